package unnamed;

import android.content.Context;

/**
 * A choice in the chat panel's mode picker: a mode with a notice (ModeNotice) is held as pending,
 * so that the warning asks first; any other mode other than the current one is chosen at once.
 */
public final class ModeSelectLambda implements Callback1 {
    public final String mode;
    public final Context context;
    public final Callback1 onSelect;
    public final MutableValue noticeKey;
    public final MutableValue pendingMode;

    public ModeSelectLambda(String mode, Context context, Callback1 onSelect, MutableValue noticeKey, MutableValue pendingMode) {
        this.mode = mode;
        this.context = context;
        this.onSelect = onSelect;
        this.noticeKey = noticeKey;
        this.pendingMode = pendingMode;
    }

    @Override
    public Object invoke(Object chosen) {
        if (!chosen.equals(mode)) {
            if (UiConstants.modeNotice(context, (String) chosen) != null) {
                noticeKey.setValue(chosen);
                pendingMode.setValue(chosen);
            } else {
                onSelect.invoke(chosen);
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
