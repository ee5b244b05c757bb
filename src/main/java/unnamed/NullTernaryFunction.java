/*
 * Shared singleton three-argument function that ignores its inputs and always returns null.
 */
package unnamed;

public final class NullTernaryFunction implements at0 {
    public static final NullTernaryFunction INSTANCE = new NullTernaryFunction();

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
