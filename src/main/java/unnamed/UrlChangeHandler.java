package unnamed;

/**
 * The provider editor's base URL field (ProviderSettingsScreen): the text typed becomes the URL, and the last check
 * (a check of the old address) and an address error the form shows are dropped.
 */
public final class UrlChangeHandler implements Mapper2 {
    public final int kind;
    public final MutableState urlState;
    public final MutableState checkState;
    public final MutableState validationState;

    public UrlChangeHandler(MutableState urlState, MutableState checkState, MutableState validationState, int kind) {
        this.kind = kind;
        this.urlState = urlState;
        this.checkState = checkState;
        this.validationState = validationState;
    }

    @Override
    public final Object map(Object text) {
        urlState.setValue(text);
        checkState.setValue(null);
        ValuePair error = (ValuePair) validationState.getValue();
        if (error != null && error.first == ErrorKind2.Address) {
            validationState.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
