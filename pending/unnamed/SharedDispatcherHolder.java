package unnamed;

public abstract class SharedDispatcherHolder {
    public static final NullableStateFactory DISPATCHER;

    static {
        // A single instance is built when the class loads and is shared through DISPATCHER.
        DefaultFactory factory = new DefaultFactory(29);
        DISPATCHER = new NullableStateFactory(factory);
    }
}
