package unnamed;

/**
 * The draw context of a draw scope: the canvas drawn on, the size of the area drawn in (packed as
 * two floats, width in the high 32 bits), and in store the transform that moves that area. A
 * caller that transforms saves the canvas with getFormatter().begin() and puts back canvas and
 * size with ComposeUtils.flushAndSeek. ApiClient is the draw scope's context (its ClientRole).
 */
public abstract class CanvasState extends lf {
    public Object store;

    public abstract long getTimeout();

    public abstract void setTimeout(long size);

    public abstract DrawCanvas getFormatter();

    @Override
    public long getSize() {
        return getTimeout();
    }

    /** getSize() and getFormatter() under the names the voice bubbles (VoiceInputKt.drawBubblePair) call. */
    public long size() {
        return getTimeout();
    }

    public DrawCanvas transform() {
        return getFormatter();
    }

    /** getFormatter() under the name the stats galaxy (SkyScene) calls. */
    public DrawCanvas canvas() {
        return getFormatter();
    }

    @Override
    public void setSize(long size) {
        setTimeout(size);
    }

    /** getFormatter() under the name most callers give it (a draw context's canvas). */
    @Override
    public DrawCanvas getCanvas() {
        return getFormatter();
    }

    /** getFormatter() under its short name. */
    @Override
    public xw o() {
        return getFormatter();
    }

    /** The density drawn in, under the name GraphicsLayerEffect calls. */
    public Density density() {
        return (Density) q();
    }
}
