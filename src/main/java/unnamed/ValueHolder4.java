/*
 * Mutable holder for one nullable Float, which is null until set.
 */
package unnamed;

public final class ValueHolder4 {
    public Float value;
}
