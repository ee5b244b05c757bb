package unnamed;

/**
 * The new-project dialog's confirm (kind 0 the keyboard's action, kind 1 the button): a valid name, trimmed, goes to
 * onConfirm; an invalid one does nothing.
 */
public final class NameInputAction implements Provider2 {
    public final boolean valid;
    public final Mapper2 onConfirm;
    public final MutableState nameState;
    public final int kind;

    public NameInputAction(boolean valid, Mapper2 onConfirm, MutableState nameState, int kind) {
        this.valid = valid;
        this.onConfirm = onConfirm;
        this.nameState = nameState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (valid) {
            onConfirm.map(((String) nameState.getValue()).trim());
        }
        return kotlin.Unit.INSTANCE;
    }
}
