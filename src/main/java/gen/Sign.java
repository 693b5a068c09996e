package gen;

/**
 * The value of a literal: Pos or Neg.
 */
public abstract class Sign extends Data {
}
