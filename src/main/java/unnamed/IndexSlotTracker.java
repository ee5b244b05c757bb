/*
 * Fixed-size slots, one per entry of AnimationStyle.DEFAULT plus one extra slot at FIRST_INDEX,
 * each with an int value, a valid flag and a float weight. maxValueExcluding scans the valid slots
 * other than a given index for the largest value.
 */
package unnamed;

public final class IndexSlotTracker {
    /**
     * Equal to the list size, which makes it the index of the extra last slot.
     */
    public static final int FIRST_INDEX;
    public static final int SIZE;
    public boolean changed;
    /**
     * Not final: replacing this array leaves totals pointing at the original one.
     */
    public int[] values;
    public final boolean[] valid;
    /**
     * Every weight starts at -1.
     */
    public final float[] weights;
    /** values under the name the shake's wake-up check reads them by. */
    public final int[] totals;

    static {
        java.util.List defaults = AnimationStyle.DEFAULT;
        FIRST_INDEX = defaults.size();
        SIZE = defaults.size() + 1;
    }

    public IndexSlotTracker() {
        int size = SIZE;
        this.values = new int[size];
        this.valid = new boolean[size];
        float[] fArr = new float[size];
        for (int i = 0; i < size; i++) {
            fArr[i] = -1.0f;
        }
        this.weights = fArr;
        this.totals = this.values;
    }

    /** maxValueExcluding under the name the shake's wake-up check reads it by. */
    public final int remaining(int index) {
        return maxValueExcluding(index);
    }

    /**
     * Returns 0 when no other slot is valid or none holds a value above 0, and an index outside
     * the array excludes nothing. Example: values 3, 7, 5 with only the first two valid and index
     * 1 give 3.
     */
    public final int maxValueExcluding(int index) {
        int length = this.valid.length;
        int maxValue = 0;
        for (int i = 0; i < length; i++) {
            if (i != index && this.valid[i]) {
                int v = this.values[i];
                if (v > maxValue) {
                    maxValue = v;
                }
            }
        }
        return maxValue;
    }
}
