package unnamed;

/** A text field's laid-out text as its cursor's bounds read it: cursorRect, the caret's box before a character. */
public interface TextLayoutInfo {
    RectF2 cursorRect(int offset);
}
