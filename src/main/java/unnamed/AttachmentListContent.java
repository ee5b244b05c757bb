package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * Lazy-list item content chosen by kind. Kind 0 renders chat messages, kind 1 renders attachment
 * rows, and any other kind renders config entries. The item index passed in selects from items.
 * The owner and label objects are cast differently in each kind.
 */
public final class AttachmentListContent implements Lambda4 {
    public final int kind;
    public final List items;
    public final Object owner;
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
        Object emptyMarker = EmptyMarker.EMPTY;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object obj5 = this.owner;
        List list = this.items;
        Object obj6 = this.label;
        switch (i) {
            case 0:
                // The transcript's items (MultiStepHandler 0, which only InnerCardContent builds, and nothing builds that:
                // UserMessage's content and details and AudioDispatcher.renderUserMessage exist nowhere) wait in
                // AttachmentListContent.2.java.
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
                    composer3.startReplaceGroup(-784791892);
                    HiddenSessionsFlow hiddenSessionsFlow = attachment.sizeState;
                    HiddenSessionsFlow hiddenSessionsFlow2 = attachment.progressState;
                    // z is true while sizeState and progressState are both null, and it drives the
                    // loading indicator. z2 is true once progressState holds a string, and it
                    // drives the reload icon and the retry click.
                    boolean z = ((FileAttachment) hiddenSessionsFlow.getValue()) == null && ((String) hiddenSessionsFlow2.getValue()) == null;
                    String str = attachment.name;
                    boolean z2 = ((String) hiddenSessionsFlow2.getValue()) != null;
                    String stringResource = StringResources.stringResource(R.string.attach_retry, new Object[]{str}, composer3);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier applyAnimation2 = AnimationHolder.applyAnimation(animationHolder2, companion);
                    Modifier clickableModifier;
                    // With no progress string or no retry mapper, the row is not clickable. The
                    // empty group keeps the group structure the same in both branches.
                    if (!z2 || mapper22 == null) {
                        composer3.startReplaceGroup(-1549322445);
                        composer3.end(false);
                        clickableModifier = companion;
                    } else {
                        composer3.startReplaceGroup(-784511436);
                        Object rememberedValue = composer3.rememberedValue();
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = ComposeUtils.createRegistered(composer3);
                        }
                        CompositionHolder compositionHolder = (CompositionHolder) rememberedValue;
                        SemanticRole role = new SemanticRole(0);
                        boolean changed = composer3.changed(mapper22) | composer3.changed(attachment);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new AttachmentAction(mapper22, attachment, 0);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        // The retry click carries the attach_retry label formatted with the
                        // attachment name, for accessibility.
                        clickableModifier = FocusTraversalUtils.clickable(companion, compositionHolder, false, stringResource, role, (Provider2) rememberedValue2, 4);
                        composer3.end(false);
                    }
                    Modifier andThen = applyAnimation2.andThen(clickableModifier);
                    MeasurePolicy resolveStyle = StyleDefaults2.resolveStyle(LayoutDefaults.boxAlignment, false);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap currentState = composer3.currentCompositionLocalMap();
                    Modifier materializeGpuBlur = ByteStreamsKt.rememberBlurModifierGroup(composer3, andThen);
                    ComposerDefaults.INSTANCE.getClass();
                    // Emits a layout node. A new node is created on insertion and the existing one
                    // is reused otherwise. Its measure policy, key hash and modifier are then set
                    // in that order.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(ComposeConstants.NODE_CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    Dimens.setUpdate(ComposeConstants.SET_MEASURE_POLICY, composer3, resolveStyle);
                    ComposeUtils.applyWithWriter(composer3, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer3);
                    Dimens.finishNode(composer3);
                    Dimens.setUpdate(ComposeConstants.SET_MODIFIER, composer3, materializeGpuBlur);
                    if (attachment.enabled) {
                        composer3.startReplaceGroup(1470675637);
                        // The thumbnail and the file item both receive the same dimmed flag, z ||
                        // z2, and the same progress flag, z2.
                        AttachmentUi.AttachmentThumbnail((t8) attachment.nameState.getValue(), SizeModifiers.size(companion, 64.0f), z || z2, z2, composer3, 48, 0);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1470678924);
                        AttachmentUi.FileItem(attachment.name, null, SizeModifiers.height(companion, 64.0f), z || z2, 36.0f, z2, composer3, 25008, 0);
                        composer3.end(false);
                    }
                    Spacing spacing = Spacing.INSTANCE;
                    // Each branch opens a group with its own key, so the shared endGroup below
                    // closes whichever group was opened.
                    if (z) {
                        composer3.startReplaceGroup(1470683194);
                        AttachmentUi.LoadingIndicator(0, 0L, composer3, SizeModifiers.size(spacing.modifierFor(biasAlignment), 18.0f));
                    } else {
                        composer3.startReplaceGroup(-1653410307);
                    }
                    composer3.end(false);
                    if (z2) {
                        composer3.startReplaceGroup(1470685850);
                        ChatPanelKt.renderPermissionIcon(IconType.Reload, spacing.modifierFor(biasAlignment), 18.0f, ColorPalette.ICON_TINT, 0.0f, composer3, 390, 16);
                    } else {
                        composer3.startReplaceGroup(-1653297219);
                    }
                    composer3.end(false);
                    String stringResource2 = StringResources.stringResource(R.string.attach_remove, new Object[]{str}, composer3);
                    boolean changed2 = composer3.changed(mapper2) | composer3.changed(attachment);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed2 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new AttachmentAction(mapper2, attachment, 1);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    AttachmentUi.RemoveAttachButton(stringResource2, (Provider2) rememberedValue3, spacing.modifierFor(LayoutDefaults.buttonAlignment), composer3, 0);
                    // endGroup(true) closes the node opened by startReusableNode. The next
                    // endGroup closes the item's own group.
                    composer3.end(true);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitSingleton;
            default:
                // The old default (a provider list's rows: ConfigHolder2 has no readOnly, ConfigAction exists nowhere), which
                // nothing builds, waits in AttachmentListContent.2.java.
                return unitSingleton;
        }
    }
}
