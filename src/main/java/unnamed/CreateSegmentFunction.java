/*
 * Kotlin function reference to SemaphoreKt.createSegment, used as a two-argument factory. invoke
 * takes a segment id and the previous segment and returns a new SemaphoreSegment built from them.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance whose arity 2 matches invoke's two arguments. The signature string gives the
     * JVM descriptor of the referenced function.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed as a Number and is unboxed to long before the segment is built.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreKt.segmentSize;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
