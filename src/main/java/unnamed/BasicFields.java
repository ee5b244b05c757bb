package unnamed;

/**
 * The basic text field as the pickers' search field calls it: its decoration box composed around the app's one editing
 * surface (AgentComposables.textInputField, 16:00 decision). The field draws the text in its own style and shows no
 * cursor, so the style, the keyboard actions, the transformation, the layout callback and the cursor brush are not used.
 */
public final class BasicFields {
    private BasicFields() {
    }

    public static void basicTextField(String value, Mapper2 onValueChange, Modifier modifier, boolean readOnly, TextStyle2 style,
            KeyboardOptionsSpec keyboard, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object transformation,
            Object onTextLayout, CursorBrush cursorBrush, ComposableBlock decorationBox, Composer composer, int changed) {
        // 0 lines means the field's default (one line up, no limit down).
        int defaults = (minLines <= 0 ? 32 : 0) | (maxLines <= 0 ? 64 : 0);
        ContentLambda9 innerField = (c, f) -> {
            AgentComposables.textInputField(value, onValueChange, modifier, null, readOnly, minLines, maxLines, singleLine, false, false,
                    keyboard, null, null, false, (Composer) c, 0, 0, defaults);
            return kotlin.Unit.INSTANCE;
        };
        decorationBox.invoke(innerField, composer, 6);
    }
}
