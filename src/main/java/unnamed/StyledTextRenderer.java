/*
 * Recomposition lambda that replays one of two composables with its captured arguments: kind 0
 * renders the prompt field and kind 1 a message row. The subject and action fields are loosely
 * typed and cast back per kind.
 */
package unnamed;

import kotlin.Unit;

public final class StyledTextRenderer implements ContentLambda9 {
    public final int kind;
    public final Object subject;
    public final String tag;
    public final boolean first;
    public final boolean second;
    public final FunctionBase action;
    public final int changed;

    public StyledTextRenderer(PromptAction promptAction, String str, boolean z, boolean z2, Mapper2 mapper, int i) {
        this.kind = 0;
        this.subject = promptAction;
        this.tag = str;
        this.first = z;
        this.second = z2;
        this.action = mapper;
        this.changed = i;
    }

    /**
     * Here the first string goes to tag and the second to subject, so both strings keep their
     * roles when kind 1 replays MessageRow.
     */
    public StyledTextRenderer(String str, String str2, boolean z, boolean z2, Provider2 actionCallback, int i) {
        this.kind = 1;
        this.tag = str;
        this.subject = str2;
        this.first = z;
        this.second = z2;
        this.action = actionCallback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // ORing 1 into the saved changed flags sets bit 0 before updateChangedFlags
                // adjusts them for the replayed call.
                AutomationScreens.CodexPromptField((PromptAction) this.subject, this.tag, this.first, this.second, (Mapper2) this.action, (Composer) obj, ComposeConstants2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                AppUiHelpers.MessageRow(this.tag, (String) this.subject, this.first, this.second, (Provider2) this.action, (Composer) obj, ComposeConstants2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
