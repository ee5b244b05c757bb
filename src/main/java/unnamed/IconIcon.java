package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The voice input controller (ServiceHolder) as the session's composer panel holds it: hint is the
 * notice its voice status row shows (a refused permission, an error, nothing heard), and the row's
 * tap dismisses it.
 */
public abstract class IconIcon extends FlowController {
    public final MutableState hint = AwakeUiKt.createMutableState(null);

    protected IconIcon(CoroutineScope scope) {
        super(scope);
    }

    public void setHint(VoiceNotice notice) {
        hint.setValue(notice);
    }

    public void dismissHint() {
        setHint(null);
    }
}
