package unnamed;

/**
 * Publishes a handle's anchor by kind: kind 3 is the cursor handle's (ColorUtils.CursorHandle), at its packed
 * position, in the middle, usable unless the position is unspecified.
 */
public final class PositionSemantics implements Mapper2 {
    public final int kind;
    public final long position;

    public PositionSemantics(int kind, long position) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public Object map(Object obj) {
        boolean isValid = (0x7fffffff7fffffffL & this.position) != 0x7fc000007fc00000L;
        ((Receiver) obj).send(SemanticsKeys.SELECTION_ANCHOR, new SelectionHandleInfo(HandleKind.Cursor, this.position, HandleAnchor.Middle, isValid));
        return UnitSingleton.INSTANCE;
    }
}
