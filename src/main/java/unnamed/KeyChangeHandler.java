package unnamed;

/**
 * The provider editor's key field (ProviderSettingsScreen): the text typed becomes the key; the last check (of the old
 * key), the note that the computer dropped the key, and a key error the form shows are dropped.
 */
public final class KeyChangeHandler implements Mapper2 {
    public final int kind;
    public final MutableState keyState;
    public final MutableState checkState;
    public final MutableState keyDroppedState;
    public final MutableState validationState;

    public KeyChangeHandler(MutableState keyState, MutableState checkState, MutableState keyDroppedState, MutableState validationState, int kind) {
        this.kind = kind;
        this.keyState = keyState;
        this.checkState = checkState;
        this.keyDroppedState = keyDroppedState;
        this.validationState = validationState;
    }

    @Override
    public final Object map(Object text) {
        keyState.setValue(text);
        checkState.setValue(null);
        keyDroppedState.setValue(Boolean.FALSE);
        ValuePair error = (ValuePair) validationState.getValue();
        if (error != null && error.first == ErrorKind2.Key) {
            validationState.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
