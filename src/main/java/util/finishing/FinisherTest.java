/*
 * Checks Finisher's random search and its static constraint helpers against a small weighted
 * constraint list built in setUp, with weights 5, 4 and 2 for a total of 11. cListShannon holds
 * the constraints the test expects after fixing a to false. Expected qualities are sums of the
 * weights of the constraints an assignment satisfies.
 */
package util.finishing;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Assignment;
import gen.Constraint;
import gen.Derivative;
import gen.FinishedProduct;
import gen.RelationNr;
import gen.Variable;
import gen.Weight;

import junit.framework.TestCase;

import org.junit.Test;

public class FinisherTest extends TestCase {
  private List<Constraint> cList;
  private List<Constraint> cListShannon;

  protected void setUp() {
    
      try {
        cList = List.<Constraint>create(
            Constraint.parse("5: 22 a b c"),
            Constraint.parse("4: 22 a b   d"),
            Constraint.parse("2:  2 a b   d"));
        cListShannon = List.<Constraint>create(
            Constraint.parse("5: 60 a b c"),
            Constraint.parse("4: 60 a b   d"),
            Constraint.parse("2:  0 a b   d"));   
       
      } catch (Exception e) {
        fail("Could not create parsed contraint list");
      }
  }

  protected void tearDown() {
      
      this.cList = null;
  }

  @Test
    public void testFinisher() {
      // No assignment satisfies relation 0, so the search runs out its budget, 30000/30000 = 1 ms,
      // and a random full assignment is kept, with quality 0.
      Derivative d = Derivative.parse("deriv[\"d\" 1 0.5 type[0] rm[1: 0 a b c]]");
      long start = System.currentTimeMillis();
      new Finisher(30000).combine(d);
      assertTrue("1 ms budget", System.currentTimeMillis() - start < 1000);
      FinishedProduct fp = d.optfinished.inner();
      // Relation 0 never scores, so the best-so-far stays the empty starting assignment. Its
      // length differs from the three variables a, b and c, so combine swaps in a random full one.
      assertEquals(3, fp.ip.assignment.literals.length());
      assertEquals(0.0, fp.quality.val);
  }

    @Test
    public void testGetQualityOfAssignment() {

      try {
        assertEquals("Assignment quality of [a !b !c d]", Integer.valueOf(5), Finisher.getQualityOfAssignment(cList, Assignment.parse("[a !b !c d]")));
        // 11 is all three weights, 5 + 4 + 2. The first check scores 5, the first constraint only,
        // and the third scores 9, the first two constraints.
        assertEquals("Assignment quality of [a !b !c !d]", Integer.valueOf(11), Finisher.getQualityOfAssignment(cList, Assignment.parse("[a !b !c !d]")));
        assertEquals("Assignment quality of [!a !b c d]", Integer.valueOf(9), Finisher.getQualityOfAssignment(cList, Assignment.parse("[!a !b c d]")));
        
        // The expected 2 matches the weight of the last constraint alone.
        assertEquals("Assignment quality of [a !b !c !d]", Integer.valueOf(2), Finisher.getQualityOfAssignment(cList.remove(0).remove(0), Assignment.parse("[a !b !c !d]")));
      } catch (Exception e) {
        fail("Unable to create parsed assignment");
      } 
  }
  
    @Test
    public void testGetCountRelationNr() {

        // Relation 22 appears in two constraints and relation 2 in one. getRelationWeights below
        // sums the same groups, giving 5 + 4 = 9 for relation 22.
        assertEquals("getCountRelationNr()", Integer.valueOf(2), Finisher.getCountRelationNr(cList).get(new RelationNr(22)));
        assertEquals("getCountRelationNr()", Integer.valueOf(1), Finisher.getCountRelationNr(cList).get(new RelationNr(2)));
    }

    @Test
    public void testGetRelationWeights() {
      assertEquals("getRelationWeights()", new Weight(9), Finisher.getRelationWeights(cList).get(new RelationNr(22)));
      assertEquals("getRelationWeights()", new Weight(2), Finisher.getRelationWeights(cList).get(new RelationNr(2)));
    }

    @Test
    public void testGetShannonCofactors() {
        try {
            assertEquals("Shannon for !a", cListShannon ,Finisher.getShannon(cList,Variable.parse("a"), 0));
        } catch (Exception e) {
          fail("Unable to create parsed variable");
        }
    }

    @Test
    public void testGetTotalWeight() {
      // 5 + 4 + 2 = 11. An empty list would give 1 instead of 0.
      assertEquals("Total Weight:", new Weight(11) ,Finisher.getTotalWeight(cList));
    }
}
