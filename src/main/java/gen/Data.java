package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.StringJoiner;

/**
 * Base of the game's data classes: two of them are equal when they are of the same class and
 * their public fields are equal.
 */
public abstract class Data {
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Arrays.equals(values(), ((Data) o).values());
	}

	public int hashCode() {
		return Arrays.hashCode(values());
	}

	private Object[] values() {
		Field[] fs = getClass().getFields();
		Object[] vs = new Object[fs.length];
		try {
			for (int i = 0; i < fs.length; i++)
				vs[i] = fs[i].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return vs;
	}

	/** The elements of l printed one after another, separated by spaces. */
	static String join(List<?> l) {
		StringJoiner s = new StringJoiner(" ");
		for (Object o : l)
			s.add(String.valueOf(o));
		return s.toString();
	}
}
