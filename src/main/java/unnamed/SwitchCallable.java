/*
 * Runs one of several actions on a string argument, chosen by mode, and returns either the Unit
 * singleton or a new state. Mode 0 removes the argument as a key from UndoGate's entries. Modes 1
 * to 5 each return AwakeUiKt.createMutableState(argument). Mode 6 stops the global playback
 * listener, giving the argument as the reason. Any other mode stops that listener with reason
 * "mac", but only when its current track's playId equals the argument.
 */
package unnamed;

import java.util.Map;

public final class SwitchCallable implements Provider2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ String argument;

    public /* synthetic */ SwitchCallable(int i, String str) {
        mode = i;
        argument = str;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitSingleton result = UnitSingleton.INSTANCE;
        String key = this.argument;
        switch (mode) {
            case 0: {
                Map entries = UndoGate.getEntries();
                // The entries are replaced by a new map without the key, through the delegate's
                // setValue, rather than changed in place.
                UndoGate.Entries$delegate.setValue(kotlin.collections.MapsKt.minus(entries, key));
                return result;
            }
            // Modes 1 through 5 are identical; each call returns a new state for the argument.
            case 1:
                return AwakeUiKt.createMutableState(key);
            case 2:
                return AwakeUiKt.createMutableState(key);
            case 3:
                return AwakeUiKt.createMutableState(key);
            case 4:
                return AwakeUiKt.createMutableState(key);
            case 5:
                return AwakeUiKt.createMutableState(key);
            case 6: {
                AudioPlaybackTracker globalListener = UiThreadHelper.listener;
                // A missing listener makes this mode a no-op.
                if (globalListener != null)
                    globalListener.stopWithReason(key);
                return result;
            }
        }
        // Stops playback only when the current track matches the argument
        AudioPlaybackTracker currentListener = UiThreadHelper.listener;
        // A missing listener is compared as a null playId.
        if (Equality.equal(currentListener != null ? currentListener.track.playId : null, key)) {
            // The listener is read again before stopping and is checked for null once more.
            AudioPlaybackTracker activeListener = UiThreadHelper.listener;
            if (activeListener != null)
                activeListener.stopWithReason("mac");
        }
        return result;
    }
}
