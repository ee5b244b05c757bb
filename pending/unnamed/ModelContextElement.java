package unnamed;

/**
 * The key is supplied by the caller. KEY is a separate static instance.
 */
public final class ModelContextElement extends BaseContextElement {
    public static final UsageModel KEY;

    static {
        KEY = new UsageModel(27);
    }

    public ModelContextElement(ContextKey key) {
        super(key);
    }
}
