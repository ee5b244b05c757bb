package unnamed;

/** A state that is set when it still holds an expected value (i; MutableFlag is one), under its short name. */
public interface qz2 {
    void i(Object expected, Object value);
}
