/*
 * A transaction type that prints as reoffer; having no fields, all Reoffers are equal.
 */
package gen;

public class Reoffer extends TransactionType {
}
