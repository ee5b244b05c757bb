package unnamed;

/**
 * The workflow editor's prompt field's edit (kind 1): the field keeps the new value (text, cursor and selection), and
 * the caller hears of the text only when it differs from the value it gave.
 */
public final class TextChangeLambda implements Mapper2 {
    public final int kind;
    public final Mapper2 onValueChange;
    public final MutableState field;
    public final String value;

    public TextChangeLambda(int kind, Mapper2 onValueChange, MutableState field, String value) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.field = field;
        this.value = value;
    }

    @Override
    public Object map(Object next) {
        TextFieldValue edited = (TextFieldValue) next;
        field.setValue(edited);
        if (!Equality.areEqual(edited.text.text, value)) {
            onValueChange.map(edited.text.text);
        }
        return UnitSingleton.INSTANCE;
    }
}
