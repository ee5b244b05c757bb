package unnamed;

/** The capacity a hash map needs to hold a number of entries without growing. */
public abstract class BaseMapUtils {

    public static int initialCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
