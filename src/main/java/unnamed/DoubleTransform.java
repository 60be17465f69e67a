/*
 * Single-method interface mapping one double to another, usable as a lambda.
 */
package unnamed;

public interface DoubleTransform {
   double invoke(double x);
}
