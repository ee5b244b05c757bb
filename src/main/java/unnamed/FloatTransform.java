package unnamed;

/** A step that turns a delta into the amount it adds (LayoutCursor.accumulate adds up what each delta gives). */
public interface FloatTransform {
    float invoke(float delta);
}
