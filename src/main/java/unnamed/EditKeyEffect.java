package unnamed;

/** PairingScreen's effect (kind 0) on a new edit-key value: a link's value goes to the view model (handleLink). */
public final class EditKeyEffect implements BiAction {
    public final MainViewModel painter;
    public final State value;
    public final int kind;

    public EditKeyEffect(MainViewModel painter, State value, kotlin.coroutines.Continuation continuation, int kind) {
        this.painter = painter;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object link = value.getValue();
        if (link != null) {
            painter.handleLink((String) link);
        }
        return UnitSingleton.INSTANCE;
    }
}
