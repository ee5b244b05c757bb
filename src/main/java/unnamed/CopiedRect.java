package unnamed;

/** A rectangle copied out as Android's RectF (TailscaleHelpers.copyRect). */
public final class CopiedRect extends android.graphics.RectF {
    public CopiedRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
