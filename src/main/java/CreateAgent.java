import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Derivative;
import gen.Player;
import gen.PlayerID;
import gen.Price;
import gen.RelationNr;
import gen.Type;
import gen.TypeInstance;

import java.util.Random;

import util.Poly;

import utils.NameGenerator;

public class CreateAgent
{

	public static Derivative createDerivative(List<Type> existingDerTypes,Player player)
	{
		// be sure to call NameGenerator.getNewName() to get a name for your
		// derivative
		String derName = NameGenerator.getNewName(player.name);
		PlayerID pID = player.id;
		Type type = generateType();
		// Retries until no existing derivative has an equal type, so the created type is never a
		// repeat.
		while (existingDerTypes.contains(type)) 
		{
			type = generateType();
		}
		Price price = new Price(getGoodPrice(type));

		return new Derivative(derName, pID, new None(), price,
				type, new None(), new None());
	}

	/***
	 * Generates a random derivative type made of 200 odd relation numbers.
	 * @return the generated type
	 */
	static Type generateType()
	{

		Random random = new Random();
		List<TypeInstance> tInstances = List.create(new TypeInstance[] {});
		for (int i = 0; i < 200; i++)
		{
			// nextInt(255) yields 0 to 254, so the odd values kept here run from 1 to 253.
			RelationNr r = new RelationNr(random.nextInt(255));
			while (r.v % 2 == 0)
			{
				r = new RelationNr(random.nextInt(255));
			}

			TypeInstance tI = new TypeInstance(r);
			tInstances = tInstances.push(tI);
		}
		return new Type(tInstances);
	}


	/***
	 * Attempts to generate a good price for a given type of derivative
	 * @param t the derivative type that the price is needed for
	 * @return the price that could be considered a good strategy
	 */
	public static double getGoodPrice(Type t)
	{
		double price = 0;
		for(TypeInstance ti : t.instances)
		{
			Poly poly = Poly.getPolynomial(ti.r.v);
			
			double b = poly.solveForX();
			double p = poly.compute(b);
			price += p;
		}
		
		price /= t.instances.length();
		// Marks the average estimate up by 10%, e.g. an average of 0.5 gives a price of 0.55.
		price *= 1.1;
		
		return price;
	}
}
