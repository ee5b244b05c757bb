package unnamed;

/** A rectangle in floats: left, top, right, bottom (RectF2 is one; TaggedFunction 18 takes it by this name). */
public abstract class BoundsRect extends SourceRect {
    protected BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
