package unnamed;

import kotlin.Unit;

/**
 * A composable group's restart block (RecomposeScope.block): run again with the captured argument and the caller's
 * changed bits. Kinds 7 and 8 are the voice section (UtilsKt.renderVoiceSection: its early and its last return), kind
 * 12 the voice language picker (UtilsKt.renderVoiceLanguagePicker), kind 9 the read-aloud card (bz0.i).
 */
public final class RestartLambda implements zs0 {
    public final Object captured;
    public final int changed;
    public final int kind;

    public RestartLambda(Object captured, int changed, int kind) {
        this.captured = captured;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        if (kind == 12) {
            UtilsKt.renderVoiceLanguagePicker((ButtonSpec) captured, (Composer) composer, flags);
        } else if (kind == 9) {
            bz0.i((ServiceRepository) captured, (Composer) composer, flags);
        } else {
            UtilsKt.renderVoiceSection((ServiceRepository) captured, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
