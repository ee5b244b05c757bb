package unnamed;

/** A magnifier's size in pixels (ComposeLambda 15 and 20 keep it in a state): an x61, width high. */
public final class SizeValue extends x61 {
    public SizeValue(long packed) {
        super(packed);
    }
}
