package unnamed;

/**
 * A block run on a draw scope, chosen by kind: 28 draws a graphics layer (RenderEffectLayer records its content layer
 * so into the layer it blurs); 10 is a lazy item's disposable effect, whose dispose drops the item's kept content. Other kinds are built by pending files only. The first commit's `new ErrorHandler(kind,
 * value)` lines (RenderEffectLayer; the pieces LambdaWrapper.2 kind 10 and TailscaleHelpers.2 kind 27) mean this block,
 * while its ErrorHandler.java is the waiting continuation PendingRequests resumes: two classes, so those lines name this.
 */
public final class ErrorHandlerLambda implements Mapper2 {
    public final int kind;
    public final Object value;

    public ErrorHandlerLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object map(Object scope) {
        if (kind == 10) {
            return new DisposeActions(8, value);
        }
        if (kind != 28) {
            throw new IllegalStateException("ErrorHandlerLambda kind " + kind);
        }
        ((PaintHolder) value).drawInto((DrawScope) scope);
        return UnitSingleton.INSTANCE;
    }
}
