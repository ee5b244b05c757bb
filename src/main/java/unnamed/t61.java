package unnamed;

/** An r61 with step 1 (an IntRange), as FloatMath.range and ListUtils.indices give it. */
public class t61 extends r61 {
    public t61(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
