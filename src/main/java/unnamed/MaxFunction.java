/*
 * A function reference to ItemUtils.max, usable as a two-argument lambda, that returns the larger
 * of two numbers as an Integer.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxFunction extends FunctionReferenceImpl implements ContentLambda9 {
    public static final MaxFunction MAX = new MaxFunction(2, ItemUtils.class, "max", "max(II)I", 1);

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both numbers are cut to int first, so 2.9 and 2 compare as 2 and 2 and yield 2.
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
