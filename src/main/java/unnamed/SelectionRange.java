package unnamed;

/** A text range under the name a text field's cursor draw gives it (DispatchLambda2 14 touches its companion, ZERO). */
public class SelectionRange extends TextRange {
    public static final int ZERO = COMPANION;

    /** The packed range under the name a text field's context menu reads it by (LambdaContent 12). */
    public final long packed;

    public SelectionRange(long packedValue) {
        super(packedValue);
        this.packed = packedValue;
    }
}
