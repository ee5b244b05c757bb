/*
 * Its default method returns how far a delta pushes the offset past maxOffset, capped at the
 * delta.
 */
package unnamed;

public interface OverscrollHandler {
    xu DEFAULT = xu.a;

    default float computeOverscroll(float delta, float currentOffset, float maxOffset) {
        float aggregateDistanceOrOther = currentOffset + delta;
        // Delta 5 from offset 8 with max 10 reaches 13, so it returns 3.
        return ((delta >= 0.0f && aggregateDistanceOrOther <= maxOffset) || (delta < 0.0f && aggregateDistanceOrOther > maxOffset)) ? 0.0f :
                (Math.abs(delta) < Math.abs(aggregateDistanceOrOther - maxOffset) ? delta : aggregateDistanceOrOther - maxOffset);
    }
}
