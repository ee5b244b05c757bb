package unnamed;

/** The platform's text input (StepRunner 4): attach starts input for a value with its options; edits go to onEdit, IME actions to onAction. */
public interface Attacher {
    void attach(z63 value, Anchor options, Listener onEdit, Mapper2 onAction);

    /** Tells the platform where the focused field's caret is (in the root's coordinates: ColorUtils.withRenderContext). */
    void notifyFocusedRect(RectF2 rect);
}
