/*
 * Single-method interface mapping one double to another double.
 */
package unnamed;

public interface DoubleFunction {
    public double apply(double param1);
}
