package unnamed;

import android.content.Context;

/** The floating update card's buttons, UpdateAction under its own kinds: 0 installs (UpdateAction 2), 1 tries again (3). */
public final class UpdateActionCallback extends UpdateAction {
    public UpdateActionCallback(Context context, UpdateInfo update, int kind) {
        super(context, update, kind + 2);
    }
}
