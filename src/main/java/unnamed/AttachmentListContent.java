/*
 * Item content for a list, with one of three renderers chosen by kind. Each call receives an
 * animation holder, an item index, a composer and change bits, fills in whether the holder and
 * index changed, and skips the whole item when shouldExecute says so. Kind 0 renders chat
 * messages, kind 1 attachment tiles with retry and remove actions, and other kinds configuration
 * entries with an optional edit action. The index reads straight from items, and owner and label
 * are cast to a different type in each branch.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

public final class AttachmentListContent implements Lambda4 {
    public final int kind;
    /**
     * Read with list.get(index), so the index must be within range or get throws.
     */
    public final List items;
    /**
     * Its type depends on kind: a ServiceRepository in kind 0 and the default kind, a retry mapper
     * in kind 1 that may be null.
     */
    public final Object owner;
    /**
     * Its type depends on kind: a String in kind 0, the remove mapper in kind 1, the edit lambda
     * in the default kind.
     */
    public final Object label;

    public AttachmentListContent(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;
        this.owner = obj;
        this.label = obj2;
    }

    @Override // unnamed.Lambda4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        TaggedObject emptyMarker = EmptyMarker.EMPTY;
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
                // If the caller left the holder's bits under mask 6 unset, they are filled from
                // composer.changed: 4 if it changed, 2 if not. The index gets the same treatment
                // under mask 48, with 32 and 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(animationHolder) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(intValue) ? 32 : 16;
                }
                // The combined bits decide, through shouldExecute, whether the item renders or the
                // group is skipped.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    Keyed keyed = (Keyed) list.get(intValue);
                    composer2.startGroup(-405224835);
                    Modifier applyAnimation = AnimationHolder.applyAnimation(animationHolder, Padding.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                    // Only a UserMessage at index 0 gets the dedicated user-message renderer. Any
                    // other item, including a UserMessage at a later index, goes to MessageItem.
                    if (intValue != 0 || !(keyed instanceof UserMessage)) {
                        composer2.startGroup(-1121442676);
                        SessionUiKt.MessageItem((ServiceRepository) obj5, (String) obj6, keyed, applyAnimation, null, null, composer2, 0, 48);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1121444473);
                        UserMessage userMessage = (UserMessage) keyed;
                        AudioDispatcher.renderUserMessage(userMessage.content, userMessage.details, applyAnimation, composer2, 0);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
            case 1:
                AnimationHolder animationHolder2 = (AnimationHolder) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Mapper2 mapper2 = (Mapper2) obj6;
                BiasAlignment biasAlignment = LayoutDefaults.iconAlignment;
                Mapper2 mapper22 = (Mapper2) obj5;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer3.changed(animationHolder2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.changed(intValue3) ? 32 : 16;
                }
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    Attachment attachment = (Attachment) list.get(intValue3);
                    composer3.startGroup(-784791892);
                    HiddenSessionsFlow hiddenSessionsFlow = attachment.sizeState;
                    HiddenSessionsFlow hiddenSessionsFlow2 = attachment.progressState;
                    // z is true when there is neither a size value nor an error string, which is
                    // the case that shows the loading indicator below. z2 is true whenever an
                    // error string is set.
                    boolean z = ((MessageFile) hiddenSessionsFlow.getValue()) == null && ((String) hiddenSessionsFlow2.getValue()) == null;
                    String str = attachment.name;
                    boolean z2 = ((String) hiddenSessionsFlow2.getValue()) != null;
                    String stringResource = StringResources.stringResource(R.string.attach_retry, new Object[]{str}, composer3);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier applyAnimation2 = AnimationHolder.applyAnimation(animationHolder2, companion);
                    Modifier clickableModifier;
                    // The tile becomes clickable for retry only when an error is present and a
                    // retry mapper was supplied.
                    if (!z2 || mapper22 == null) {
                        // This empty group mirrors the group in the clickable branch, so both
                        // paths open and close a group.
                        composer3.startGroup(-1549322445);
                        composer3.endGroup(false);
                        clickableModifier = companion;
                    } else {
                        composer3.startGroup(-784511436);
                        Object rememberedValue = composer3.rememberedValue();
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = ComposeUtils.createRegistered(composer3);
                        }
                        CompositionHolder compositionHolder = (CompositionHolder) rememberedValue;
                        Role role = new Role(0);
                        boolean changed = composer3.changed(mapper22) | composer3.changed(attachment);
                        Object rememberedValue2 = composer3.rememberedValue();
                        // The retry action is rebuilt whenever the mapper or the attachment
                        // changes.
                        if (changed || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new AttachmentAction(mapper22, attachment, 0);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        clickableModifier = FocusTraversalUtils.clickable(companion, compositionHolder, false, stringResource, role, (Provider2) rememberedValue2, 4);
                        composer3.endGroup(false);
                    }
                    Modifier andThen = applyAnimation2.andThen(clickableModifier);
                    MeasurePolicy resolveStyle = StyleDefaults2.resolveStyle(LayoutDefaults.boxAlignment, false);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    ComposerState currentState = composer3.currentState();
                    Modifier materializeGpuBlur = ByteStreamsKt.rememberBlurModifierGroup(composer3, andThen);
                    ComposerDefaults.INSTANCE.getClass();
                    // Emits the box node by hand: it creates the node while inserting, otherwise
                    // reuses the existing one, then sets the measure policy, the composite key
                    // hash and the modifier before the children are emitted.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(ComposeConstants.NODE_CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    Dimens.setUpdate(LayoutDefaults.setMeasurePolicy, composer3, resolveStyle);
                    ComposeUtils.applyWithWriter(composer3, currentState, LayoutDefaults.setCompositeKeyHash, hashCode, composer3);
                    Dimens.finishNode(composer3);
                    Dimens.setUpdate(LayoutDefaults.setModifier, composer3, materializeGpuBlur);
                    // Enabled attachments show a 64-unit thumbnail from nameState, and others show
                    // a file row with the name. Both receive z || z2 and z2 as separate flags.
                    if (attachment.enabled) {
                        composer3.startGroup(1470675637);
                        AttachmentUi.AttachmentThumbnail((ImageState) attachment.nameState.getValue(), Padding.size(companion, 64.0f), z || z2, z2, composer3, 48, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(1470678924);
                        AttachmentUi.FileItem(attachment.name, null, Padding.height(companion, 64.0f), z || z2, 36.0f, z2, composer3, 25008, 0);
                        composer3.endGroup(false);
                    }
                    Spacing spacing = Spacing.INSTANCE;
                    if (z) {
                        composer3.startGroup(1470683194);
                        AttachmentUi.LoadingIndicator(0, 0L, composer3, Padding.size(spacing.modifierFor(biasAlignment), 18.0f));
                    } else {
                        // These empty else groups pair with the endGroup after each if, so both
                        // paths stay balanced.
                        composer3.startGroup(-1653410307);
                    }
                    composer3.endGroup(false);
                    if (z2) {
                        composer3.startGroup(1470685850);
                        ChatPanelKt.renderPermissionIcon(IconType.Reload, spacing.modifierFor(biasAlignment), 18.0f, ColorPalette.ICON_TINT, 0.0f, composer3, 390, 16);
                    } else {
                        composer3.startGroup(-1653297219);
                    }
                    composer3.endGroup(false);
                    String stringResource2 = StringResources.stringResource(R.string.attach_remove, new Object[]{str}, composer3);
                    // The remove action is remembered separately and rebuilt whenever the remove
                    // mapper or the attachment changes.
                    boolean changed2 = composer3.changed(mapper2) | composer3.changed(attachment);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed2 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new AttachmentAction(mapper2, attachment, 1);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    AttachmentUi.RemoveAttachButton(stringResource2, (Provider2) rememberedValue3, spacing.modifierFor(LayoutDefaults.buttonAlignment), composer3, 0);
                    // By count, endGroup(true) pairs with startReusableNode, and the next endGroup
                    // closes the item group.
                    composer3.endGroup(true);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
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
                    composer4.startGroup(-2114889930);
                    Account account = ((ServiceRepository) obj5).getAccount();
                    Provider2 editAction;
                    // Read-only entries get a null edit action, and the empty group keeps both
                    // branches balanced.
                    if (configHolder2.readOnly) {
                        composer4.startGroup(-2114839061);
                        composer4.endGroup(false);
                        editAction = null;
                    } else {
                        composer4.startGroup(-2114827528);
                        boolean z3 = composer4.changed(lambda2) | composer4.changed(configHolder2);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (z3 || rememberedValue4 == emptyMarker) {
                            // The edit action is rebuilt whenever the lambda or the entry changes.
                            rememberedValue4 = new ConfigAction(lambda2, configHolder2, 6);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        editAction = (Provider2) rememberedValue4;
                        composer4.endGroup(false);
                    }
                    ProviderUiKt.showEditButton(configHolder2, account, editAction, composer4, 0);
                    composer4.endGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }
}
