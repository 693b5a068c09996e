/*
 * Transaction kind that prints, and is parsed, as the word create.
 */
package gen;

public class Create extends TransactionType {
}
