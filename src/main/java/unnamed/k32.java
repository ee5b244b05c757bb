package unnamed;

/**
 * The app's pair under the short name many callers give it: a ValuePair whose halves they read as f and g.
 * TailscaleHelpers.classifyError returns one and its callers hold it as a ColorStop, so it is one.
 */
public class k32 extends ColorStop {
    public k32(Object first, Object second) {
        super(first, second);
    }
}
