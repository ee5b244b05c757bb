package unnamed;

import java.util.List;

/**
 * AttachmentListContent's old default (a provider list's rows, with their edit button), moved out of
 * AttachmentListContent.invoke unchanged (the move rule; data session, Dec 15): files build kinds 0 (MultiStepHandler)
 * and 1 (SwitchContinuation) only, and it stands on ConfigHolder2.readOnly and ConfigAction, which exist nowhere in
 * these senses. In AttachmentListContent the other numbers fall to the switch's default, which returns Unit. It waits
 * here.
 */
final class AttachmentListContentPart2 {
    public final int kind;
    public final List items;
    public final Object owner;
    public final Object label;

    public AttachmentListContentPart2(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;
        this.owner = obj;
        this.label = obj2;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Object emptyMarker = EmptyMarker.EMPTY;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object obj5 = this.owner;
        List list = this.items;
        Object obj6 = this.label;
        switch (i) {
            default:
                AnimationHolder animationHolder3 = (AnimationHolder) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Lambda2 lambda2 = (Lambda2) obj6;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer4.changed(animationHolder3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer4.changed(intValue5) ? 32 : 16;
                }
                if (composer4.shouldExecute(intValue6 & 1, (intValue6 & 147) != 146)) {
                    ConfigHolder2 configHolder2 = (ConfigHolder2) list.get(intValue5);
                    composer4.startReplaceGroup(-2114889930);
                    Account account = ((ServiceRepository) obj5).getAccount();
                    Provider2 editAction;
                    // Read-only entries get no edit action, and showEditButton receives null.
                    if (configHolder2.readOnly) {
                        composer4.startReplaceGroup(-2114839061);
                        composer4.end(false);
                        editAction = null;
                    } else {
                        composer4.startReplaceGroup(-2114827528);
                        boolean z3 = composer4.changed(lambda2) | composer4.changed(configHolder2);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (z3 || rememberedValue4 == emptyMarker) {
                            // The edit action is remembered and rebuilt only when lambda2 or the
                            // entry changes.
                            rememberedValue4 = new ConfigAction(lambda2, configHolder2, 6);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        editAction = (Provider2) rememberedValue4;
                        composer4.end(false);
                    }
                    ProviderUiKt.showEditButton(configHolder2, account, editAction, composer4, 0);
                    composer4.end(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitSingleton;
        }
        return null;
    }
}
