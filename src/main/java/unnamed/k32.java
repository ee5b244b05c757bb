package unnamed;

/** The app's pair under the short name many callers give it: a ValuePair whose halves they read as f and g. */
public class k32 extends ValuePair {
    public k32(Object first, Object second) {
        super(first, second);
    }
}
