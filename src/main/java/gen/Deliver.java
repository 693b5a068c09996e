/*
 * Transaction kind that prints, and is parsed, as the word deliver.
 */
package gen;

public class Deliver extends TransactionType {
}
