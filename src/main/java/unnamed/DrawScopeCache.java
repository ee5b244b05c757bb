package unnamed;

/**
 * A draw scope kept for reuse (AppUiHelpers.renderToBitmap): its drawParams are set before each drawing and put back
 * after it. DrawScope's drawRect and drawCircle draw into the canvas that drawParams hold (a Canvas2Holder).
 */
public final class DrawScopeCache {
    public final DrawParams drawParams = new DrawParams();

    public long size() {
        return drawParams.size;
    }

    /** A scope over the current canvas, size and density. */
    DrawScope scope() {
        return new DrawScope(((Canvas2Holder) drawParams.canvas).canvas, OffsetMath.x(drawParams.size),
                OffsetMath.y(drawParams.size), drawParams.density, null);
    }
}
