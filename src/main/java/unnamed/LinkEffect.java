package unnamed;

import android.view.View;

/**
 * PairingScreen's effect (kind 2) while an edit key carries a link's value: the screen stays on while there is one, and
 * may sleep again once it is gone. It restarts when the repository, the value's state, the view model or the view changes.
 */
public final class LinkEffect implements BiAction {
    public final ApiRepository repository;
    public final MainViewModel painter;
    public final View view;
    public final State value;
    public final int kind;

    public LinkEffect(ApiRepository repository, MainViewModel painter, View view, State value, kotlin.coroutines.Continuation continuation, int kind) {
        this.repository = repository;
        this.painter = painter;
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        view.setKeepScreenOn(value.getValue() != null);
        return UnitSingleton.INSTANCE;
    }
}
