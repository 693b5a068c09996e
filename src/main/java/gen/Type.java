package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * The relations that a derivative's raw material is made of.
 */
public class Type extends Data {
	public List<TypeInstance> instances;

	public Type(List<TypeInstance> instances) {
		this.instances = instances;
	}

	public String toString() {
		return "type[" + join(instances) + "]";
	}
}
