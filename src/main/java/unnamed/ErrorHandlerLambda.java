package unnamed;

/**
 * A block chosen by kind: 28 draws a graphics layer on a draw scope (RenderEffectLayer records its content layer so
 * into the layer it blurs); 10 is a lazy item's disposable effect (LambdaWrapper 22), whose dispose drops the item's
 * kept content. The first commit's `new ErrorHandler(kind, value)` lines
 * (RenderEffectLayer, LambdaWrapper 22) mean this block, while its
 * ErrorHandler.java is the waiting continuation PendingRequests resumes: two classes, so those lines name this.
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
