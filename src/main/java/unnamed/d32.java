package unnamed;

/** Padding values under the short name many screens build them by: d32(start, top, end, bottom). */
public final class d32 extends PaddingValues {
    public d32(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
