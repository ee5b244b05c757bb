/*
 * Function reference that builds a new SlotSegment from a boxed id and the previous segment,
 * reusing that segment's owner; INSTANCE is the one shared reference, described as
 * SelectMarker.createSegment taking two arguments.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.Objects;

public final class SegmentFactory extends FunctionReferenceImpl implements ContentLambda9 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SelectMarker.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(final Object index, final Object previous) {
        // Any Number is accepted as the index and narrowed to long, which becomes the new
        // segment's id.
        long id = ((Number) index).longValue();
        final SlotSegment prev = (SlotSegment) previous;
        SlotSegment shared = SelectMarker.DEFAULT_SEGMENT;
        // prev must be non-null and have a non-null owner, or a NullPointerException is thrown;
        // the new segment links back to prev.
        return new SlotSegment(id, prev, Objects.requireNonNull(prev.owner), 0);
    }

    public SegmentFactory(int before, Class owner, String value, String parent, int field) {
        super(before, owner, value, parent, field);
    }
}
