package unnamed;

public abstract class SharedFactory {
    /**
     * Built once, with argument 0, when the class loads. createInstance always returns a new
     * instance instead.
     */
    public static final SharedInstance defaultInstance = new SharedInstance(0);

    public static final SharedInstance createInstance() {
        return new SharedInstance();
    }
}
