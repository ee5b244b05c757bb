/*
 * A singleton function reference that creates a SemaphoreSegment from a segment id and the
 * previous segment, always passing 0 as the third constructor argument.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements ContentLambda9 {
    public static final SemaphoreSegmentFactory SEGMENT_FACTORY = new SemaphoreSegmentFactory(2, SemaphoreKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id arrives boxed as any Number and is narrowed to long.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment) previous;
        int segmentConstant = SemaphoreKt.segmentSize;
        return new SemaphoreSegment(segmentId, previousSegment, 0);
    }

    /**
     * Arity 2 matches the two arguments that invoke takes.
     */
    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
