package unnamed;

/**
 * The basic text field over a TextFieldValue, as the workflow editor's prompt field calls it: the app's one field
 * (BasicFields.basicTextField) edits the value's text, and each edit comes back as a value with the cursor at the
 * text's end. The one field draws in its own style, so the transformation and the cursor brush are not used.
 */
public final class BasicTextFields {
    private BasicTextFields() {
    }

    public static void basicTextField(TextFieldValue value, Mapper2 onValueChange, Modifier modifier, boolean readOnly, TextStyle2 style,
            KeyboardOptionsSpec keyboard, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object transformation,
            Object onTextLayout, CursorBrush cursorBrush, ComposableBlock decorationBox, Composer composer, int changed, int changed1,
            int defaults) {
        Mapper2 onTextChange = text -> {
            int end = ((String) text).length();
            return onValueChange.map(new TextFieldValue((String) text, RangeUtils.packRange(end, end), 0));
        };
        BasicFields.basicTextField(value.text.text, onTextChange, modifier, readOnly, style, keyboard, keyboardActions, singleLine, maxLines,
                minLines, transformation, onTextLayout, cursorBrush, decorationBox, composer, changed);
    }
}
