package unnamed;

import java.util.List;

/**
 * AttachmentListContent's kind 0 (the transcript's items, moved later: only MultiStepHandler 0 builds it, which only
 * InnerCardContent builds, and nothing builds that) and its old default (a provider list's rows, with their edit button), moved out of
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
            case 0:
                AnimationHolder animationHolder = (AnimationHolder) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If the caller has not said whether the animation holder changed, the composer is
                // asked. The mask then records 4 for changed or 2 for unchanged; the index uses 32
                // or 16 in the same way.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(animationHolder) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(intValue) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    Keyed keyed = (Keyed) list.get(intValue);
                    composer2.startReplaceGroup(-405224835);
                    Modifier applyAnimation = AnimationHolder.applyAnimation(animationHolder, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                    // Only the first item, and only when it is a UserMessage, gets the dedicated
                    // user-message rendering. Every other item goes through MessageItem.
                    if (intValue != 0 || !(keyed instanceof UserMessage)) {
                        composer2.startReplaceGroup(-1121442676);
                        SessionUiKt.MessageItem((ServiceRepository) obj5, (String) obj6, keyed, applyAnimation, null, null, composer2, 0, 48);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1121444473);
                        UserMessage userMessage = (UserMessage) keyed;
                        AudioDispatcher.renderUserMessage(userMessage.content, userMessage.details, applyAnimation, composer2, 0);
                        composer2.end(false);
                    }
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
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
