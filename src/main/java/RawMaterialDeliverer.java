import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.demeterf.demfgen.lib.ident;

import gen.Constraint;
import gen.Derivative;
import gen.RawMaterial;
import gen.RawMaterialInstance;
import gen.RelationNr;
import gen.TypeInstance;
import gen.Variable;
import gen.Weight;

import java.util.Random;

import utils.ListTUCombiner;

/**
 * Assigns Constraints to the TypeInstances of a derivative's type.  Assigns a newly created RawMaterial
 * with the constraints list onto the derivative that is operated on.
 */
class RawMaterialDeliverer extends ListTUCombiner<Derivative>{

	/**
	 * Each constraint gets this many distinct variables; it must stay at most 7, the size of the
	 * a-g pool, or the inner loop never ends.
	 */
	private int MAX_ARITY = 3;
	
	/**
	 * Creates a list of Constraints, one for each TypeInstance of the Derivative's Type, for a RawMaterial
	 * delivery.  Attaches the RawMaterial to the optraw field of the Derivative that is passed in.
	 * 
	 * @param der	The Derivative being modified according to its Type.
	 * @return		The passed in Derivative wrapped in a list with the RawMaterial assigned
	 */
	List<Derivative> combine(Derivative der) {
		Random random = new Random();
		
		TypeInstance[] tIs = new TypeInstance[der.type.instances.length()];
		tIs = der.type.instances.toArray(tIs);
		List<Constraint> cList = List.create(new Constraint[]{});
		for(int i = 0; i < tIs.length; i++)
		{
			Weight w = new Weight(random.nextInt(10)); //pick random weight from 0 to 9
			RelationNr r = tIs[i].r;
			List<Variable> vars = List.create(new Variable[]{});
			
			//generate the distinct variables for this constraint
			for(int j = 0; j < MAX_ARITY; j++)
			{
				// Draws again until the variable is not yet in this constraint, so all three are
				// distinct.
				while(true)
				{
					Variable var = new Variable(new ident(String.valueOf((char)(97 + random.nextInt(7))))); //generate 'random' variable from a-g
					if(!vars.contains(var))
					{
						vars = vars.push(var);
						break;
					}
				}
			}
			
			Constraint c = new Constraint(w, r, vars);
			cList = cList.push(c);	
		}
		
		//make RawMaterialInstance and RawMaterial for this derivative
		RawMaterialInstance rmi = new RawMaterialInstance(cList);
		RawMaterial rm = new RawMaterial(rmi);
		
		//set the optional rm option to be the new rm instance
		der.optraw = new Some<RawMaterial>(rm);
		
		return List.create(new Derivative[]{der});
	}

}
