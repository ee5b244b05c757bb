/*
 * Modifier node that paints a solid color and an optional brush inside a shape, then draws the
 * content on top. A rectangle shape is filled directly. Any other shape is turned into an outline,
 * which is cached along with the size, layout direction and shape it was built for and reused
 * while all three match. refresh clears that cache and asks for a redraw.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements DrawNode, Refreshable, SemanticsNode {
    public DialShape brush;
    public float alpha;
    public ShapeSpec shape;
    /**
     * Compared with Color.UNSPECIFIED; when the two are equal, no color fill is drawn.
     */
    public long color;
    public long size;
    public LayoutDirection layoutDirection;
    /**
     * Together with size and layoutDirection, this is the key under which cachedPainter was built.
     */
    public ShapeSpec lastShape;
    public Dimens cachedPainter;
    public Dimens pendingPainter;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returns false; redraws are asked for by refresh through invalidateDraw.
        return false;
    }

    @Override
    public final void applyClip(Receiver $this$applyClip) {
        ActionDispatcher.setShape($this$applyClip, this.shape);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DrawScope canvasScope = drawScope;
        // A rectangle needs no outline: the color and then the brush are drawn over the whole
        // area, and the cache is neither read nor updated.
        if (this.shape == EdgeShape.RECTANGLE) {
            if (!Color.isSameColor(this.color, Color.UNSPECIFIED)) {
                DrawScope.drawRect(drawScope, this.color, 0L, 0L, 0.0f, 0, 126);
            }
            DialShape shaderBrush = this.brush;
            if (shaderBrush != null) {
                DrawScope.drawRect(drawScope, shaderBrush, 0L, 0L, this.alpha, null, 0, 118);
            }
        } else {
            Outline emptyPlaceholder = null;
            Dimens outline;
            // Reuse needs all three to match the last draw; a change in any of them rebuilds the
            // outline.
            if (Equality.areEqual(canvasScope.getSize(), this.size) && drawScope.getLayoutDirection() == this.layoutDirection && Equality.areEqual(this.lastShape, this.shape)) {
                outline = this.cachedPainter;
                outline.getClass();
            } else {
                // The shape's outline at this size goes to pendingPainter, which is moved out and
                // cleared so it is held in one field only.
                this.pendingPainter = this.shape.outline(canvasScope.getSize(), drawScope.getLayoutDirection(), drawScope);
                outline = this.pendingPainter;
                this.pendingPainter = null;
            }
            // The cache key is written on both paths, so the next draw compares against this
            // frame.
            this.cachedPainter = outline;
            this.size = canvasScope.getSize();
            this.layoutDirection = drawScope.getLayoutDirection();
            this.lastShape = this.shape;
            Dimens cachedPainter = outline;
            cachedPainter.getClass();
            if (!Color.isSameColor(this.color, Color.UNSPECIFIED)) {
                long c2 = this.color;
                if (cachedPainter instanceof RectOutline) {
                    RectF2 rect = ((RectOutline) cachedPainter).rect;
                    // The rect's left and top are packed as float bits into one long, left in the
                    // high 32 bits and top in the low; for example, left 10 and top 20 give
                    // bits(10f) << 32 | bits(20f).
                    drawScope.drawRectColor(c2, (((long) Float.floatToRawIntBits(rect.left)) << 32) | (4294967295L & Float.floatToRawIntBits(rect.top)), Geometry.sizeOf(rect), 1.0f, emptyPlaceholder, 3);
                } else if (cachedPainter instanceof RoundedOutline) {
                    RoundedOutline roundedOutline = (RoundedOutline) cachedPainter;
                    PathWrapper path2 = roundedOutline.path;
                    if (path2 != null) {
                        // A rounded outline that carries a path is drawn as that path; the
                        // round-rect data is used only when there is no path.
                        drawScope.drawPathColor(path2, c2, 1.0f, emptyPlaceholder);
                    } else {
                        RoundRectData roundRect = roundedOutline.roundRect;
                        // Only the high 32 bits of topLeftRadius are read, and that one float is
                        // packed into both halves of the radius, so every corner gets the same
                        // radius on both axes.
                        float x0 = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
                        long x2 = ((long) Float.floatToRawIntBits(roundRect.left)) << 32;
                        // The size is packed as (right - left, bottom - top); a rect from left 4
                        // to right 104 has width 100.
                        drawScope.drawRoundRectColor(c2, x2 | (4294967295L & Float.floatToRawIntBits(roundRect.top)), (((long) Float.floatToRawIntBits(roundRect.right - roundRect.left)) << 32) | (4294967295L & Float.floatToRawIntBits(roundRect.bottom - roundRect.top)), (((long) Float.floatToRawIntBits(x0)) << 32) | (4294967295L & Float.floatToRawIntBits(x0)), emptyPlaceholder);
                    }
                } else if (cachedPainter instanceof PathOutline) {
                    drawScope.drawPathColor(((PathOutline) cachedPainter).path, c2, 1.0f, emptyPlaceholder);
                } else {
                    Unreachable.fail();
                    return;
                }
            }
            DialShape shaderBrush2 = this.brush;
            if (shaderBrush2 != null) {
                // The brush is drawn after the color fill with alpha applied, while the color fill
                // above is drawn at full alpha 1.0.
                float alpha = this.alpha;
                if (cachedPainter instanceof RectOutline) {
                    RectF2 rect2 = ((RectOutline) cachedPainter).rect;
                    drawScope.drawRectBrush(shaderBrush2, (((long) Float.floatToRawIntBits(rect2.left)) << 32) | (4294967295L & Float.floatToRawIntBits(rect2.top)), Geometry.sizeOf(rect2), alpha, emptyPlaceholder, 3);
                } else if (cachedPainter instanceof RoundedOutline) {
                    RoundedOutline roundedOutline2 = (RoundedOutline) cachedPainter;
                    PathWrapper path = roundedOutline2.path;
                    if (path == null) {
                        RoundRectData roundRect2 = roundedOutline2.roundRect;
                        float x02 = Float.intBitsToFloat((int) (roundRect2.topLeftRadius >> 32));
                        long x22 = ((long) Float.floatToRawIntBits(roundRect2.left)) << 32;
                        drawScope.drawRoundRectBrush(shaderBrush2, x22 | (4294967295L & Float.floatToRawIntBits(roundRect2.top)), (((long) Float.floatToRawIntBits(roundRect2.right - roundRect2.left)) << 32) | (4294967295L & Float.floatToRawIntBits(roundRect2.bottom - roundRect2.top)), (((long) Float.floatToRawIntBits(x02)) << 32) | (4294967295L & Float.floatToRawIntBits(x02)), alpha, emptyPlaceholder);
                    } else {
                        drawScope.drawPathBrush(path, shaderBrush2, alpha, emptyPlaceholder, 3);
                    }
                } else if (cachedPainter instanceof PathOutline) {
                    drawScope.drawPathBrush(((PathOutline) cachedPainter).path, shaderBrush2, alpha, emptyPlaceholder, 3);
                } else {
                    Unreachable.fail();
                    return;
                }
            }
        }
        // Content is drawn last, so it appears over both fills.
        drawScope.drawContent();
    }

    @Override
    public final void refresh() {
        // Resets the cache key fields and drops the cached outline before invalidateDraw asks for
        // a new draw.
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedPainter = null;
        this.lastShape = null;
        invalidateDraw();
    }
}
