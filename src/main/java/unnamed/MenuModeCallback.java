package unnamed;

/**
 * A chat message menu's action that turns its state to another page (ChatMessageActions): kind 25 selecting the
 * message's text ("select"), kind 24 the rewind sheet ("rewind").
 */
public final class MenuModeCallback implements Provider2 {
    public final int kind;
    public final MutableState state;

    public MenuModeCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 25 ? "select" : "rewind");
        return UnitSingleton.INSTANCE;
    }
}
