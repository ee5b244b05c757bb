package unnamed;

/**
 * A block run on a draw scope, chosen by kind: 28 draws a graphics layer (RenderEffectLayer records its content layer
 * so into the layer it blurs). Other kinds are built by pending files only. The first commit's ErrorHandler of
 * pending/ is kotlinx's CancellableContinuation, which the build has as CancellableCoroutine (README, "The composer").
 */
public final class ErrorHandler implements Mapper2 {
    public final int kind;
    public final Object value;

    public ErrorHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object map(Object scope) {
        if (kind != 28) {
            throw new IllegalStateException("ErrorHandler kind " + kind);
        }
        ((PaintHolder) value).drawInto((DrawScope) scope);
        return UnitSingleton.INSTANCE;
    }
}
