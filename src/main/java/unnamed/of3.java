package unnamed;

/** Character helpers under the short name some files call them by: r(c) is a hex digit's value. */
public final class of3 {
    private of3() {
    }

    /** The value of a hex digit (0-9, a-f, A-F), or -1 for any other character. */
    public static int r(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /** The items as a list that cannot be changed (a copy of the array). */
    @SafeVarargs
    public static <T> java.util.List<T> l(T... items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items.clone()));
    }
}
