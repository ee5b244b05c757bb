package unnamed;

/**
 * A workflow variable chip's tap (SettingsContentLambda, kind 14): the token replaces the prompt field's
 * selection (or goes in at its cursor), the cursor stands after it, the new text goes to the field's change
 * callback, and the chip becomes the one the field explains.
 */
public final class InsertTokenAction implements Provider2 {
    public final int kind;
    public final String token;
    public final Mapper2 onChange;
    public final MutableState field;
    public final MutableState picked;

    public InsertTokenAction(String token, Mapper2 onChange, MutableState field, MutableState picked, int kind) {
        this.kind = kind;
        this.token = token;
        this.onChange = onChange;
        this.field = field;
        this.picked = picked;
    }

    @Override
    public Object invoke() {
        TextFieldValue current = (TextFieldValue) field.getValue();
        String text = current.text.text;
        int start = TextRange.min(current.selection);
        String next = text.substring(0, start) + token + text.substring(TextRange.max(current.selection));
        int cursor = start + token.length();
        field.setValue(new TextFieldValue(next, RangeUtils.packRange(cursor, cursor), 0));
        picked.setValue(token);
        onChange.map(next);
        return UnitSingleton.INSTANCE;
    }
}
