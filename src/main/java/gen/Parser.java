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
		if (p.at < p.tokens.size())
			p.fail("the end");
		return x;
	}

	Derivative derivative() {
		expect("deriv", "[");
		String name = string();
		PlayerID seller = new PlayerID(integer());
		Option<PlayerID> buyer = new None<PlayerID>();
		if (peek(0).equals("buyer")) {
			expect("buyer", "[");
			buyer = new Some<PlayerID>(new PlayerID(integer()));
			expect("]");
		}
		Price price = new Price(number());
		expect("type", "[");
		Type type = new Type(until("]", () -> new TypeInstance(new RelationNr(integer()))));
		expect("]");
		Option<RawMaterial> raw = new None<RawMaterial>();
		if (peek(0).equals("rm")) {
			expect("rm", "[");
			raw = new Some<RawMaterial>(new RawMaterial(new RawMaterialInstance(until("]", this::constraint))));
			expect("]");
		}
		Option<FinishedProduct> finished = new None<FinishedProduct>();
		if (peek(0).equals("finish")) {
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
		expect("playertrans", "[");
		Player player = player();
		List<Transaction> ts = until("]", () -> new Transaction(transactionType(), derivative()));
		expect("]");
		return new PlayerTransaction(player, ts);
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
			at--;
			return fail("buy, reoffer, create, deliver or finish");
		}
	}

	Player player() {
		expect("player", "[");
		Player p = new Player(new PlayerID(integer()), string());
		expect("]");
		return p;
	}

	Store store() {
		expect("store", "[");
		Store s = new Store(until("]", this::derivative));
		expect("]");
		return s;
	}

	Config config() {
		expect("config", "[");
		Config c = new Config(number());
		expect("]");
		return c;
	}

	Players players() {
		expect("players", "[");
		Players ps = new Players(until("]", this::player));
		expect("]");
		return ps;
	}

	Accounts accounts() {
		expect("accounts", "[");
		Accounts as = new Accounts(until("]", () -> {
			expect("account", "[");
			Account a = new Account(new PlayerID(integer()), new Price(number()));
			expect("]");
			return a;
		}));
		expect("]");
		return as;
	}

	/** Reads items until the token end, which is left unread. */
	private <X> List<X> until(String end, Supplier<X> item) {
		List<X> l = new Empty<X>();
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
		if (!s.startsWith("\"") || s.length() < 2)
			fail("a string");
		return s.substring(1, s.length() - 1);
	}

	private int integer() {
		try {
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

	private <X> X fail(String expected) {
		throw new IllegalArgumentException("expected " + expected + " but found '" + peek(0) + "' at token " + at);
	}
}
