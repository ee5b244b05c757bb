package unnamed;

/**
 * One-argument function, used here for navigate, open and select callbacks.
 */
public interface Mapper2 extends FunctionMarker {
    Object map(Object obj);
}
