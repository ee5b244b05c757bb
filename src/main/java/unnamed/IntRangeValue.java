package unnamed;

/** An IntRange (step 1) under the name the carried lazy list builds its index ranges by; EMPTY holds no index. */
public class IntRangeValue extends IntRange {
    public static final IntRangeValue EMPTY = new IntRangeValue(1, 0, 1);

    public IntRangeValue(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
