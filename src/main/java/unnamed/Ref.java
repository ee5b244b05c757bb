/*
 * Mutable box for one value of any type; value starts null.
 */
package unnamed;

public final class Ref {
    public Object value;
}
