/*
 * Base for selectors that return start and end ranges. setRange fills and returns one shared
 * two-int array, or null for a negative or empty range, so callers must copy it before the next
 * call.
 */
package unnamed;

public abstract class TextSelector {
    public final int[] range = new int[2];
    public String text;

    public abstract int[] getEnd(int i);

    public abstract int[] getStart(int i);

    public final int[] setRange(int i, int i2) {
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] iArr = this.range;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    public final String getText() {
        String text = this.text;
        if (text == null) {
            Equality.throwUninitialized("text");
            throw null;
        }
        return text;
    }
}
