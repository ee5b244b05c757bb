package unnamed;

/** A rectangle in whole pixels; a() is its top left corner, packed as an int offset. */
public final class u61 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /** left, top, right and bottom under the names the scroll-capture walk reads. */
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public u61(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public long a() {
        return ((long) left << 32) | (top & 0xFFFFFFFFL);
    }
}
