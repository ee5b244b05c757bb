package unnamed;

/** A packed dp size (width's float bits high, height's low) under its short name: b its width, a its height. */
public abstract class of0 {
    public static float a(long dpSize) {
        return Float.intBitsToFloat((int) dpSize);
    }

    public static float b(long dpSize) {
        return Float.intBitsToFloat((int) (dpSize >> 32));
    }
}
