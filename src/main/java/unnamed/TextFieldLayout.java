package unnamed;

/** A text field's shown text as its cursor's bounds read it (ChatPanelKt.computeCursorBounds): offsetMap, its offset mapping. */
public abstract class TextFieldLayout {
    public final OffsetMapping offsetMap;

    protected TextFieldLayout(OffsetMapping offsetMap) {
        this.offsetMap = offsetMap;
    }
}
