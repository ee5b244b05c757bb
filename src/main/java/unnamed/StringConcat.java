package unnamed;

/** String building in the callers' argument order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix followed by value, e.g. prefixWith(3, "type=") is "type=3". */
    public static String prefixWith(Object value, String prefix) {
        return prefix + value;
    }
}
