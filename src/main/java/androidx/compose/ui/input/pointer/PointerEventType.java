package androidx.compose.ui.input.pointer;

/** What happened to the pointers of an event. */
public final class PointerEventType {
    public static final int Unknown = 0;
    public static final int Press = 1;
    public static final int Release = 2;
    public static final int Move = 3;

    private PointerEventType() {
    }
}
