/*
 * Transaction kind that prints, and is parsed, as the word finish.
 */
package gen;

public class Finish extends TransactionType {
}
