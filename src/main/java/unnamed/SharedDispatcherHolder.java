/*
 * Holds one NullableStateFactory, built once at class load from a DefaultLocalProvider2 created
 * with argument 29.
 */
package unnamed;

public abstract class SharedDispatcherHolder {
    public static final NullableStateFactory DISPATCHER;

    static {
        DefaultLocalProvider2 factory = new DefaultLocalProvider2(29);
        DISPATCHER = new NullableStateFactory(factory);
    }
}
