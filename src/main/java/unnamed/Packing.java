package unnamed;

/** Four small non-negative ints (start, top, end, bottom: each below 65536) packed into a long, start in the high bits. */
public final class Packing {
    private Packing() {
    }

    public static long packInts(int start, int top, int end, int bottom) {
        return ((long) (start & 0xFFFF) << 48) | ((long) (top & 0xFFFF) << 32) | ((long) (end & 0xFFFF) << 16) | (bottom & 0xFFFF);
    }
}
