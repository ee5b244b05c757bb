package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The voice input controller under the name its bound dismissHint reference (Analytics 15, 16) gives it. */
public abstract class HintHost extends IconIcon {
    protected HintHost(CoroutineScope scope) {
        super(scope);
    }
}
