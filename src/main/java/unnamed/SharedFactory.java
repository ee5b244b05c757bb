package unnamed;

public abstract class SharedFactory {
    /**
     * Built once, with argument 0, when the class loads. createInstance always returns a new
     * instance instead.
     */
    public static final SharedInstance defaultInstance = new SharedInstance(0);

    /** The shared empty one as DrawStateCache reads it. */
    public static final EntryMap EMPTY = defaultInstance;

    public static final SharedInstance createInstance() {
        return new SharedInstance();
    }
}
