import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Accounts;
import gen.Buy;
import gen.Config;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.Player;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Players;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;
import gen.Type;

import utils.DerivativesFinder;
import utils.PlayerDocumentHandler;

public class Main {
	private String teamname = "diaf";
	private Player me;
	private Store s;
	private Config c;
	private Accounts a;
	private Players ps;
	private PlayerTransaction playerTrans;
	
	/**
	 * Instantiate a new Main object and call takeTurn with the provided command line args.
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		Main m = new Main();
		m.takeTurn(args);
	}
	
	public void takeTurn(String[] args)
	{
		//This is the main entry point.  The command line arguments hold
		//the playerid, the player name and the round.
		System.out.println("Patchwerk want to play!");

		//this shows you all of the args that will be passed to you
		for(int i=0;i<args.length;i++){System.out.println(args[i]);}

		//this retrieves the round from the args
		int round = new Integer(args[2]);
		
		// Loaded before any phase runs, since every phase reads s.stores and reoffering needs
		// c.MPD.
		s = PlayerDocumentHandler.getStore();
		c = PlayerDocumentHandler.getConfig();
		a = PlayerDocumentHandler.getAccounts();
		ps = PlayerDocumentHandler.getPlayers();
		// args[0] is the player id and args[1] the name; a non-numeric id throws
		// NumberFormatException.
		me = new Player(new PlayerID(new Integer(args[0])), args[1]);
		// Every phase pushes onto this one transaction list, which is submitted once at the end.
		playerTrans = new PlayerTransaction(me, new Empty<Transaction>());

		// Buying, reoffering and creating happen only in rounds up to 4; delivery and finishing
		// run every round.
		if(round <= 4){	// do the following things to make deals with other players
			buyOrReofferDerivatives();
			createDerivatives();
		}
		deliverRawMaterials();
		
		finishRawMaterials();
		
		System.out.println("No more play?");
	    
		// Nothing is submitted before this call, so an exception in any phase sends no
		// transactions at all.
		PlayerDocumentHandler.commitPlayerTransaction(playerTrans);
	}
	
	/**
	 * Buying mechanism for our player agent.
	 */
	private void buyOrReofferDerivatives(){
		List<Derivative> dersForSale = DerivativesFinder.findDerivativesForSale(s.stores);
	    Derivative d = BuyAgent.buyAgent(dersForSale);
	    // A null result means no listed derivative passed the price check, so all of them are
	    // reoffered instead of buying.
	    if (d == null) {
	    	System.out.println("Player " + me.name + " is reoffering all derivatives.");
	      List<Derivative> reducedDers = ReofferAgent.reofferAll(
	    		  dersForSale, me, c.MPD);
	      for (Derivative der : reducedDers) {
	        Transaction trans = new Transaction(new Reoffer(), der);
	        playerTrans.transactions = playerTrans.transactions.push(trans);
	      }
	    } else {
	      System.out.println("Player " + me.name + " is buying derivative from Player " +  d.seller.id);
	      Transaction trans = new Transaction(new Buy(), d);
	      playerTrans.transactions = playerTrans.transactions.push(trans);
	    }
	}
	
	/**
	 * Derivative creation phase.  Prioritized second.
	 */
	private void createDerivatives() {
		System.out.println("Player " + me.name + " is creating derivative.");
	    List<Type> existingDerTypes = DerivativesFinder.findExistingDerTypes(s.stores);
	    Derivative der = CreateAgent.createDerivative(existingDerTypes, me);
	    System.out.println("Buy my derivatives or I'll shoot this dog.");
	    Transaction trans = new Transaction(new Create(), der);
	    playerTrans.transactions = playerTrans.transactions.push(trans);
	}
	
	/**
	 * RawMaterial delivery phase.  Prioritized third.
	 */
	private void deliverRawMaterials()
	{
		List<Derivative> dersThatNeedRM = DerivativesFinder.findDersThatNeedRM(s.stores, me);
	    List<Derivative> dersWithRM = DeliverAgent.deliverRawMaterial(dersThatNeedRM);
	    for (Derivative der : dersWithRM) {
	    	// Assumes every derivative returned for delivery already has a buyer set.
	    	System.out.println("Player " + me.name + " is delivering raw material to Player " + der.optbuyer.inner().id);
	      Transaction trans = new Transaction(new Deliver(), der);
	      playerTrans.transactions = playerTrans.transactions.push(trans);
	    }
	}
	
	/**
	 * Finishing of derivatives phase.  Prioritized last.
	 */
	private void finishRawMaterials()
	{
		List<Derivative> dersThatNeedFinishing = DerivativesFinder.findDersThatNeedFinishing(s.stores, me);
	    List<Derivative> finishedDers = FinishAgent.finishDerivatives(dersThatNeedFinishing);
	    for (Derivative der : finishedDers) {
	    	System.out.println("Player " + me.name + " is finishing derivative bought from Player " + der.seller.id);
	      Transaction trans = new Transaction(new Finish(), der);
	      playerTrans.transactions = playerTrans.transactions.push(trans);
	    }
	}
}
