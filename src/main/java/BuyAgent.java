import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.TypeInstance;

import util.Poly;

public class BuyAgent 
{
	
	public BuyAgent()
	{
		
	}

	public static Derivative buyAgent(List<Derivative> dersForSale)
	{
		
		//returns the cheapest good derivative which should be bought, or null if there is none.
		if(dersForSale.length() >= 1)
		{
			Derivative derToReturn = dersForSale.lookup(0);
			List<Derivative> goodDerivs = List.create(new Derivative[]{});
			for(Derivative d : dersForSale)
			{
				if(isBuyGood(d))
				{
					goodDerivs = goodDerivs.append(d);
				}
			}
			if(goodDerivs.length() == 0)
				return null;
			derToReturn = goodDerivs.lookup(0);
			
			for(Derivative d : goodDerivs)
			{
				// Strict less-than keeps the earliest listed derivative when two share the lowest
				// price.
				if(d.price.val < derToReturn.price.val){
					derToReturn = d;
				}
			}
			return derToReturn;
		}
		return null;
	}
	
	public static boolean isBuyGood(Derivative d)
	{
		double goodPriceMargin = 0.15; // how far off our goodPrice evaluation could be from the ask price and it can still be considered good
		double ptotal = 0;
		for(TypeInstance ti : d.type.instances)
		{
			Poly poly = Poly.getPolynomial(ti.r.v);
			
			double b = poly.solveForX();
			double p = poly.compute(b);
			ptotal += p;
		}
		
		// An empty type divides 0 by 0 and gives NaN, which fails both band checks, leaving only
		// the low-price rule.
		ptotal /= d.type.instances.length();
		
		// Good when the average estimate lies within 15% of the ask, e.g. an ask of 1.0 accepts
		// estimates from 0.85 to 1.15; any ask below 0.358 is always good.
		if(((d.price.val * (1.0 - goodPriceMargin))	<= ptotal && (d.price.val * (1.0 + goodPriceMargin))	>= ptotal)
				|| d.price.val < 0.358)
			return true;
		
		return false;
	}
}
