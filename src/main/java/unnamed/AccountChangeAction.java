package unnamed;

import java.util.List;

/**
 * A change to one part of the automation editor's draft, applied through
 * AutomationScreens.resetAfterChange with the editor's states: the new action (kind 0, the "do" card;
 * kind 4, the permissions card), the new step list (5), output list (6) or budget (7).
 */
public class AccountChangeAction implements Mapper2 {
    public final int kind;
    public final boolean strict;
    public final MutableState draft;
    public final MutableState fieldErrors;
    public final MutableState categoryErrors;
    public final MutableState revealed;

    public AccountChangeAction(boolean strict, MutableState draft, MutableState fieldErrors, MutableState categoryErrors, MutableState revealed, int kind) {
        this.kind = kind;
        this.strict = strict;
        this.draft = draft;
        this.fieldErrors = fieldErrors;
        this.categoryErrors = categoryErrors;
        this.revealed = revealed;
    }

    @Override
    public final Object map(Object action) {
        Object value = action;
        AutomationScreens.resetAfterChange(strict, draft, fieldErrors, categoryErrors, revealed, spec -> {
            switch (kind) {
                case 5:
                    return AccountName.copy((AccountName) spec, null, false, false, null, null, false, false, (List) value, null, null, false, 3839);
                case 6:
                    return AccountName.copy((AccountName) spec, null, false, false, null, null, false, false, null, (List) value, null, false, 3583);
                case 7:
                    return AccountName.copy((AccountName) spec, null, false, false, null, null, false, false, null, null, (Budget) value, false, 3071);
                default:
                    return AccountName.copy((AccountName) spec, null, false, false, null, (Action) value, false, false, null, null, null, false, 4079);
            }
        });
        return UnitSingleton.INSTANCE;
    }
}
