/*
 * Adds one mutable long timestamp to its HypernovaUiUtils base.
 */
package unnamed;

public final class TimestampedNode extends HypernovaUiUtils {
    public long timestamp;
}
