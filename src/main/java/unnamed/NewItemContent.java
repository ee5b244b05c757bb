package unnamed;

import com.pelritra.hypernova.ui.share.ShareActivity;

/** The share list's new-session card (DispatchLambda2 12, kind 1): a tap hands onPick no project (null). */
public final class NewItemContent implements ComposableLambda {
    public final Mapper2 onPick;
    public final int kind;

    public NewItemContent(Mapper2 onPick, int kind) {
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ShareActivity.newSessionRow(() -> {
            onPick.map(null);
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
