package unnamed;

/** A state that is set when it still holds an expected value (i, true when it was set; MutableFlag is one), under its short name. */
public interface qz2 {
    boolean i(Object expected, Object value);
}
