package unnamed;

/**
 * Makes the first value of a saved state of the chat panel (ChatPanelKt, rememberSaveable): kind 4
 * the usage sheet's open flag and 19 the error line's expanded flag (false), 26 the permission mode
 * waiting for its warning's answer and 27 the warning's notice key (both null, none yet).
 */
public final class StateFactoryLambda implements Provider2 {
    public final int kind;

    public StateFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableState(kind == 4 || kind == 19 ? Boolean.FALSE : null);
    }
}
