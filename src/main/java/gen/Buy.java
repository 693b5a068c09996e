/*
 * Transaction kind that prints, and is parsed, as the word buy.
 */
package gen;

public class Buy extends TransactionType {
}
