package unnamed;

/** Converts a ql2's value. */
public interface mm2 {
    Object q(ql2 holder, Object value);
}
