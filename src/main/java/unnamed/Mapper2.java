package unnamed;

/**
 * One-argument function, used here for navigate, open and select callbacks.
 */
public interface Mapper2 extends FunctionMarker, kotlin.jvm.functions.Function1 {
    Object map(Object obj);

    @Override
    default Object invoke(Object obj) {
        return map(obj);
    }
}
