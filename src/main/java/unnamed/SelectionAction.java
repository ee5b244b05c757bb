package unnamed;

import android.content.Context;

/**
 * A mode in the permission mode sheet (kind 2), as the chat panel's mode picker chooses one (ModeSelectLambda): a mode
 * with a warning (UiConstants.modeNotice) is held as pending so that the warning asks first; any other mode but the
 * current one is chosen at once.
 */
public final class SelectionAction implements Provider2 {
    public final int kind;
    public final String option;
    public final String selected;
    public final Context context;
    public final Mapper2 onSelect;
    public final MutableState noticeKey;
    public final MutableState pending;

    public SelectionAction(String option, String selected, Context context, Mapper2 onSelect, MutableState noticeKey, MutableState pending, int kind) {
        this.kind = kind;
        this.option = option;
        this.selected = selected;
        this.context = context;
        this.onSelect = onSelect;
        this.noticeKey = noticeKey;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        if (!option.equals(selected)) {
            if (UiConstants.modeNotice(context, option) != null) {
                noticeKey.setValue(option);
                pending.setValue(option);
            } else {
                onSelect.map(option);
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
