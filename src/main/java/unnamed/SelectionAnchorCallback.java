/*
 * Semantics callback that sends a SelectionHandleInfo under SELECTION_ANCHOR. The info carries the
 * clock's packed long as the position, a start or end handle kind, a left or right anchor and a
 * validity flag.
 */
package unnamed;

public final class SelectionAnchorCallback implements Mapper2 {
    public final TimeSource clock;
    public final boolean startHandle;
    public final boolean leftHandle;

    public SelectionAnchorCallback(TimeSource clock, boolean startHandle, boolean leftHandle) {
        this.clock = clock;
        this.startHandle = startHandle;
        this.leftHandle = leftHandle;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        Receiver receiver = (Receiver) obj;
        // The packed long from getTimestamp is what gets sent as the handle position.
        long packed = this.clock.getTimestamp();
        // false only for the unspecified (NaN, NaN) packed position
        boolean isValid = (0x7fffffff7fffffffL & packed) != 9205357640488583168L;
        // startHandle picks SelectionStart over SelectionEnd, and leftHandle picks Left over
        // Right.
        receiver.send(SemanticsKeys.SELECTION_ANCHOR, new SelectionHandleInfo(this.startHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd, packed, this.leftHandle ? HandleAnchor.Left : HandleAnchor.Right, isValid));
        return UnitSingleton.INSTANCE;
    }
}
