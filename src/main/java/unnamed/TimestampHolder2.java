/*
 * Subclass of q83 that adds one mutable public timestamp field of type long.
 */
package unnamed;

public final class TimestampHolder2 extends q83 {
    public long timestamp;
}
