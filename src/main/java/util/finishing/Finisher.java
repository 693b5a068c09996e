package util.finishing;

import edu.neu.ccs.demeterf.Bc;
import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.control.Fields;
import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Map;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.evergreen.ir.Relation;

import gen.Assignment;
import gen.Constraint;
import gen.Derivative;
import gen.FinishedProduct;
import gen.IntermediateProduct;
import gen.Literal;
import gen.Neg;
import gen.Pos;
import gen.Quality;
import gen.RelationNr;
import gen.Variable;
import gen.Weight;

import java.util.Comparator;
import java.util.Random;

import utils.ListTUCombiner;

//Fills in optfinished of each derivative from its optraw raw material
//by searching random assignments for one of the highest quality.
public class Finisher extends ListTUCombiner<Derivative> 
{
  private int totalDers; //number of derivatives sharing the time budget
	/**
	 * A non-positive count becomes 1, so the time budget below never divides by zero.
	 */
	public Finisher(int num)
	{
		if (num > 0)
			totalDers = num;
		else
			totalDers = 1;
	}
	
  /**
   * Sets der.optfinished in place and returns a one-element list holding der.
   */
  List<Derivative> combine(Derivative der)
  {
  	//instance assignment
  	Assignment a = new Assignment(new Empty<Literal>());
  	//highest quality and time trackers
  	double qual = 0;
  	long cTime = 0;
  	boolean foundPerfect = false;

    // Assumes optraw holds a RawMaterial; a None throws NoSuchElementException.
    List<Constraint> cList = der.optraw.inner().instance.cs;
   
    //Creating list of unique variables
    List<Variable> uniqueVars = List.create();
    for(Constraint c:cList){
    	for(Variable v:c.vs){
    		// Duplicates are found through Variable equality, so each variable appears once in
    		// every assignment.
    		if(!uniqueVars.contains(v))
    			uniqueVars = uniqueVars.push(v);
    	}
    }
    
    /**
     * In this loop we are running random assignment until the time is up or we find the perfect Assignment
     */
    long sTime = System.currentTimeMillis();
    // Each derivative gets 30000/totalDers ms, e.g. 7500 ms for 4. Above 30000 derivatives the
    // budget is 0 and no trial runs.
    while(cTime < (30000/totalDers) && !foundPerfect){
	    Assignment ai = createAssignment(uniqueVars);
	    // Quality is satisfied weight over total weight, e.g. 5/11 when only a weight-5 constraint
	    // holds out of 11.
	    Quality qi = new Quality((getQualityOfAssignment(cList,ai).doubleValue()/getTotalWeight(cList).v));
	    //comparing
	    if(qi.val > qual){
	    	// Only a strictly better trial replaces a, so if every trial scores 0, a stays the
	    	// empty initial assignment.
	    	a = ai;
	    	qual = qi.val;
	    }
	    // The int cast truncates, so only a ratio of at least 1 stops the search early.
	    if((int)qual == 1){
	    	foundPerfect = true;	
	    }
	    	
    	cTime = System.currentTimeMillis() - sTime;
    }
    //Handling assignment variable sets by just randomly filling in the rest if needed
    if(a.literals.length() != uniqueVars.length()){
    	a = this.createAssignment(uniqueVars);
    }
    	
    IntermediateProduct ip = new IntermediateProduct(a);
    // With no constraints both helpers return 1, so the quality is 1.
    FinishedProduct fp = new FinishedProduct(ip,
    		new Quality(getQualityOfAssignment(cList,a).doubleValue()/getTotalWeight(cList).v)
    		);
    der.optfinished = new Some<FinishedProduct>(fp);

    return List.<Derivative>create(der);
  }	
  
  /**
   * Creates a random assignment based on a list of variables
   * @param lv A list of unique variables
   * @return An assignment using the passed in variables
   */
  public Assignment createAssignment(List<Variable> lv ){
		// Each variable gets Pos or Neg from one random boolean.
		Random random = new Random();
		List<Literal> lits = List.<Literal> create();

		for(Variable v : lv){
			Literal lit = new Literal(
					random.nextBoolean() ? 
							new Pos():
							new Neg(),
					v);
			lits = lits.push(lit);	
		}
    	return new Assignment(lits);	
  }
  
  public static class instance extends Fields.any
  {
  }
  //Shannon cofactor of a constraint with variable v fixed to truthiness
  static class Shannon extends Bc {
    public static Constraint combine(Constraint c, Variable v, int truthiness)
    {
      // A constraint without v is returned unchanged. Otherwise v is fixed to truthiness (0 or 1)
      // at its position in vs, and vs itself is kept.
      if (c.vs.contains(v)) {
        Relation r = new Relation(c.vs.length(), c.r.v);
        return new Constraint(c.w, new RelationNr(r.reduce(c.vs.index(v), truthiness)), c.vs);
        }
      return c;
    }
  }
  public static Integer getQualityOfAssignment(List<Constraint> cs, Assignment assign)
  {
	  // An empty list scores 1 to match getTotalWeight, giving quality 1.
	  if (cs.length() == 0)
	      return new Integer(1);
    return TUCombiner.<Constraint, Integer>traverse(cs, new TUCombiner<Integer>()
    {
        Integer empty = 0;
        public Integer combine() {return empty;} //called when combine() below does not produce anything
        public Integer fold(Integer a, Integer b) {return a + b;}
        Integer combine(Constraint c) {
        	// Every assigned variable is fixed in turn; variables missing from the assignment stay
        	// free in the relation.
        	for(Literal l: assign.literals){
        		Variable v = l.var;
        		int t = l.value.equals(new Pos()) ? 1 : 0;
        		c =	Shannon.combine(c, v, t);
        	}
        	// Only a constraint whose fully reduced relation number is 255 adds its weight; any
        	// other adds 0.
        	if(c.r.v == 255)
        		return empty + c.w.v;
        	else
        		return combine();
          }           

      }
    );
   }
  
  /**
   * Each constraint becomes its cofactor with v fixed to t. The test expects 22 to become 60 and 2
   * to become 0 when a is fixed to 0.
   */
  public static List<Constraint> getShannon(List<Constraint> cList, Variable v, int t)
  {
    return TUCombiner.<Constraint, List<Constraint>>traverse(cList, new TUCombiner<List<Constraint>>()
      {
        List<Constraint> empty = List.<Constraint>create();
        public List<Constraint> combine() {return empty;} //called when combine() below does not produce anything
        public List<Constraint> fold(List<Constraint> a, List<Constraint> b) {return a.append(b);}
        List<Constraint> combine(Constraint c) {
            return empty.append(Shannon.combine(c,v,t));
        }           

    }
    );
  }

  static class RelationNrComp implements Comparator<RelationNr> 
  {
    public int compare(RelationNr a, RelationNr b) {
      // Orders by relation number, so the maps below key on the numeric value.
      return a.v - b.v;
    }
  }
  public static Map<RelationNr, Integer> getCountRelationNr(List<Constraint> cList) 
  {
    return TUCombiner.<Constraint, Map<RelationNr, Integer>>traverse(cList, new TUCombiner<Map<RelationNr, Integer>>()
    {
        Map<RelationNr, Integer> empty = Map.<RelationNr, Integer>create(new RelationNrComp());
        public Map<RelationNr, Integer> combine() {return empty;} //called when combine() below does not produce anything
        public Map<RelationNr, Integer> fold(Map<RelationNr, Integer> a, Map<RelationNr, Integer> b) {
        // Counts for the same relation number add up: two constraints on 22 give 2.
        return a.merge(b, new Map.Merge<Integer>() {
            public Integer merge(Integer i, Integer j) {return i+j;}
          });
        }
        // Each relation number reached counts once.
        Map<RelationNr, Integer> combine(RelationNr nr) {
        
        return empty.put(nr, 1);
          }
      }
    );
  }
  public static Map<RelationNr, Weight> getRelationWeights(List<Constraint> cList) 
  {
    return TUCombiner.<Constraint, Map<RelationNr, Weight>>traverse(cList, new TUCombiner<Map<RelationNr, Weight>>()
    {
        Map<RelationNr, Weight> empty = Map.<RelationNr, Weight>create(new RelationNrComp());
        public Map<RelationNr, Weight> combine() {return empty;} //called when combine() below does not produce anything
        public Map<RelationNr, Weight> fold(Map<RelationNr, Weight> a, Map<RelationNr, Weight> b) {
          return a.merge(b, new Map.Merge<Weight>() {
            // Weights for the same relation number add up: 5 + 4 = 9 for relation 22.
            public Weight merge(Weight i, Weight j) {
            return new Weight(i.v + j.v);}
          });
        }
        Map<RelationNr, Weight> combine(Constraint c) {
          return empty.put(c.r, c.w);
        }
      }
    );
  }
  public static Weight getTotalWeight(List<Constraint> cList)
  {
	  // An empty list weighs 1, so quality ratios never divide by zero.
	  if (cList.length() == 0)
	      return new Weight(1);
    return TUCombiner.<Constraint, Weight>traverse(cList, new TUCombiner<Weight>()
    {
        Weight empty = new Weight(0);
        public Weight combine() {return empty;} //called when combine() below does not produce anything
        // Sums every weight reached, e.g. 5 + 4 + 2 = 11.
        public Weight fold(Weight a, Weight b) {return new Weight(a.v + b.v);}
        Weight combine(Weight w) {
          return new Weight(empty.v + w.v);
          }
      }
    );
  }
}
