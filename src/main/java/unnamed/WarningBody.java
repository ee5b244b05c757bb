package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/** The body of the mode warning (kind 21, the only kind): what the mode does, under "Why it matters". */
public final class WarningBody implements Function2 {
    public final int kind;
    public final ModeNotice notice;
    public final Context context;

    public WarningBody(int kind, ModeNotice notice, Context context) {
        this.kind = kind;
        this.notice = notice;
        this.context = context;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(notice.body, null, Typography.body, ColorPalette.muted, 0, 0, composer, 0, 50);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
