package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;

/**
 * An Android Paint as drawing code sets it: a packed colour and an alpha from 0 to 1. As a graphics layer (LayerPool
 * hands them out) it holds the drawing recorded into it, of its bounds (an int size, width in the high 32 bits), which it
 * draws through that paint (its alpha and blend mode), under its render effect where the canvas can apply one (a
 * hardware canvas).
 */
public class PaintHolder {
    public final Paint paint;
    /** What was recorded into it as a layer; none until then. */
    public Picture picture;
    public long bounds;
    public RenderEffect renderEffect;

    public PaintHolder() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    /** Over a given Android paint (HypernovaUiUtils.newPaint's). */
    public PaintHolder(Paint paint) {
        this.paint = paint;
    }

    public void setColor(long color) {
        paint.setColor(DrawScope.toArgb(color));
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }

    /** A Compose blend mode's number. */
    public void setBlendMode(int blendMode) {
        paint.setBlendMode(FocusTraversalUtils.toBlendMode(blendMode));
    }

    public void setRenderEffect(LayerEffect effect) {
        this.renderEffect = effect == null ? null : effect.asAndroidRenderEffect();
    }

    /** Records what block draws on a scope of intSize, in parent's density, as this layer's drawing. */
    public void record(DrawScope parent, long intSize, Mapper2 block) {
        bounds = intSize;
        int width = (int) (intSize >> 32);
        int height = (int) intSize;
        if (picture == null) {
            picture = new Picture();
        }
        Canvas canvas = picture.beginRecording(width, height);
        try {
            block.map(new DrawScope(canvas, width, height, parent, () -> { }));
        } finally {
            picture.endRecording();
        }
    }

    /** Draws the recorded drawing at the scope's origin (nothing when none was recorded). */
    public void drawInto(DrawScope scope) {
        if (picture == null) {
            return;
        }
        int width = (int) (bounds >> 32);
        int height = (int) bounds;
        Canvas canvas = scope.canvas;
        if (renderEffect != null && canvas.isHardwareAccelerated()) {
            RenderNode node = new RenderNode("layer");
            node.setPosition(0, 0, width, height);
            node.setRenderEffect(renderEffect);
            node.setUseCompositingLayer(true, paint);
            RecordingCanvas recording = node.beginRecording(width, height);
            recording.drawPicture(picture);
            node.endRecording();
            canvas.drawRenderNode(node);
        } else {
            canvas.saveLayer(0f, 0f, width, height, paint);
            canvas.drawPicture(picture);
            canvas.restore();
        }
    }

    /** Back to a fresh layer (LayerPool.release): opaque, drawn over what is below, no effect; its picture is reused. */
    public void reset() {
        bounds = 0L;
        renderEffect = null;
        paint.setAlpha(255);
        paint.setBlendMode(null);
    }
}
