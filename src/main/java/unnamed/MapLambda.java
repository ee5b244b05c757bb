package unnamed;

/**
 * A saver step by kind. 24: the save step of a MutableState's saver (TailscaleHelpers.rememberSaveableArrayAs): the
 * state's value saved by the inner saver, held in a state of its own (what a saved-state registry keeps).
 */
public final class MapLambda implements ContentLambda9 {
    public final int kind;
    public final Saver saver;

    public MapLambda(int kind, Saver saver) {
        this.kind = kind;
        this.saver = saver;
    }

    @Override
    public Object invoke(Object scope, Object state) {
        return new MutableState<>(saver.evaluate((SaveScope) scope, ((MutableState) state).getValue()));
    }
}
