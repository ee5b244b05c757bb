package unnamed;

/**
 * The scope of a drawWithCache block (CloseHelper.drawBehind hands one to its block): the node's DrawScope, whose size,
 * density and layout direction the block reads (drawScope, drawParams and cacheParams are that scope), answering with
 * the drawing to run, a DrawResult. Nothing is cached: the block runs on every draw.
 */
public final class DrawCacheScope extends Bitmap2Holder {
    public final DrawScope drawScope;
    public final DrawScope drawParams;
    public final DrawScope cacheParams;

    public DrawCacheScope(DrawScope scope) {
        super(scope);
        this.drawScope = scope;
        this.drawParams = scope;
        this.cacheParams = scope;
    }

    /** block draws behind the content (onDrawBehind). */
    public DrawResult drawBehind(Mapper2 block) {
        return new DrawResult(block);
    }

    /** drawBehind under the names GradientDrawAction, ShimmerDrawer and TaggedFunction call it by. */
    public DrawResult drawWith(Mapper2 block) {
        return drawBehind(block);
    }

    public DrawResult onDraw(Mapper2 block) {
        return drawBehind(block);
    }
}
