/*
 * Adds one mutable timestamp to UtilsKt, zero until it is set.
 */
package unnamed;

public final class TimedState2 extends UtilsKt {
    public long timestamp;
}
