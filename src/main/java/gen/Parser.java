/*
 * Splits a text into tokens with one regular expression, then reads them by recursive descent,
 * with a cursor, at, that each reader moves forward. Each data class's parse passes a reader
 * method to parse, which also demands that no token is left over. Readers peek ahead to choose
 * optional parts such as buyer, rm and finish, and use until to read a list up to its closing
 * bracket. On a mismatch, a reader steps the cursor back so that the message names the offending
 * token.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Option;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.demeterf.demfgen.lib.ident;

import java.util.ArrayList;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the text syntax that the data classes print: one method for each class. A malformed text
 * throws IllegalArgumentException.
 */
class Parser {
	/**
	 * A token is a quoted string with its quotes, one of [ ] ( ) : !, a run of other non-space
	 * characters, or any single leftover character such as an unclosed quote. For example,
	 * deriv["a b" 1 gives deriv, [, "a b" and 1.
	 */
	private static final Pattern TOKEN = Pattern.compile("\"[^\"]*\"|[\\[\\]():!]|[^\\s\\[\\]():!\"]+|\\S");
	private final ArrayList<String> tokens = new ArrayList<String>();
	private int at = 0;

	private Parser(String text) {
		Matcher m = TOKEN.matcher(text);
		while (m.find())
			tokens.add(m.group());
	}

	/** Reads the whole text with read. */
	static <X> X parse(String text, Function<Parser, X> read) {
		Parser p = new Parser(text);
		X x = read.apply(p);
		// Text after a complete item fails: for "config[1.0] x", config reads its part and the x
		// is left over.
		if (p.at < p.tokens.size())
			p.fail("the end");
		return x;
	}

	Derivative derivative() {
		expect("deriv", "[");
		String name = string();
		PlayerID seller = new PlayerID(integer());
		Option<PlayerID> buyer = new None<PlayerID>();
		// Past the end, peek gives an empty string, so at the end of the text an optional part is
		// just absent.
		if (peek(0).equals("buyer"))
			buyer = new Some<PlayerID>(inside("buyer", () -> new PlayerID(integer())));
		Price price = new Price(number());
		Type type = inside("type", () -> new Type(until("]", () -> new TypeInstance(new RelationNr(integer())))));
		Option<RawMaterial> raw = new None<RawMaterial>();
		if (peek(0).equals("rm"))
			raw = new Some<RawMaterial>(inside("rm", () -> new RawMaterial(new RawMaterialInstance(until("]", this::constraint)))));
		Option<FinishedProduct> finished = new None<FinishedProduct>();
		if (peek(0).equals("finish")) {
			// The assignment brings its own brackets, so a finished product reads as
			// finish[(assignment:[a !b]) 0.5].
			expect("finish", "[", "(", "assignment", ":");
			IntermediateProduct ip = new IntermediateProduct(assignment());
			expect(")");
			finished = new Some<FinishedProduct>(new FinishedProduct(ip, new Quality(number())));
			expect("]");
		}
		expect("]");
		return new Derivative(name, seller, buyer, price, type, raw, finished);
	}

	Constraint constraint() {
		Weight w = new Weight(integer());
		expect(":");
		RelationNr r = new RelationNr(integer());
		// For 2 : 7 a b 1 : 9 c, the first constraint takes a and b; 1 is followed by :, so it
		// begins the next one.
		List<Variable> vs = new Empty<Variable>();
		// The variables end where the next constraint, "<weight> :", or anything else begins.
		while (peek(0).matches("\\w+") && !peek(1).equals(":"))
			vs = vs.append(variable());
		return new Constraint(w, r, vs);
	}

	Assignment assignment() {
		expect("[");
		List<Literal> literals = until("]", this::literal);
		expect("]");
		return new Assignment(literals);
	}

	private Literal literal() {
		// A literal without ! is Pos; one with ! is Neg.
		if (!peek(0).equals("!"))
			return new Literal(new Pos(), variable());
		expect("!");
		return new Literal(new Neg(), variable());
	}

	Variable variable() {
		String name = next("a variable");
		if (!name.matches("\\w+"))
			fail("a variable");
		return new Variable(new ident(name));
	}

	PlayerTransaction playerTransaction() {
		return inside("playertrans", () -> new PlayerTransaction(player(),
				until("]", () -> new Transaction(transactionType(), derivative()))));
	}

	private TransactionType transactionType() {
		switch (next("a transaction")) {
		case "buy":
			return new Buy();
		case "reoffer":
			return new Reoffer();
		case "create":
			return new Create();
		case "deliver":
			return new Deliver();
		case "finish":
			return new Finish();
		default:
			// Stepping back makes the message show the unknown word instead of the token after it.
			at--;
			return fail("buy, reoffer, create, deliver or finish");
		}
	}

	Player player() {
		return inside("player", () -> new Player(new PlayerID(integer()), string()));
	}

	Store store() {
		return inside("store", () -> new Store(until("]", this::derivative)));
	}

	Config config() {
		return inside("config", () -> new Config(number()));
	}

	Players players() {
		return inside("players", () -> new Players(until("]", this::player)));
	}

	Accounts accounts() {
		return inside("accounts", () -> new Accounts(until("]",
				() -> inside("account", () -> new Account(new PlayerID(integer()), new Price(number()))))));
	}

	/** Reads word [ body ]. */
	private <X> X inside(String word, Supplier<X> body) {
		expect(word, "[");
		X x = body.get();
		expect("]");
		return x;
	}

	/** Reads items until the token end, which is left unread. */
	private <X> List<X> until(String end, Supplier<X> item) {
		List<X> l = new Empty<X>();
		// Stopping at the end of the tokens leaves a missing ] to the next expect, which then
		// fails on the empty string.
		while (!peek(0).equals(end) && at < tokens.size())
			l = l.append(item.get());
		return l;
	}

	private String peek(int k) {
		return at + k < tokens.size() ? tokens.get(at + k) : "";
	}

	private String next(String what) {
		if (at >= tokens.size())
			fail(what);
		return tokens.get(at++);
	}

	private void expect(String... ts) {
		for (String t : ts)
			if (!next(t).equals(t)) {
				at--;
				fail("'" + t + "'");
			}
	}

	private String string() {
		String s = next("a string");
		// The token still has its quotes, so both are cut off; a lone quote token has length 1 and
		// fails.
		if (!s.startsWith("\"") || s.length() < 2)
			fail("a string");
		return s.substring(1, s.length() - 1);
	}

	private int integer() {
		try {
			// Only whole numbers pass here, so 1.5 fails, while number accepts anything that
			// Double.parseDouble does.
			return Integer.parseInt(next("an integer"));
		} catch (NumberFormatException e) {
			at--;
			return fail("an integer");
		}
	}

	private double number() {
		try {
			return Double.parseDouble(next("a number"));
		} catch (NumberFormatException e) {
			at--;
			return fail("a number");
		}
	}

	/**
	 * Always throws; the type parameter only lets callers return the call.
	 */
	private <X> X fail(String expected) {
		throw new IllegalArgumentException("expected " + expected + " but found '" + peek(0) + "' at token " + at);
	}
}
