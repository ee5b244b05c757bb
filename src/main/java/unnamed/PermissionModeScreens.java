/*
 * Builds the Compose screens for picking a permission mode, a model and a project, plus the rows,
 * captions, buttons and fields those screens share. Each public render function follows the same
 * restart protocol: it packs a change state for each argument into an int, skips its body when all
 * of them read unchanged, and at the end stores a restart block (one of the nested Update classes)
 * that calls it again with the arguments it had. renderCard builds the selectable, shadowed,
 * described modifier used by the mode, add, model and project rows, and renderCheckmark ends those
 * rows. The model and project pickers build their rows in remembered caches keyed on their inputs
 * and the search text. They filter those rows by whitespace-separated tokens with weighted scores,
 * then hand the rows to a bottom-sheet content lambda.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class PermissionModeScreens {

    /**
     * Default mode list for renderModePicker, used when its caller sets bit 8 of the defaults
     * mask. renderModeItem and modeTitle also recognize 'read-only' and 'workspace-write', which
     * this list does not contain. A string matching none of their cases gets the default title and
     * description.
     */
    public static final List permissionModes =
            ListUtils.listOf(new String[]{
                    "default",
                    "acceptEdits",
                    "plan",
                    "auto",
                    "bypassPermissions"
            });

    /**
     * Emits one layout node whose children are paneModel, then each section, then each theme
     * entry. The node is measured by a PairedRowMeasurePolicy built from both lists with 8
     * spacing. imageResId arrives as the caller's change mask. Only the availableSections slot
     * (0x70) is filled here, from composer.changed, and 0x6000 is or-ed in unconditionally.
     */
    public static final void renderSections(
            ComposableBlock paneModel,
            List availableSections,
            List themeEntries,
            Modifier modifier,
            float sectionSpacing,
            Composer composer,
            int imageResId) {
        Integer zero = 0;
        composer.startRestartGroup(1521905884);
        // Slot bits: 32 means availableSections changed and 16 means unchanged. The other slots
        // keep whatever the caller put in imageResId.
        int flags = imageResId | (composer.changed(availableSections) ? 32 : 16) | 0x6000;
        // The body is skipped only when bit 0 is clear and every slot carries its low unchanged
        // bit (2, 16, 128, 1024, 8192), which is the 9362 pattern. Only availableSections is
        // compared here, so the remaining slots depend on the caller. With imageResId 0 and
        // unchanged sections, the mask is 0x6010, 0x6010 & 0x2493 = 0x2010, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // True only when the availableSections slot reads changed (32). A changed themeEntries
            // does not set it.
            boolean sectionsChanged = (flags & 0x70) == 32;
            Object cached = composer.rememberedValue();
            // Remembered slots are positional: the same rememberedValue calls must run in the same
            // order on every composition. This read therefore stays ahead of any branch, and an
            // empty slot on first composition also builds the policy.
            if (sectionsChanged || cached == EmptyMarker.EMPTY) {
                cached = new PairedRowMeasurePolicy(availableSections, themeEntries, 8.0F);
                composer.updateRememberedValue(cached);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cached;
            // The key hash, the current composition locals and the final modifier are collected
            // before the node opens, because the setters below write all three into it.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap state = composer.currentCompositionLocalMap();
            Modifier modifier2 = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);
            ComposerDefaults.INSTANCE.getClass();
            // Opens the layout node. On first composition (inserting) a new node comes from the
            // constructor factory; after that the existing node is reused and only the setters
            // below update it.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The setters must follow startReusableNode and come before the children, so the node
            // is fully configured before anything is emitted into it.
            Applier.set(CodexParser.SET_MEASURE_POLICY, composer, measurePolicy);
            Applier.set(CodexParser.SET_COMPOSITION_LOCALS, composer, state);
            Integer hashValue = hashCode;
            Applier.set(CodexParser.SET_HASH, composer, hashValue);
            // Every node in this file runs reconcile between writing the hash and writing the
            // modifier. Keep that order when adding nodes.
            Applier.reconcile(composer);
            Applier.set(CodexParser.SET_MODIFIER, composer, modifier2);

            // paneModel is emitted before the two lists, so it is the node's first child and the
            // measure policy sees it first.
            paneModel.invoke(composer, 6);

            // Each list is emitted inside its own replace group, so the entries of one list keep
            // their own group in the slot table apart from the other list's entries.
            composer.startReplaceGroup(1204575619);
            Iterator sectionIterator = availableSections.iterator();
            while (sectionIterator.hasNext()) {
                ((TwoArgFunction) sectionIterator.next()).invoke(composer, zero);
            }
            composer.end(false);

            composer.startReplaceGroup(1204576355);
            Iterator themeIterator = themeEntries.iterator();
            while (themeIterator.hasNext()) {
                ((TwoArgFunction) themeIterator.next()).invoke(composer, zero);
            }
            composer.end(false);

            // Closes the node opened by startReusableNode; the true flag marks it as a node group,
            // unlike the replace groups closed with false.
            composer.end(true);
            sectionSpacing = 8.0F;
        } else {
            // Nothing changed, so the runtime keeps this group's earlier output as it is.
            composer.skipToGroupEnd();
        }

        // When the runtime returns a restart scope, its block reruns renderSections with the
        // captured arguments, including the value sectionSpacing holds at this point.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionsUpdate(paneModel, availableSections, themeEntries, modifier, sectionSpacing, imageResId);
        }
    }

    /**
     * Shows title as one text in the body style at font weight 600, coloured titleColor. defaults
     * bit 2 means titleColor was omitted and becomes textPrimary; bit 4 means modifier was omitted
     * and becomes the empty modifier. Slots: title 0xe (4 changed, 2 unchanged), titleColor 0x70
     * (32/16), modifier 0x380 (256/128).
     */
    public static final void renderCaption(
            int changed,
            int defaults,
            long titleColor,
            Composer composer,
            Modifier modifier,
            String title) {
        // A null title fails here, before any group is opened.
        title.getClass();
        composer.startRestartGroup(1661017854);

        int flags = changed | (composer.changed(title) ? 4 : 2);
        int colorFlag;
        // When the colour is defaulted, the passed value is not compared and its slot reads
        // unchanged (16), since the palette value replaces it below.
        if ((defaults & 2) == 0 && composer.changed(titleColor)) {
            colorFlag = 32;
        } else {
            colorFlag = 16;
        }
        int flags2 = flags | colorFlag;
        int modifierDefault = defaults & 4;
        int dirty;
        // With a defaulted modifier, 0x180 sets both bits of its slot and no comparison runs.
        if (modifierDefault != 0) {
            dirty = flags2 | 0x180;
        } else {
            dirty = flags2 | (composer.changed(modifier) ? 256 : 128);
        }

        Modifier modifier2;
        // Runs the body when bit 0 is set or any slot shows a change. All unchanged gives 2|16|128
        // = 146 and allows the skip. A changed title gives 4|16|128 = 148, and 148 & 0x93 = 144,
        // so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // startDefaults and endDefaults bracket the computation of default values, so a
            // recomposition that keeps the earlier defaults can skip straight past it.
            composer.startDefaults();
            // With bit 0 of changed set and the defaults still valid, the defaults group is
            // skipped and the passed values are used as given. The colour slot is still cleared
            // when the colour was defaulted, matching the other path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                modifier2 = modifier;
            } else {
                if ((defaults & 2) != 0) {
                    titleColor = ColorPalette.textPrimary;
                    // Clearing 0x70 drops the caller's change bits for the colour, since the value
                    // now comes from the palette.
                    dirty &= ~0x70;
                }
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                } else {
                    modifier2 = modifier;
                }
            }
            composer.endDefaults();

            // The text's flag argument is rebuilt from dirty to match its order of title,
            // modifier, style, colour. Title's bits stay at 0xe. dirty >> 3 & 0x70 moves
            // modifier's 0x380 bits into 0x70, and dirty << 6 & 0x1c00 moves titleColor's 0x70
            // bits into 0x1c00.
            TextComposables.text(
                    title,
                    modifier2,
                    TextStyle2.copy(Typography.body, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211),
                    titleColor,
                    1,
                    2,
                    composer,
                    dirty & 0xe | 0x36000 | dirty >> 3 & 0x70 | dirty << 6 & 0x1c00,
                    0
            );
        } else {
            composer.skipToGroupEnd();
            // On a skip the modifier as passed is what the restart block captures.
            modifier2 = modifier;
        }

        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CaptionUpdate(title, titleColor, modifier2, changed, defaults);
        }
    }

    /**
     * Emits a box 28 wide that holds a 16-size accent check only when visible. The box is laid out
     * in both cases, so rows line up whether or not they are checked. i is the caller's change
     * mask; visible's state sits in bits 0x6 (4 changed, 2 unchanged).
     */
    public static final void renderCheckmark(int i, Composer composer, boolean visible) {
        composer.startRestartGroup(2074585585);
        int flags;
        // visible is compared here only when the caller left both bits of its slot empty;
        // otherwise the caller's bits are used as given.
        if ((i & 6) == 0) {
            flags = (composer.changed(visible) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // (flags & 3) != 2 runs the body when bit 0 is set or visible is not marked unchanged.
        // With i = 0 and an unchanged value the mask is 2, so the body is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier modifier = SizeModifiers.width(ModifierCompanion.INSTANCE, 28.0F);

            MeasurePolicy measurePolicy = Box.measurePolicy(CodexParser.CHECK_BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap state = composer.currentCompositionLocalMap();
            Modifier modifier2 = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);

            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Applier.set(CodexParser.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.setLocalsAndHash(composer, state, CodexParser.SET_COMPOSITION_LOCALS, hashCode, composer);
            Applier.reconcile(composer);
            Applier.set(CodexParser.SET_MODIFIER, composer, modifier2);

            // The two branches open replace groups with different keys, so toggling visibility
            // swaps the whole group instead of patching it. The shared end(false) after the branch
            // closes whichever group was opened.
            if (visible) {
                composer.startReplaceGroup(303829550);

                long checkColor = ColorPalette.accent;
                ChatPanelKt.renderPermissionIcon(
                        IconType.Check,
                        null,
                        16.0F,
                        checkColor,
                        1.8F,
                        composer,
                        24966,
                        2
                );
            } else {
                composer.startReplaceGroup(828845847);
            }

            // end(false) closes the replace group from either branch, and end(true) then closes
            // the box node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CheckmarkUpdate(i, visible);
        }
    }

    /**
     * One selectable row of the mode picker: a 36 circle with the mode's icon, the mode's title
     * and description in a weighted column, then the checkmark. Slots: mode 0xe, selected 0x70,
     * onSelect 0x380. onSelect is compared by instance, not by equality.
     */
    public static final void renderModeItem(int changed, Provider2 onSelect, Composer composer, String mode, boolean selected) {
        composer.startRestartGroup(1068540764);
        int flags = changed | (composer.changed(mode) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            String title = modeTitle(mode, composer);
            int idRes;

            // Keys on the same mode strings as modeTitle. Any unrecognized string, including
            // 'default', shows the default description.
            switch (mode) {
                case "read-only":
                    idRes = R.string.cx_mode_read_only_desc;
                    break;
                case "bypassPermissions":
                    idRes = R.string.mode_bypass_desc;
                    break;
                case "auto":
                    idRes = R.string.mode_auto_desc;
                    break;
                case "plan":
                    idRes = R.string.mode_plan_desc;
                    break;
                case "acceptEdits":
                    idRes = R.string.mode_accept_desc;
                    break;
                case "workspace-write":
                    idRes = R.string.cx_mode_can_edit_desc;
                    break;
                default:
                    idRes = R.string.mode_default_desc;
                    break;
            }

            String desc = StringResources.stringResource(idRes, composer);

            // Only 'bypassPermissions' (danger) and 'auto' (caution) get a tint. Every other mode
            // gets null here and uses the palette colours below.
            Color accentTint = modeColor(mode);

            // renderCard receives 'title. desc' as the row's spoken description. onSelect's 0x380
            // bits shift left by 3 into renderCard's onClick slot 0x1c00, and selected's 0x70 bits
            // pass unchanged. The description slot stays empty, so renderCard compares the string
            // itself.
            Modifier modifier = ModifierUtils.paddingDefaults(
                    renderCard(selected, Helpers.concatThree(title, ". ", desc), onSelect, composer, flags << 3 & 0x1c00 | (flags & 0x70 | 6), 8),
                    0.0F, 2.0F, 1);

            VerticalBiasAlignment rowAlign = CodexParser.VERTICAL_BIAS;
            // The row node wraps the whole item. Its children are the icon box, a 14 spacer, the
            // text column and the checkmark, in that order.
            RowMeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(Alignment.VERTICAL, rowAlign, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap state = composer.currentCompositionLocalMap();
            Modifier modifier2 = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);

            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            SetterLambda setMeasurePolicy = CodexParser.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setLocalsAndHash(composer, state, setLocals, hashCode, composer);
            Applier.reconcile(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, modifier2);

            Modifier base = ModifierCompanion.INSTANCE;
            Modifier iconBoxMod = Padding2.clip(SizeModifiers.size(base, 36.0F), Shapes.CIRCLE);

            // Background tint for the icon circle: the mode's own colour when it has one,
            // otherwise the accent when selected, otherwise none. For example, 'plan' selected
            // gets accent, 'plan' unselected gets no background, and 'auto' gets caution either
            // way.
            Color effectiveTint;
            if (accentTint == null) {
                if (selected) {
                    long accent = ColorPalette.accent;
                    effectiveTint = new Color(accent);
                } else {
                    effectiveTint = null;
                }
            } else {
                effectiveTint = accentTint;
            }

            Modifier glow = LinkComposablesKt.tintedBackground(iconBoxMod, effectiveTint, 18.0F, true, null, null, 24);

            // The icon's semantics mapper holds only a constant, so it is created once in this
            // slot and never rebuilt.
            Object iconSemantics = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (iconSemantics == empty) {
                iconSemantics = new ContentContainerAction(27);
                composer.updateRememberedValue(iconSemantics);
            }

            Modifier modifier4 = Clickable.semantics(glow, (Mapper2) iconSemantics);

            MeasurePolicy measurePolicy = Box.measurePolicy(CodexParser.ICON_BOX_ALIGNMENT, false);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap state2 = composer.currentCompositionLocalMap();
            Modifier modifier3 = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier4);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Applier.set(setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.setLocalsAndHash(composer, state2, setLocals, hash2, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, modifier3);

            // The icon colour uses the same order as the background, but an unselected row without
            // a mode tint falls back to textSecondary instead of no colour.
            ChatPanelKt.renderPermissionIcon(
                    ChatPanelKt.modeIcon(mode),
                    null,
                    18.0F,
                    accentTint != null ? accentTint.value : selected ? ColorPalette.accent : ColorPalette.textSecondary,
                    1.4F,
                    composer,
                    24960,
                    2
            );

            // Closes the icon box node; the spacer and text column that follow are children of the
            // row again.
            composer.end(true);

            Spacers.spacer(composer, SizeModifiers.width(base, 14.0F));

            // Weight 1 makes the text column take the width left between the icon and the
            // checkmark, which pushes the checkmark to the end.
            WeightElement flexedHorz = new WeightElement(1.0F, true);
            Object textSemantics = composer.rememberedValue();
            if (textSemantics == empty) {
                textSemantics = new ContentContainerAction(28);
                composer.updateRememberedValue(textSemantics);
            }
            Modifier textState = Clickable.semantics(flexedHorz, (Mapper2) textSemantics);

            ColumnMeasurePolicy columnPolicy = ColorScheme.columnMeasurePolicy(
                    Alignment.HORIZONTAL,
                    CodexParser.HORIZONTAL_BIAS,
                    composer,
                    0
            );
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap state3 = composer.currentCompositionLocalMap();
            Modifier modifier6 = ByteStreamsKt.rememberBlurModifierGroup(composer, textState);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.setLocalsAndHash(composer, state3, setLocals, hash3, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, modifier6);

            // The title uses the mode's tint when there is one, otherwise textPrimary. The
            // description below always uses textMuted.
            TextComposables.text(
                    title,
                    null,
                    Typography.title,
                    accentTint != null ? accentTint.value : ColorPalette.textPrimary,
                    1,
                    0,
                    composer,
                    24576,
                    34
            );

            TextComposables.text(
                    desc,
                    null,
                    Typography.body,
                    ColorPalette.textMuted,
                    2,
                    0,
                    composer,
                    24576,
                    34
            );

            composer.end(true);

            // flags >> 3 & 0xe moves selected's bits from 0x70 into the checkmark's first slot, so
            // the checkmark can skip when the selection is unchanged.
            renderCheckmark(flags >> 3 & 0xe, composer, selected);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Kind 1 makes ScopeUpdate call renderModeItem again with the same mode, selection and
            // handler.
            scopeUpdate.block = new ScopeUpdate(mode, selected, onSelect, changed, 1);
        }
    }

    /**
     * Opens a bottom sheet titled with the mode string. Its content lambda receives the list, the
     * current mode, the context, onModeChange and two remembered states. i2 is the change mask and
     * i3 the defaults mask; bit 8 of i3 means the list was omitted, and
     * PermissionModeScreens.permissionModes is used instead. Slots: currentMode 0xe, onModeChange
     * 0x70, setShowModePicker 0x380, list 0x1c00.
     */
    public static final void renderModePicker(
            String currentMode,
            Mapper2 onModeChange,
            Provider2 setShowModePicker,
            List permissionModes,
            Composer composer,
            int i2,
            int i3
    ) {
        // The three required arguments are checked for null before the restart group opens.
        currentMode.getClass();
        onModeChange.getClass();
        setShowModePicker.getClass();
        composer.startRestartGroup(-182980342);
        int flags = i2 | (composer.changed(currentMode) ? 4 : 2) | (composer.changedInstance(onModeChange) ? 32 : 16)
                | (composer.changedInstance(setShowModePicker) ? 256 : 128);

        int listFlag;
        List listArg;
        // A defaulted list is not compared; its slot reads unchanged (1024), since the value is
        // replaced on the defaults path.
        if ((i3 & 8) == 0) {
            listArg = permissionModes;
            if (composer.changed(permissionModes)) {
                listFlag = 2048;
            } else {
                listFlag = 1024;
            }
        } else {
            listArg = permissionModes;
            listFlag = 1024;
        }
        int dirty = flags | listFlag;

        // 0x493 covers bit 0 and the low bit of the four slots. 1170 (2|16|128|1024) means all
        // four read unchanged, which allows the skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();

            // Skip path for valid defaults: the passed list is kept, and its change bits are only
            // cleared when it was defaulted.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i3 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((i3 & 8) != 0) {
                dirty &= ~0x1c00;
                // The static list replaces the argument only on the path that computes defaults.
                // The restart block later captures listArg as it stands after this choice.
                listArg = PermissionModeScreens.permissionModes;
            }

            composer.endDefaults();

            // The context comes from the composition locals and is handed into the sheet content,
            // since the lambda runs outside this function's body.
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);

            String title = StringResources.stringResource(R.string.mode, composer);

            // With an empty key array, nothing in the arguments resets these two states. The
            // provider objects that supply their first values are remembered once and reused.
            Object[] noKeys = new Object[0];
            Object firstInit = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (firstInit == empty) {
                firstInit = new DefaultLocalProvider(6);
                composer.updateRememberedValue(firstInit);
            }
            MutableState firstState = (MutableState) TailscaleHelpers.rememberSaveableArray(noKeys, (Provider2) firstInit, composer, 48);

            Object[] noKeys2 = new Object[0];
            Object secondInit = composer.rememberedValue();
            if (secondInit == empty) {
                secondInit = new DefaultLocalProvider(7);
                composer.updateRememberedValue(secondInit);
            }
            MutableState secondState = (MutableState) TailscaleHelpers.rememberSaveableArray(noKeys2, (Provider2) secondInit, composer, 48);

            // dirty >> 3 & 0x70 moves setShowModePicker's 0x380 bits into 0x70, the slot of the
            // sheet's second argument, where it is passed as the dismiss callback.
            BottomSheets.sheet(
                    title,
                    setShowModePicker,
                    null,
                    false,
                    FocusTraversalUtils.composableLambda(1320755634,
                            new SettingsContentLambda(title, listArg, currentMode, context, onModeChange, secondState, firstState),
                            composer),
                    composer,
                    dirty >> 3 & 0x70 | 0x6000,
                    12
            );
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // i3 travels with the restart block, so a restart applies the same default decision to
            // the list.
            scope.block = new ModePickerUpdate(currentMode, onModeChange, setShowModePicker, listArg, i2, i3);
        }
    }

    /**
     * Model picker sheet. It builds the models for each provider, filters and ranks them by the
     * search query, and flattens them into header, group, model and status rows. It then finds the
     * selected model's row for the initial scroll and hands everything to the sheet content.
     * Slots: providers 0xe, selections 0x70, showConnect 0x380, selectedProvider 0x1c00,
     * selectedModel 0xe000, usageWindows 0x70000, now 0x380000, onSelect 0x1c00000,
     * onProviderAction 0xe000000, onDismiss 0x70000000.
     */
    public static final void renderFilteredList(
            List providers,
            List selections,
            boolean showConnect,
            String selectedProvider,
            String selectedModel,
            List usageWindows,
            long now,
            ThreeArgFunction onSelect,
            TwoArgFunction onProviderAction,
            Provider2 onDismiss,
            Composer composer,
            int changed
    ) {
        providers.getClass();
        usageWindows.getClass();
        onProviderAction.getClass();
        onDismiss.getClass();

        composer.startRestartGroup(1791306021);
        int dirty;
        // Each slot is filled only when the caller left it empty. For the three lists, a set
        // middle bit (8 for providers, 0x40 for selections, 0x40000 for usageWindows) switches the
        // test from equality to instance identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(providers) : composer.changedInstance(providers)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selections) : composer.changedInstance(selections)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showConnect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedProvider) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selectedModel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(usageWindows) : composer.changedInstance(usageWindows)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(now) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onProviderAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }

        // 0x12492493 holds bit 0 plus the low bit of all ten slots, and 306783378 (0x12492492) is
        // the all-unchanged pattern without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            String title = StringResources.stringResource(R.string.model, composer);
            Object[] noKeys = new Object[0];
            Object queryInit = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (queryInit == empty) {
                queryInit = new DefaultLocalProvider(8);
                composer.updateRememberedValue(queryInit);
            }
            // The search text state. Its value drives both the filtering below and the effect that
            // runs on each query change.
            MutableState state = (MutableState) TailscaleHelpers.rememberSaveableArray(noKeys, (Provider2) queryInit, composer, 48);

            // Evaluates to 1 when providers reads changed (4), or, with the instance bit 8 set,
            // when a fresh comparison says so. The same test for selections is or-ed in, and
            // either change rebuilds the provider-to-models pairs.
            int providersChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(providers)) ? 0 : 1;
            int selectionsFlags = dirty & 0x70;
            int listsChanged = providersChanged
                    | (selectionsFlags != 32 && ((dirty & 0x40) == 0 || !composer.changed(selections)) ? 0 : 1);

            Object cached = composer.rememberedValue();
            if (listsChanged != 0 || cached == empty) {
                // Each provider is paired with ModelFormatter.modelsFor(provider, selections). The
                // list is presized from providers, using 10 when the size can't be read.
                ArrayList providerModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(providers, 10));
                cached = providerModels;
                for (ConfigHolder2 provider : (List<ConfigHolder2>) providers) {
                    ModelFormatter formatter = ModelFormatter.INSTANCE;
                    List models = ModelFormatter.modelsFor(provider, selections);
                    providerModels.add(new ValuePair(provider, models));
                }
                composer.updateRememberedValue(cached);
            }

            List providerModels = (List) cached;
            // modelCount totals the models of all providers before any filtering. More than 14
            // turns the search field on, and more than 8 gives the sheet a PaintState(640).
            Iterator countIterator = providerModels.iterator();
            int modelCount = 0;
            while (countIterator.hasNext()) {
                modelCount += ((List) ((ValuePair) countIterator.next()).second).size();
            }

            boolean showSearch = modelCount > 14;
            String queryValue = (String) state.getValue();
            // The flattened rows are rebuilt when selections, the pairs or the query change, or
            // when showConnect's slot reads changed ((dirty & 0x380) == 256).
            boolean inputsChanged = composer.changed(providerModels) | composer.changed(queryValue);
            boolean rebuild = (selectionsFlags == 32 || (dirty & 0x40) != 0 && composer.changed(selections))
                    | inputsChanged | (dirty & 0x380) == 256;

            Object cachedRows = composer.rememberedValue();
            if (rebuild || cachedRows == empty) {
                String query = (String) state.getValue();
                ArrayList groupedItems = new ArrayList<>();
                cachedRows = groupedItems;

                // Rows are added provider by provider in the input order, so each provider's
                // header comes right before its own rows.
                for (ValuePair entry : (List<ValuePair>) providerModels) {
                    ConfigHolder2 config = (ConfigHolder2) entry.first;
                    List models = (List) entry.second;

                    ModelFormatter formatter = ModelFormatter.INSTANCE;

                    models.getClass();
                    query.getClass();

                    // The query is trimmed, lower-cased with the root locale and split on runs of
                    // whitespace, and empty pieces are dropped. '  foo   bar ' yields 'foo' and
                    // 'bar'; a blank query yields no tokens.
                    String lowerQuery = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
                    lowerQuery.getClass();

                    Iterable tokens = new RegexPattern("\\s+").split(0, lowerQuery);

                    ArrayList filteredTokens = new ArrayList<>();
                    for (Object token : tokens) {
                        if (((String) token).length() > 0) {
                            filteredTokens.add(token);
                        }
                    }

                    List matchedModels;
                    // No tokens: the provider's models are kept as they are, in their original
                    // order.
                    if (filteredTokens.isEmpty()) {
                        matchedModels = models;
                    } else {
                        // A model must match every token; matches on the name weigh more than on other fields.
                        ArrayList scoredModels = new ArrayList<>();
                        Iterator modelIter = models.iterator();
                        int index = 0;

                        while (modelIter.hasNext()) {
                            // index is the model's position in the provider's list. It advances
                            // for every model, whether or not the model matches.
                            int nextIndex = index + 1;
                            ModelInfo candidate = (ModelInfo) modelIter.next();
                            int size = filteredTokens.size();
                            int bestRank = Integer.MAX_VALUE;
                            int weightSum = 0;
                            int tokenIndex = 0;

                            while (true) {
                                if (tokenIndex < size) {
                                    String token = (String) filteredTokens.get(tokenIndex);
                                    tokenIndex++;

                                    // matchScore gives null on a miss. Alias and id misses become
                                    // -1, so they lose every max below.
                                    Integer nameHit = ByteStreamsKt.matchScore(token, candidate.name);

                                    String alternateName = candidate.alias;
                                    Integer alternateHit;
                                    int alternateScore;
                                    if (alternateName != null && (alternateHit = ByteStreamsKt.matchScore(token, alternateName)) != null) {
                                        alternateScore = alternateHit;
                                    } else {
                                        alternateScore = -1;
                                    }

                                    String modelId = candidate.id;
                                    Integer idHit;
                                    int idScore;
                                    if (modelId != null && (idHit = ByteStreamsKt.matchScore(token, modelId)) != null) {
                                        idScore = idHit;
                                    } else {
                                        idScore = -1;
                                    }

                                    int otherScore = Math.max(alternateScore, idScore);
                                    // Name hits get +100 over alias and id hits. For example, a
                                    // name hit of 3 and an id hit of 5 give relevance max(103, 5)
                                    // = 103 and a rank candidate of max(3, 5) = 5.
                                    int relevance = Math.max(nameHit != null ? nameHit.intValue() + 100 : -1, otherScore);

                                    // Only a non-negative relevance continues to the next token. A
                                    // negative one falls to the break below without reaching the
                                    // add in the else branch, so the model is left out.
                                    if (relevance >= 0) {
                                        weightSum += relevance;
                                        // bestRank keeps the smallest unboosted hit over all
                                        // tokens, and it travels as the third element of the
                                        // ScoredItem.
                                        bestRank = Math.min(bestRank, Math.max(nameHit != null ? nameHit.intValue() : -1, otherScore));
                                        continue;
                                    }
                                } else {
                                    // The key is weightSum * 1000 - tier, where tier is the list
                                    // position capped at 999. With equal weights the earlier model
                                    // gets the larger key: weight 250 at positions 2 and 7 gives
                                    // 249998 and 249993.
                                    int tier = index > 999 ? 999 : index;
                                    scoredModels.add(new ScoredItem(candidate, Integer.valueOf(weightSum * 1000 - tier),
                                            Integer.valueOf(bestRank)));
                                }
                                index = nextIndex;
                                break;
                            }
                        }

                        // The ranked order comes from SortComparator(2). Each ScoredItem is then
                        // reduced to a pair of model and bestRank, and firstComponents keeps the
                        // models in that order.
                        Iterable ranked = CollectionUtils.sortedWith(scoredModels, new SortComparator(2));

                        ArrayList rankedPairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(ranked, 10));
                        for (ScoredItem pair : (Iterable<ScoredItem>) ranked) {
                            Object first = pair.first;
                            Object third = pair.third;
                            rankedPairs.add(new ValuePair(first, third));
                        }

                        matchedModels = ByteStreamsKt.firstComponents(rankedPairs);
                    }

                    // While searching, a provider with no matches is left out entirely, header
                    // included. With a blank query it is still listed even with no models.
                    if (!matchedModels.isEmpty() || StringsKt.isBlank(query)) {
                        GroupHeaderRow group = new GroupHeaderRow(config);
                        // splitsByAge providers split their models into current and legacy
                        // buckets; the others split into models with an owner and models without
                        // one.
                        boolean splitsByAge = config.splitsByAge;
                        groupedItems.add(group);

                        ModelFormatter collect = ModelFormatter.INSTANCE;

                        ArrayList buckets = new ArrayList<>();
                        OwnershipFilter ownGroup = OwnershipFilter.Own;
                        OwnershipFilter currentGroup = OwnershipFilter.Current;

                        // Non-legacy models come first, then legacy ones under the Older group. An
                        // empty bucket is dropped rather than listed.
                        if (splitsByAge) {
                            ArrayList currentBucket = new ArrayList<>();
                            for (Object modelInfo : matchedModels) {
                                if (!((ModelInfo) modelInfo).legacy) {
                                    currentBucket.add(modelInfo);
                                }
                            }

                            Iterable allModels = matchedModels;
                            if (currentBucket.isEmpty()) {
                                currentBucket = null;
                            }

                            if (currentBucket != null) {
                                buckets.add(new ValuePair(currentGroup, currentBucket));
                            }

                            ArrayList legacyBucket = new ArrayList<>();
                            for (Object modelInfo : allModels) {
                                if (((ModelInfo) modelInfo).legacy) {
                                    legacyBucket.add(modelInfo);
                                }
                            }

                            if (legacyBucket.isEmpty()) {
                                legacyBucket = null;
                            }

                            if (legacyBucket != null) {
                                buckets.add(new ValuePair(OwnershipFilter.Older, legacyBucket));
                            }
                        } else {
                            Iterable allModels = matchedModels;
                            ArrayList owned = new ArrayList<>();
                            for (Object modelInfo : allModels) {
                                if (((ModelInfo) modelInfo).owner != null) {
                                    owned.add(modelInfo);
                                }
                            }

                            ArrayList catalogue = new ArrayList<>();
                            for (Object modelInfo : allModels) {
                                if (((ModelInfo) modelInfo).owner == null) {
                                    catalogue.add(modelInfo);
                                }
                            }

                            // Without catalogue models, all models go into a single Current
                            // bucket, even if owned is empty. With catalogue models, the owned
                            // ones (when there are any) form an Own bucket ahead of the Catalogue
                            // bucket.
                            if (catalogue.isEmpty()) {
                                buckets.add(new ValuePair(currentGroup, owned));
                            } else {
                                if (!owned.isEmpty()) {
                                    buckets.add(new ValuePair(ownGroup, owned));
                                }
                                buckets.add(new ValuePair(OwnershipFilter.Catalogue, catalogue));
                            }
                        }

                        int bucketCount = buckets.size();
                        int bucketIndex = 0;

                        while (bucketIndex < bucketCount) {
                            Object rawBucket = buckets.get(bucketIndex);
                            bucketIndex++;

                            ValuePair bucketEntry = (ValuePair) rawBucket;
                            OwnershipFilter group2 = (OwnershipFilter) bucketEntry.first;
                            List bucketModels = (List) bucketEntry.second;

                            // Every bucket except Current gets a GroupRow with its size, and so
                            // does Own unless it is the only bucket. For example, Own with 2 and
                            // Catalogue with 5 give two group rows, while Current with 4 alone
                            // gives none.
                            if (group2 != currentGroup && (group2 != ownGroup || buckets.size() > 1)) {
                                groupedItems.add(new GroupRow(config, group2, bucketModels.size()));
                            }

                            for (ModelInfo mi : (List<ModelInfo>) bucketModels) {
                                // Each ModelRow carries the provider, the model and the provider's
                                // full unfiltered model list, not just the matches.
                                groupedItems.add(new ModelRow(config, mi, models));
                            }
                        }

                        SelectedModel selectedEntry;
                        // Picks the first selection whose providerId equals this provider's id, or
                        // null when there is none or selections is null.
                        if (selections != null) {
                            Iterator selItr = selections.iterator();
                            while (true) {
                                Object sel;
                                if (selItr.hasNext()) {
                                    sel = selItr.next();
                                    if (!Equality.areEqual(((SelectedModel) sel).providerId, config.id)) {
                                        continue;
                                    }
                                } else {
                                    sel = null;
                                }
                                selectedEntry = (SelectedModel) sel;
                                break;
                            }
                        } else {
                            selectedEntry = null;
                        }

                        // With a blank query, a provider that is not split by age and has no
                        // selection gets a LoadingState row when showConnect is set. Otherwise, a
                        // selection carrying a note gets a PartialProviderKey row. Neither row
                        // appears while searching.
                        if (!splitsByAge && showConnect && selectedEntry == null && StringsKt.isBlank(query)) {
                            groupedItems.add(new LoadingState(config));
                        } else if ((selectedEntry != null ? selectedEntry.note : null) != null && StringsKt.isBlank(query)) {
                            groupedItems.add(new PartialProviderKey(config));
                        }
                    }
                }

                composer.updateRememberedValue(cachedRows);
            }

            // Finds the index of the ModelRow whose provider id and model id equal
            // selectedProvider and selectedModel. Header, group and status rows count toward the
            // index, and -1 means no match.
            List flattenedItems = (List) cachedRows;
            Iterator idxIter = flattenedItems.iterator();
            int activeModelIndex = 0;

            while (true) {
                if (!idxIter.hasNext()) {
                    activeModelIndex = -1;
                    break;
                }
                KeyedItem item = (KeyedItem) idxIter.next();
                if (item instanceof ModelRow) {
                    ModelRow modelRow = (ModelRow) item;
                    if (Equality.areEqual(modelRow.provider.id, selectedProvider) && Equality.areEqual(modelRow.model.id, selectedModel)) {
                        break;
                    }
                }
                activeModelIndex++;
            }

            // The list opens one row above the selected model. A match at index 5 opens at 4,
            // while no match (-1) or a match at 0 opens at 0.
            int clampedIndex = activeModelIndex - 1;
            RequestParams initialScroll = ListStates.rememberListState(clampedIndex < 0 ? 0 : clampedIndex, 2, composer);

            // A remembered Boolean state that starts false and is handed, together with the list
            // state, to StateSyncEffect.
            Object keyboardRequester = composer.rememberedValue();
            if (keyboardRequester == empty) {
                keyboardRequester = AwakeUiKt.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(keyboardRequester);
            }
            MutableState keyboardVisible = (MutableState) keyboardRequester;

            String query = (String) state.getValue();
            boolean triggerKeyboard = composer.changed(initialScroll);
            Object stateSync = composer.rememberedValue();
            // The effect object is rebuilt when the list state object changes, so it always holds
            // the current one.
            if (triggerKeyboard || stateSync == empty) {
                stateSync = new StateSyncEffect(initialScroll, keyboardVisible, null, 1);
                composer.updateRememberedValue(stateSync);
            }

            // The effect is keyed on the query text, so it restarts each time the search changes.
            ComposeHelpers.launchedEffect((TwoArgFunction) stateSync, composer, query);

            // dirty >> 24 & 0x70 moves onDismiss's 0x70000000 bits down to 0x70, the slot of the
            // sheet's second argument, where onDismiss is passed.
            BottomSheets.sheet(
                    title,
                    onDismiss,
                    modelCount > 8 ? new PaintState(640.0F) : null,
                    false,
                    FocusTraversalUtils.composableLambda(-1783441971,
                            new FilteredListContent(title, showSearch, state, initialScroll, flattenedItems, onSelect,
                                    selectedProvider, selectedModel, usageWindows, now, onProviderAction),
                            composer),
                    composer,
                    dirty >> 24 & 0x70 | 0x6c00,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilteredListUpdate(
                    providers,
                    selections,
                    showConnect,
                    selectedProvider,
                    selectedModel,
                    usageWindows,
                    now,
                    onSelect,
                    onProviderAction,
                    onDismiss,
                    changed
            );
        }
    }

    /** renderSessionRow under the name the model list's rows call it by (ModelListRow). */
    public static final void renderModelRow(ModelInfo model, List models, boolean selected, ModelWeek week, long now, Provider2 onClick, Composer composer, int changed) {
        renderSessionRow(model, models, selected, week, now, onClick, composer, changed);
    }

    /**
     * One model row. The left column holds the name with an optional badge, an optional subtitle
     * and an optional usage bar labelled with the seven_days string. An optional right column
     * shows the token count and price, and the checkmark comes last. The same pieces make the
     * spoken description given to renderCard. launchAction is the change mask; slots: session 0xe,
     * quotas 0x70, active 0x380, progress 0x1c00, nowMs 0xe000, onResume 0x70000.
     */
    public static final void renderSessionRow(ModelInfo session, List quotas, boolean active, ModelWeek progress, long nowMs, Provider2 onResume, Composer composer, int launchAction) {
        composer.startRestartGroup(-338055722);
        int flags = launchAction | (composer.changed(session) ? 4 : 2) | (composer.changed(quotas) ? 32 : 16)
                | (composer.changed(active) ? 256 : 128) | (composer.changed(progress) ? 2048 : 1024)
                | (composer.changed(nowMs) ? 16384 : 8192) | (composer.changedInstance(onResume) ? 131072 : 65536);
        // 0x12493 tests bit 0 and the six slots' low bits; 74898 (0x12492) is the all-unchanged
        // pattern.
        if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            Resources r = ((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT)).getResources();

            String modelId = session.id;
            Number tokenCount = session.contextTokens;
            String headline = session.description;
            String displayName = session.name;
            String badge = null;

            String runsLabel;
            // A runs-on label is computed only for models without an id, and it is dropped when it
            // only repeats the display name.
            if (modelId == null) {
                ModelFormatter formatter = ModelFormatter.INSTANCE;
                runsLabel = ModelFormatter.runsOnLabel(session, quotas);
                if (Equality.areEqual(runsLabel, displayName)) {
                    runsLabel = null;
                }
            } else {
                runsLabel = null;
            }

            // The subtitle prefers the description. Without one it falls back to the alias, unless
            // the alias equals the name.
            String subtitle;
            if (headline == null) {
                subtitle = session.alias;
                if (subtitle == null || subtitle.equals(displayName)) {
                    subtitle = null;
                }
            } else {
                subtitle = headline;
            }

            ModelPrice price = session.price;
            String costLabel;
            // Each branch opens a replace group with its own key, even when empty, so both
            // outcomes leave the same group structure for the end calls that follow.
            if (price == null) {
                composer.startReplaceGroup(680677466);
                composer.end(false);
                costLabel = null;
            } else {
                composer.startReplaceGroup(680677467);
                ModelFormatter formatter = ModelFormatter.INSTANCE;
                if (ModelFormatter.isFree(price)) {
                    costLabel = StringResources.stringInGroup(composer, -1636247241, R.string.ns_free, composer, false);
                } else {
                    composer.startReplaceGroup(-1636245985);
                    composer.end(false);
                    // A non-free price reads as 'input / output', each side passed through
                    // formatPrice.
                    costLabel = Helpers.concatThree(ModelFormatter.formatPrice(price.input), " / ", ModelFormatter.formatPrice(price.output));
                }
                composer.end(false);
            }

            UsageBound throbber;
            // With a reset time, remaining = resetAt - nowMs, floored at 0. A limited window gives
            // ResetBlocked(remaining); more than 72,000,000 ms (20 hours) left gives
            // ResetAt(resetAt); otherwise ResetIn(remaining). A reset two hours ahead on an
            // unlimited window gives ResetIn(7,200,000). Without a reset time the result is
            // ResetBlocked(0) when limited and NONE otherwise.
            if (progress != null) {
                Long resumeTimestamp = progress.resetAt;
                ResetState none = ResetState.NONE;
                Object reset;
                if (resumeTimestamp != null) {
                    long resumeAt = resumeTimestamp;
                    long remaining = resumeAt - nowMs;
                    if (remaining < 0L) {
                        remaining = 0L;
                    }
                    reset = progress.isLimited() ? new ResetBlocked(remaining)
                            : remaining > 72000000L ? new ResetAt(resumeAt) : new ResetIn(remaining);
                } else {
                    reset = progress.isLimited() ? new ResetBlocked(0L) : none;
                }
                // The bar gets the reset timestamp, or 0 when there is no reset time or the state
                // is NONE.
                throbber = UsageBars.usageBarState(progress.fraction,
                        reset.equals(none) || resumeTimestamp == null ? 0L : resumeTimestamp.longValue(),
                        nowMs, null, null, progress.isLimited());
            } else {
                throbber = null;
            }

            // The spoken text starts with the row phrase for the name. Each later piece is added
            // after a space: the runs-on phrase, the description with a full stop, the context
            // size, the price or free phrase, and the weekly percentage.
            StringBuilder accessibilityBuilder = new StringBuilder();
            accessibilityBuilder.append(r.getString(R.string.ns_row_said, displayName));

            if (runsLabel != null) {
                accessibilityBuilder.append(' ');
                accessibilityBuilder.append(r.getString(R.string.ns_runs_said, runsLabel));
            }

            if (headline != null) {
                accessibilityBuilder.append(' ');
                accessibilityBuilder.append(headline);
                accessibilityBuilder.append('.');
            }

            if (tokenCount != null) {
                Object[] formatArgs = new Object[1];
                long tokens = tokenCount.longValue();
                accessibilityBuilder.append(' ');
                ModelFormatter formatter = ModelFormatter.INSTANCE;
                formatArgs[0] = ModelFormatter.formatTokens(tokens);
                accessibilityBuilder.append(r.getString(R.string.ns_context_said, formatArgs));
            }

            if (price != null) {
                accessibilityBuilder.append(' ');
                ModelFormatter formatter = ModelFormatter.INSTANCE;
                accessibilityBuilder.append(ModelFormatter.isFree(price)
                        ? r.getString(R.string.ns_free_said)
                        : r.getString(R.string.ns_price_said,
                        ModelFormatter.formatPrice(price.input),
                        ModelFormatter.formatPrice(price.output)));
            }

            // The fraction is scaled to a whole percent by truncation and clamped to 0..100, so
            // 0.456 is spoken as 45 and 1.3 as 100.
            if (progress != null) {
                accessibilityBuilder.append(' ');
                accessibilityBuilder.append(r.getString(R.string.ns_week_said,
                        Integer.valueOf(FloatMath.coerceIn((int) (progress.fraction * 100.0F), 0, 100))));
            }

            String formattedAccessibility = accessibilityBuilder.toString();
            // flags >> 6 brings active's 0x380 bits down to 0xe for the checkmark and onResume's
            // 0x70000 bits down to 0x1c00 for renderCard. active's bits reach renderCard's 0x70
            // slot through flags >> 3.
            int shifted = flags >> 6;

            Modifier rowModifier = renderCard(active, formattedAccessibility, onResume, composer,
                    flags >> 3 & 0x70 | 6 | shifted & 0x1c00, 8);

            VerticalBiasAlignment rowAlign = CodexParser.VERTICAL_BIAS;
            RowArrangement rowStart = Alignment.VERTICAL;
            RowMeasurePolicy row = IconFactory.rowMeasurePolicy(rowStart, rowAlign, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowState = composer.currentCompositionLocalMap();
            Modifier rowMod = ByteStreamsKt.rememberBlurModifierGroup(composer, rowModifier);

            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            SetterLambda setMeasurePolicy = CodexParser.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, row);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setLocalsAndHash(composer, rowState, setLocals, rowHash, composer);
            Applier.reconcile(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, rowMod);

            // Weight 1 lets the left column take the width the right-hand details and the
            // checkmark leave.
            Modifier leftRowMod = WeightModifier.weight(1.0F);
            Object leftSemantics = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (leftSemantics == empty) {
                leftSemantics = new WeightFactory(1);
                composer.updateRememberedValue(leftSemantics);
            }

            Modifier leftRow = Clickable.semantics(leftRowMod, (Mapper2) leftSemantics);

            ColumnArrangement columnTop = Alignment.HORIZONTAL;
            ColumnMeasurePolicy leftCol = ColorScheme.columnMeasurePolicy(columnTop, CodexParser.HORIZONTAL_BIAS, composer, 0);
            int mainHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap mainState = composer.currentCompositionLocalMap();
            Modifier mainMod = ByteStreamsKt.rememberBlurModifierGroup(composer, leftRow);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            Applier.set(setMeasurePolicy, composer, leftCol);
            ComposeUtils.setLocalsAndHash(composer, mainState, setLocals, mainHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, mainMod);

            // The name and badge share an inner row inside the left column, so the badge sits
            // right after the name.
            RowMeasurePolicy titleRowPolicy = IconFactory.rowMeasurePolicy(rowStart, rowAlign, composer, 48);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleState = composer.currentCompositionLocalMap();
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier titleMod = ByteStreamsKt.rememberBlurModifierGroup(composer, base);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            Applier.set(setMeasurePolicy, composer, titleRowPolicy);
            ComposeUtils.setLocalsAndHash(composer, titleState, setLocals, titleHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, titleMod);

            String sessionName = session.name;
            TextStyle2 sessionTextStyle = Typography.title;
            long textColor = ColorPalette.textPrimary;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            TextComposables.text(sessionName, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                    sessionTextStyle, textColor, 1, 2, composer, 221184, 0);

            // The badge is the runs-on label when there is one, otherwise the owner upper-cased
            // with the root locale, otherwise nothing.
            if (runsLabel == null) {
                String owner = session.owner;
                if (owner != null) {
                    badge = owner.toUpperCase(Locale.ROOT);
                    badge.getClass();
                }
            } else {
                badge = runsLabel;
            }

            // Each branch leaves exactly one group for the following end(false) to close, which
            // keeps the group structure stable whether or not a badge shows.
            if (badge != null) {
                ComposeHelpers.widthSpacerGroup(8.0F, 355002197, composer, composer, base);
                Badges.tag(badge, null, true, composer, 384, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(355114634);
                composer.end(false);
            }

            // Closes the inner name row; the subtitle and bar that follow are children of the left
            // column.
            composer.end(true);

            // Without a description the alias is shown in caption style instead of body style.
            if (subtitle != null) {
                composer.startReplaceGroup(1900355019);
                boolean noHeadline = headline == null;
                TextComposables.text(subtitle, null, noHeadline ? Typography.caption : Typography.body, ColorPalette.textMuted,
                        1, noHeadline ? 5 : 2, composer, 24576, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1900596230);
                composer.end(false);
            }

            // The usage bar appears only when progress is non-null, after a 6 spacer.
            if (throbber != null) {
                ComposeHelpers.heightSpacerGroup(6.0F, 1900632996, composer, composer, base);
                ChatPanelKt.usageBar(StringResources.stringResource(R.string.seven_days, composer), throbber, null, 48.0F, composer, 3136);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1900788678);
                composer.end(false);
            }

            // Closes the left column node before the optional right-hand details.
            composer.end(true);

            // The right-hand column exists only when there is a token count or a price. A row with
            // neither gets an empty replace group instead.
            if (tokenCount == null && costLabel == null) {
                composer.startReplaceGroup(-170082064);
                composer.end(false);
            } else {
                ComposeHelpers.widthSpacerGroup(10.0F, -170490489, composer, composer, base);
                HorizontalBias horizontalBias = CodexParser.HORIZONTAL_BIAS_START;
                Object detailSemantics = composer.rememberedValue();
                if (detailSemantics == empty) {
                    detailSemantics = new WeightFactory(2);
                    composer.updateRememberedValue(detailSemantics);
                }
                Modifier contextCol = Clickable.semantics(base, (Mapper2) detailSemantics);

                ColumnMeasurePolicy detailPolicy = ColorScheme.columnMeasurePolicy(columnTop, horizontalBias, composer, 48);
                int contextHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap contextState = composer.currentCompositionLocalMap();
                Modifier contextMod = ByteStreamsKt.rememberBlurModifierGroup(composer, contextCol);

                composer.startReusableNode();
                if (composer.inserting) composer.createNode(nodeFactory);
                else composer.useNode();

                Applier.set(setMeasurePolicy, composer, detailPolicy);
                ComposeUtils.setLocalsAndHash(composer, contextState, setLocals, contextHash, composer);
                Applier.reconcile(composer);
                Applier.set(setModifier, composer, contextMod);

                if (tokenCount == null) {
                    composer.startReplaceGroup(-914788798);
                } else {
                    composer.startReplaceGroup(-914788797);
                    long toks = tokenCount.longValue();
                    ModelFormatter formatter = ModelFormatter.INSTANCE;
                    String formattedTokens = ModelFormatter.formatTokens(toks);
                    Badges.iconLabel(IconType.Token, formattedTokens, null, 0L, 0.0F, composer, 6, 28);
                }

                composer.end(false);

                if (costLabel != null) {
                    ComposeHelpers.heightSpacerGroup(4.0F, -914685691, composer, composer, base);
                    Badges.iconLabel(IconType.Note, costLabel, null, 0L, 0.0F, composer, 6, 28);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-914566527);
                    composer.end(false);
                }

                composer.end(true);
                // end(true) closes the detail column node, and end(false) closes the group opened
                // with its leading spacer.
                composer.end(false);
            }

            // shifted & 0xe hands active's change bits to the checkmark's first slot.
            renderCheckmark(shifted & 0xe, composer, active);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderRowUpdate(session, quotas, active, progress, nowMs, onResume, launchAction);
        }
    }

    /**
     * Dialog body for naming a new project: an intro line, a text field that takes focus, a status
     * line, and confirm and cancel buttons. i is the change mask; slots: initialName 0xe,
     * parentPath 0x70, onConfirm 0x380, onDismiss 0x1c00. The typed name is checked live against
     * PathUtils.VALID_NAME after trimming.
     */
    public static final void renderNewProjectDialog(
            int i,
            Provider2 onDismiss,
            Mapper2 onConfirm,
            Composer composer,
            String initialName,
            String parentPath
    ) {
        composer.startRestartGroup(-864887060);
        int flags = i | (composer.changed(initialName) ? 4 : 2)
                | (composer.changed(parentPath) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);

        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Object[] noKeys = new Object[0];
            // A changed initialName (4 in its slot) rebuilds the provider that supplies the
            // field's first value.
            boolean initialChanged = (flags & 0xe) == 4;
            Object initialValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (initialChanged || initialValue == empty) {
                initialValue = new InitialValueProvider(3, initialName);
                composer.updateRememberedValue(initialValue);
            }
            MutableState nameState = (MutableState) TailscaleHelpers.rememberSaveableArray(noKeys, (Provider2) initialValue, composer, 0);

            RegexPattern separator = PathUtils.SEPARATOR;
            String raw = (String) nameState.getValue();
            raw.getClass();

            // Validity is judged on the trimmed text, so leading or trailing spaces don't affect
            // the match.
            boolean valid = PathUtils.VALID_NAME.matches(StringsKt.trim(raw).toString());

            // The focus requester is created once. The effect below is keyed on Unit, so it runs
            // once when the dialog enters composition and uses this requester.
            Object requesterObj = composer.rememberedValue();
            if (requesterObj == empty) {
                requesterObj = new FocusRequester();
                composer.updateRememberedValue(requesterObj);
            }

            FocusRequester requester = (FocusRequester) requesterObj;

            Object focusInit = composer.rememberedValue();
            if (focusInit == empty) {
                focusInit = new MultiTaskContinuation(requester, null, 10);
                composer.updateRememberedValue(focusInit);
            }

            ComposeHelpers.launchedEffect((TwoArgFunction) focusInit, composer, Unit.INSTANCE);

            Modifier columnBase = ModifierCompanion.INSTANCE;

            Modifier columnMods = Padding.padding(
                    SizeModifiers.fillMaxWidth(columnBase, 1.0F),
                    0.0F,
                    4.0F,
                    0.0F,
                    0.0F,
                    13
            );

            ColumnMeasurePolicy columnPolicy =
                    ColorScheme.columnMeasurePolicy(Alignment.HORIZONTAL, CodexParser.HORIZONTAL_BIAS, composer, 0);

            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap state = composer.currentCompositionLocalMap();
            Modifier fullModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, columnMods);

            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            SetterLambda setMeasurePolicy = CodexParser.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setLocalsAndHash(composer, state, setLocals, hash, composer);
            Applier.reconcile(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, fullModifier);

            TextComposables.text(
                    StringResources.stringResource(R.string.ns_name_it, composer),
                    null,
                    Typography.body,
                    ColorPalette.textSecondary,
                    0,
                    0,
                    composer,
                    0,
                    50
            );

            Spacers.spacer(composer, SizeModifiers.height(columnBase, 8.0F));

            String query = (String) nameState.getValue();
            // The value handler writes into nameState and is rebuilt only when the state object
            // itself changes, not on each keystroke.
            boolean bindName = composer.changed(nameState);

            Object handlerObj = composer.rememberedValue();
            if (bindName || handlerObj == empty) {
                handlerObj = new ValueSpec(16, nameState);
                composer.updateRememberedValue(handlerObj);
            }

            Mapper2 valueHandler = (Mapper2) handlerObj;

            Modifier fieldMods = TextFields.focusRequester(columnBase, requester);

            String hint = StringResources.stringResource(R.string.new_project_hint, composer);
            // An empty field never shows as an error; only non-empty text that fails validation
            // does.
            boolean error = ((String) nameState.getValue()).length() > 0 && !valid;

            TextFieldConfig inputConfig = new TextFieldConfig(0, 0, 7, 116);
            String actionLabel = StringResources.stringResource(R.string.new_project, composer);
            boolean validChanged = composer.changed(valid);
            int confirmFlags = flags & 0x380;
            // Keyboard submit and the confirm button use NameInputAction with kinds 0 and 1. Both
            // capture valid, onConfirm and nameState, so they are rebuilt when validity flips,
            // when onConfirm's slot reads changed (256), or when the state object changes.
            boolean submitChanged = validChanged | confirmFlags == 256 | composer.changed(nameState);

            Object submitHandler = composer.rememberedValue();
            if (submitChanged || submitHandler == empty) {
                submitHandler = new NameInputAction(valid, onConfirm, nameState, 0);
                composer.updateRememberedValue(submitHandler);
            }

            TextFields.textField(
                    query,
                    valueHandler,
                    fieldMods,
                    hint,
                    false,
                    0,
                    0,
                    true,
                    false,
                    error,
                    inputConfig,
                    actionLabel,
                    (Provider2) submitHandler,
                    false,
                    composer,
                    12582912,
                    6,
                    8560
            );

            Spacers.spacer(composer, SizeModifiers.height(columnBase, 8.0F));

            String statusText;

            // The status line shows the invalid message in danger colour for non-empty invalid
            // text. Otherwise it shows the path to be created, parentPath + '/' + the trimmed
            // name, using the hint text when the trimmed name is empty. For example, parentPath
            // '/work' with input '  demo ' shows '/work/demo'.
            if (((String) nameState.getValue()).length() > 0 && !valid) {
                statusText = StringResources.stringInGroup(composer, -1300025630, R.string.new_project_invalid, composer, false);
            } else {
                composer.startReplaceGroup(-1300023568);
                composer.startReplaceGroup(-1300021525);

                String safeVal = StringsKt.trim((String) nameState.getValue()).toString();
                String shownName = safeVal.length() == 0 ? StringResources.stringResource(R.string.new_project_hint, composer) : safeVal;
                composer.end(false);

                statusText = StringResources.stringResourceFormatted(
                        R.string.new_project_creates,
                        new Object[]{parentPath + "/" + shownName},
                        composer
                );

                composer.end(false);
            }

            TextComposables.text(statusText, null, Typography.caption,
                    ((String) nameState.getValue()).length() > 0 && !valid ? ColorPalette.danger : ColorPalette.textMuted,
                    0, 0, composer, 0, 50);

            Spacers.spacer(composer, SizeModifiers.height(columnBase, 16.0F));

            // The buttons sit in a row with 8 spacing. The confirm button takes weight 1 and is
            // enabled only while the name is valid.
            RowMeasurePolicy actionPolicy =
                    IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(8.0F, new IndexedLambda(8)), CodexParser.VERTICAL_BIAS_TOP, composer, 6);

            int actionHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionState = composer.currentCompositionLocalMap();
            Modifier finalModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, columnBase);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            Applier.set(setMeasurePolicy, composer, actionPolicy);
            ComposeUtils.setLocalsAndHash(composer, actionState, setLocals, actionHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, finalModifier);

            String useLabel = StringResources.stringResource(R.string.ns_use_name, composer);

            boolean confirmChanged = composer.changed(valid) | confirmFlags == 256 | composer.changed(nameState);

            Object confirmHandler = composer.rememberedValue();
            if (confirmChanged || confirmHandler == empty) {
                confirmHandler = new NameInputAction(valid, onConfirm, nameState, 1);
                composer.updateRememberedValue(confirmHandler);
            }

            LinkComposablesKt.button(
                    useLabel,
                    (Provider2) confirmHandler,
                    new WeightElement(1.0F, true),
                    ButtonStyle.Primary,
                    44.0F,
                    null,
                    valid,
                    composer,
                    27648,
                    32
            );

            // flags >> 6 & 0x70 moves onDismiss's 0x1c00 bits into 0x70, the slot of the button's
            // second argument, where onDismiss is passed.
            LinkComposablesKt.button(
                    StringResources.stringResource(R.string.cancel, composer),
                    onDismiss,
                    null,
                    ButtonStyle.Ghost,
                    44.0F,
                    null,
                    false,
                    composer,
                    flags >> 6 & 0x70 | 0x6c00,
                    100
            );

            // Closes the button row, then the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NewProjectDialogUpdate(initialName, parentPath, onConfirm, onDismiss, i);
        }
    }

    /**
     * Selectable row that offers a new project: an accent plus sign in a 28 circle, the
     * new-project title in accent with emojiLabel under it, then the checkmark. The spoken text is
     * 'title, emojiLabel'. idx is the change mask; slots: emojiLabel 0xe, isSelected 0x70, onAdd
     * 0x380.
     */
    public static final void renderAddButton(int idx, Provider2 onAdd, Composer composer, String emojiLabel, boolean isSelected) {
        composer.startRestartGroup(1537379474);
        int flags = idx | (composer.changed(emojiLabel) ? 4 : 2)
                | (composer.changed(isSelected) ? 32 : 16)
                | (composer.changedInstance(onAdd) ? 256 : 128);

        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            String title = StringResources.stringResource(R.string.new_project, composer);

            // Same flag mapping as the mode rows: onAdd's 0x380 bits move to 0x1c00, isSelected's
            // 0x70 bits stay, and the description is compared inside renderCard.
            Modifier outerStyle = renderCard(isSelected, Helpers.concatThree(title, ", ", emojiLabel), onAdd, composer,
                    flags << 3 & 0x1c00 | (flags & 0x70 | 6), 8);

            VerticalBiasAlignment rowVertAlign = CodexParser.VERTICAL_BIAS;

            RowMeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(Alignment.VERTICAL, rowVertAlign, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowState = composer.currentCompositionLocalMap();
            Modifier rowMod = ByteStreamsKt.rememberBlurModifierGroup(composer, outerStyle);

            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            SetterLambda setMeasurePolicy = CodexParser.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setLocalsAndHash(composer, rowState, setLocals, rowHash, composer);
            Applier.reconcile(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, rowMod);

            Modifier base = ModifierCompanion.INSTANCE;
            Modifier iconBox = Padding2.clip(SizeModifiers.size(base, 28.0F), Shapes.CIRCLE);
            long tintValue = ColorPalette.accent;

            // Unlike the mode rows, this circle is always tinted with the accent, selected or not.
            Modifier clickArea = LinkComposablesKt.tintedBackground(iconBox, new Color(tintValue), 14.0F, true, null, null, 24);

            MeasurePolicy boxPolicy = Box.measurePolicy(CodexParser.ICON_BOX_ALIGNMENT, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxState = composer.currentCompositionLocalMap();
            Modifier boxMod = ByteStreamsKt.rememberBlurModifierGroup(composer, clickArea);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            Applier.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.setLocalsAndHash(composer, boxState, setLocals, boxHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, boxMod);

            ChatPanelKt.renderPermissionIcon(IconType.Plus, null, 12.0F, tintValue, 0.0F, composer, 390, 18);
            composer.end(true);

            Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));

            WeightElement weight = new WeightElement(1.0F, true);
            Object textSemantics = composer.rememberedValue();
            if (textSemantics == EmptyMarker.EMPTY) {
                textSemantics = new WeightFactory(4);
                composer.updateRememberedValue(textSemantics);
            }
            Modifier contentMod = Clickable.semantics(weight, (Mapper2) textSemantics);

            ColumnMeasurePolicy textColPolicy =
                    ColorScheme.columnMeasurePolicy(Alignment.HORIZONTAL, CodexParser.HORIZONTAL_BIAS, composer, 0);
            int colHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap colState = composer.currentCompositionLocalMap();
            Modifier textColMod = ByteStreamsKt.rememberBlurModifierGroup(composer, contentMod);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            Applier.set(setMeasurePolicy, composer, textColPolicy);
            ComposeUtils.setLocalsAndHash(composer, colState, setLocals, colHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, textColMod);

            TextComposables.text(title, null, Typography.title, tintValue, 1, 0, composer, 24576, 34);
            // emojiLabel's own change bits (flags & 0xe) go straight to the text call, whose first
            // argument it is.
            TextComposables.text(emojiLabel, null, Typography.caption, ColorPalette.textMuted, 1, 5, composer, flags & 0xe | 0x36000, 2);
            composer.end(true);

            // flags >> 3 & 0xe gives the checkmark isSelected's change bits.
            renderCheckmark(flags >> 3 & 0xe, composer, isSelected);
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdate(emojiLabel, isSelected, onAdd, idx, 2);
        }
    }

    /**
     * Section caption row: the title (as is, in caption style, when transparent; upper-cased in
     * label style otherwise), a divider filling the rest, and an optional trailing text at half
     * the label size, coloured rightInset. imageId is the change mask and iteration the defaults
     * mask: bit 2 defaults transparent to false, bit 4 defaults trailing to null, and bit 8
     * defaults rightInset to textMuted.
     */
    public static final void renderTitledCaption(
            String title,
            boolean transparent,
            String trailing,
            long rightInset,
            Modifier modifier,
            Composer composer,
            int imageId,
            int iteration
    ) {
        title.getClass();

        composer.startRestartGroup(909164442);
        // Slots: title 0xe, transparent 0x70, trailing 0x380, rightInset 0x1c00, modifier 0xe000.
        // A defaulted argument gets both bits of its slot set instead of a comparison.
        int baseFlags = imageId | (composer.changed(title) ? 4 : 2);
        int transparentDefault = iteration & 2;
        int mask;
        if (transparentDefault != 0) {
            mask = baseFlags | 0x30;
        } else {
            mask = baseFlags | (composer.changed(transparent) ? 32 : 16);
        }
        int trailingDefault = iteration & 4;
        int mask2;
        String trailing2;
        if (trailingDefault != 0) {
            mask2 = mask | 0x180;
            trailing2 = trailing;
        } else {
            trailing2 = trailing;
            mask2 = mask | (composer.changed(trailing) ? 256 : 128);
        }
        int colorFlag;
        if ((iteration & 8) == 0 && composer.changed(rightInset)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        // 0x6000 marks the modifier slot without comparing it.
        int flags = mask2 | colorFlag | 0x6000;

        Modifier modifier2;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            Modifier base = ModifierCompanion.INSTANCE;

            // Skip path for valid defaults: the passed values are kept, and rightInset's change
            // bits are cleared if it was defaulted.
            if ((imageId & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = (iteration & 8) != 0 ? flags & ~0x1c00 : flags;
                modifier2 = modifier;
            } else {
                if (transparentDefault != 0) {
                    transparent = false;
                }
                trailing2 = trailingDefault != 0 ? null : trailing2;
                if ((iteration & 8) != 0) {
                    // The defaulted colour comes from the palette, so its caller bits are cleared
                    // with ~0x1c00.
                    rightInset = ColorPalette.textMuted;
                    flags &= ~0x1c00;
                }
                modifier2 = base;
            }
            composer.endDefaults();

            Modifier positioned = Padding.padding(
                    SizeModifiers.fillMaxWidth(modifier2, 1.0F),
                    0.0F,
                    18.0F,
                    0.0F,
                    6.0F,
                    5
            );

            Object noOpObj = composer.rememberedValue();
            if (noOpObj == EmptyMarker.EMPTY) {
                noOpObj = new WeightFactory(5);
                composer.updateRememberedValue(noOpObj);
            }
            Modifier handled = Clickable.semanticsWithMerge(positioned, false, (Mapper2) noOpObj);

            RowMeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(Alignment.VERTICAL, CodexParser.VERTICAL_BIAS, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap state = composer.currentCompositionLocalMap();
            Modifier rowHandled = ByteStreamsKt.rememberBlurModifierGroup(composer, handled);
            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR);
            else composer.useNode();

            Applier.set(CodexParser.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.setLocalsAndHash(composer, state, CodexParser.SET_COMPOSITION_LOCALS, hash, composer);
            Applier.reconcile(composer);
            Applier.set(CodexParser.SET_MODIFIER, composer, rowHandled);

            // The title is capped at a maximum width of 240, so a long title leaves room for the
            // divider and trailing text.
            Modifier barMod = SizeModifiers.widthIn(base, 0.0F, 240.0F, 1);

            // Each branch opens a replace group with its own key and closes it, so switching
            // between the two title styles swaps the group.
            if (transparent) {
                composer.startReplaceGroup(1700369668);
                TextComposables.text(title, barMod, Typography.caption, ColorPalette.textSecondary, 1, 5, composer, flags & 0xe | 0x36030, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1700509540);
                String upper = title.toUpperCase(Locale.ROOT);
                upper.getClass();
                TextComposables.text(upper, barMod, Typography.label, ColorPalette.textSecondary, 1, 0, composer, 24624, 32);
                composer.end(false);
            }

            Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
            // The divider is a box 1 high with weight 1, so it takes whatever width the title and
            // the trailing text leave.
            Box.box(ByteStreamsKt.background(SizeModifiers.height(new WeightElement(1.0F, true), 1.0F), ColorPalette.divider, EdgeShape.RECTANGLE), composer, 0);

            if (trailing2 != null) {
                ComposeHelpers.widthSpacerGroup(10.0F, 1700738506, composer, composer, base);

                TextStyle2 textStyle = Typography.label;
                // The label font size is halved: the value is scaled by 0.5, and the bits under
                // 0xff00000000 are kept, so the unit type carries over. A 12 sp label gives 6 sp.
                long fontSize = textStyle.spanStyle.fontSize;
                Applier.checkTextUnit(fontSize);
                TextStyle2 semiShrink = TextStyle2.copy(
                        textStyle,
                        0L,
                        0L,
                        null,
                        Applier.packTextUnit(TextUnit.value(fontSize) * 0.5F, 0xff00000000L & fontSize),
                        null, 0, 0L,
                        16777087
                );

                // flags >> 6 & 0xe brings trailing's 0x380 bits to the text's first slot. flags &
                // 0x1c00 keeps rightInset's bits where the colour argument sits.
                TextComposables.text(trailing2, null, semiShrink, rightInset, 1, 0, composer,
                        flags >> 6 & 0xe | 0x6000 | flags & 0x1c00, 34);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1700917252);
                composer.end(false);
            }

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TitledCaptionUpdate(title, transparent, trailing2, rightInset, modifier2, imageId, iteration);
        }
    }

    /**
     * A pill 36 high that shows content, then a chevron rotated 90. A tap goes through a
     * ViewProviderLambda built from the current View and onActionClick, and the click is labelled
     * with the ns_change string. Slots: title 0xe, onActionClick 0x70, modifier 0x380 (set without
     * comparison), background 0x1c00. defaults bit 8 makes background null.
     */
    public static final void renderChangeAction(String title, Provider2 onActionClick, Modifier modifier, Color background,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        title.getClass();
        onActionClick.getClass();

        composer.startRestartGroup(-1003664652);
        int stateFlags = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onActionClick) ? 32 : 16);
        int withModifier = stateFlags | 0x180;
        int backgroundDefault = defaults & 8;

        int stateId;
        Color background2;
        if (backgroundDefault != 0) {
            // 0xd80 marks both the modifier and background slots without comparing them.
            stateId = stateFlags | 0xd80;
            background2 = background;
        } else {
            background2 = background;
            stateId = withModifier | (composer.changed(background) ? 2048 : 1024);
        }

        Modifier modifier2;
        if (composer.shouldExecute(stateId & 1, (stateId & 0x2493) != 9362)) {
            background2 = backgroundDefault != 0 ? null : background2;
            View viewRef = (View) composer.consume(CompositionLocals.LOCAL_VIEW);

            String resLabel = StringResources.stringResource(R.string.ns_change, composer);

            Object sourceObj = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            InteractionSource interactionSource =
                    (InteractionSource) (sourceObj == empty ? ComposeUtils.rememberInteractionSource(composer) : sourceObj);

            // The pressed state is collected from the same interaction source the clickable uses,
            // so the pressed drawing follows the same touches.
            MutableState pressed = InteractionStates.collectPressed(interactionSource, composer);
            ColorStop2 role = new ColorStop2(0);

            // The click lambda is rebuilt when onActionClick's slot reads changed (32) or the View
            // instance differs from the last composition.
            boolean clipReady = (stateId & 0x70) == 32 | composer.changedInstance(viewRef);
            Object actionCallback = composer.rememberedValue();
            if (clipReady || actionCallback == empty) {
                actionCallback = new ViewProviderLambda(viewRef, onActionClick, 2);
                composer.updateRememberedValue(actionCallback);
            }

            Provider2 onClick = (Provider2) actionCallback;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier dsl = FocusTraversalUtils.clickable(
                    base,
                    interactionSource,
                    false,
                    resLabel,
                    role,
                    onClick,
                    4
            );

            // The title semantics are rebuilt when title's slot reads changed (4); otherwise the
            // remembered mapper is reused.
            boolean requiresType = (stateId & 0xe) == 4;
            Object typeAction = composer.rememberedValue();
            if (requiresType || typeAction == empty) {
                typeAction = new LabelSemantics(29, title);
                composer.updateRememberedValue(typeAction);
            }

            Modifier deltaMod = ModifierUtils.paddingDefaults(
                    Clickable.semantics(dsl, (Mapper2) typeAction),
                    0.0F,
                    6.0F,
                    1
            );

            MeasurePolicy iconPolicy = Box.measurePolicy(CodexParser.LABEL_BOX_ALIGNMENT, false);
            int deltaHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap deltaState = composer.currentCompositionLocalMap();
            Modifier deltaCombined = ByteStreamsKt.rememberBlurModifierGroup(composer, deltaMod);

            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            SetterLambda setMeasurePolicy = CodexParser.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, iconPolicy);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setLocalsAndHash(composer, deltaState, setLocals, deltaHash, composer);
            Applier.reconcile(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, deltaCombined);

            // PressedDraw is rebuilt only when the pressed state object changes, not on each
            // press.
            boolean pressedChanged = composer.changed(pressed);
            Object pressedDraw = composer.rememberedValue();
            if (pressedChanged || pressedDraw == empty) {
                pressedDraw = new PressedDraw(pressed, 2);
                composer.updateRememberedValue(pressedDraw);
            }

            // The pressed drawing sits behind the 36-high background in the modifier chain, and
            // the padding is applied after both.
            Modifier unified = Padding.padding(
                    LinkComposablesKt.tintedBackground(
                            SizeModifiers.height(CloseHelper.drawBehind(base, (Mapper2) pressedDraw), 36.0F),
                            null, 0.0F, true, background2, null, 16),
                    12.0F, 0.0F, 10.0F, 0.0F, 10);

            RowMeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(Alignment.VERTICAL, CodexParser.VERTICAL_BIAS, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowState = composer.currentCompositionLocalMap();
            Modifier rowMod = ByteStreamsKt.rememberBlurModifierGroup(composer, unified);
            composer.startReusableNode();

            if (composer.inserting) composer.createNode(nodeFactory);
            else composer.useNode();

            Applier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.setLocalsAndHash(composer, rowState, setLocals, rowHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, rowMod);

            Integer contentFlags = 54;
            content.invoke(RowScopes.INSTANCE, composer, contentFlags);
            Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));

            Modifier maxModifier = ChatPanelKt.rotate(90.0F);
            long chevronColor = ColorPalette.textMuted;
            // The chevron comes after the content and a 6 spacer, so it always ends the pill.
            ChatPanelKt.renderPermissionIcon(IconType.Chevron, maxModifier, 10.0F, chevronColor, 1.3F, composer, 25014, 0);
            composer.end(true);

            composer.end(true);
            modifier2 = base;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        RecomposeScope updateHost = composer.endRestartGroup();
        if (updateHost != null) {
            updateHost.block =
                    new ArrowUpdate(title, onActionClick, modifier2, background2, content, changed, defaults);
        }
    }

    /**
     * Selectable project row: the project name and, when it differs, the last path segment in
     * muted caption style, then the checkmark. The spoken text is 'name, abbreviated path'. Slots:
     * project 0xe, isShowingBottomSheet 0x70, setShowBottomSheet 0x380.
     */
    public static final void renderCardPlaceholder(final Project2 project, final boolean isShowingBottomSheet, final Provider2 setShowBottomSheet, Composer composer, int $changed) {
        String projectPath = project.path;
        composer.startRestartGroup(-117740036);

        int flags = $changed | (composer.changed(project) ? 4 : 2)
                | (composer.changed(isShowingBottomSheet) ? 32 : 16)
                | (composer.changedInstance(setShowBottomSheet) ? 256 : 128);

        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            String compactText = project.name;
            // Trailing slashes are trimmed before the last segment is taken, so '/a/b/' gives 'b'.
            // A path with no slash is its own last segment.
            String trimmedPath = StringsKt.trimEnd(projectPath, '/');
            String shortName = StringsKt.substringAfterLast(trimmedPath, '/', trimmedPath);
            RegexPattern separator = PathUtils.SEPARATOR;

            // With defaults 0, renderCard uses the 48 minimum height rather than the 56 the other
            // rows get. setShowBottomSheet's 0x380 bits shift left into 0x1c00, and
            // isShowingBottomSheet's 0x70 bits pass as they are.
            Modifier rowDeclaration = renderCard(isShowingBottomSheet, Helpers.concatThree(compactText, ", ", PathUtils.abbreviateHome(projectPath)),
                    setShowBottomSheet, composer, flags & 0x70 | 0x6006 | flags << 3 & 0x1c00, 0);

            VerticalBiasAlignment rowAlign = CodexParser.VERTICAL_BIAS;
            RowArrangement rowStart = Alignment.VERTICAL;
            RowMeasurePolicy rowMeasurePolicy = IconFactory.rowMeasurePolicy(rowStart, rowAlign, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowCompState = composer.currentCompositionLocalMap();

            Modifier rowModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, rowDeclaration);

            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;

            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            SetterLambda setMeasurePolicy = CodexParser.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setLocalsAndHash(composer, rowCompState, setLocals, rowHash, composer);
            Applier.reconcile(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, rowModifier);

            float weight = 1.0F;
            Modifier flexRow = WeightModifier.weight(1.0F);

            Object weightToken = composer.rememberedValue();
            if (weightToken == EmptyMarker.EMPTY) {
                weightToken = new WeightFactory(3);
                composer.updateRememberedValue(weightToken);
            }

            Modifier clickFlex = Clickable.semantics(flexRow, (Mapper2) weightToken);

            RowMeasurePolicy innerRowPolicy = IconFactory.rowMeasurePolicy(rowStart, rowAlign, composer, 48);
            int innerRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerRowCompState = composer.currentCompositionLocalMap();

            Modifier innerRowModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, clickFlex);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Applier.set(setMeasurePolicy, composer, innerRowPolicy);
            ComposeUtils.setLocalsAndHash(composer, innerRowCompState, setLocals, innerRowHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, innerRowModifier);

            String primaryLabel = project.name;
            TextStyle2 titleStyle = Typography.title;
            long textColor = ColorPalette.textPrimary;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            TextComposables.text(primaryLabel, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false),
                    titleStyle, textColor, 1, 2, composer, 221184, 0);

            // The folder segment is shown only when it differs from the name. A project named
            // 'site' at '/w/site' shows only the name.
            if (!shortName.equals(compactText)) {
                ComposeHelpers.widthSpacerGroup(10.0F, -1087341004, composer, composer, ModifierCompanion.INSTANCE);

                TextStyle2 style = Typography.caption;
                long color = ColorPalette.textMuted;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }

                TextComposables.text(shortName, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                        style, color, 1, 5, composer, 221184, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1087116130);
                composer.end(false);
            }

            composer.end(true);

            // flags >> 3 & 0xe gives the checkmark isShowingBottomSheet's change bits.
            renderCheckmark(flags >> 3 & 0xe, composer, isShowingBottomSheet);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            scopeState.block = new CardPlaceholderUpdate(project, isShowingBottomSheet, setShowBottomSheet, $changed, 4);
        }
    }

    /**
     * Project picker sheet. It groups projects into a recent group plus folder groups, runs a
     * token search over all projects, and finds the current directory's row for the initial
     * scroll. It then passes everything, with the search and parent states, to ProjectSearchBar.
     * Slots: projects 0xe, homePath 0x70, currentCwd 0x380, defaultParent 0x1c00, now 0xe000 (not
     * compared here), onSelectProject 0x70000, onCreateProject 0x380000, onDismiss 0x1c00000.
     */
    public static final void renderProjectSelector(
            List projects, String homePath, String currentCwd, String defaultParent,
            long now, Mapper2 onSelectProject, Mapper2 onCreateProject,
            Provider2 onDismiss, Composer composer, int $changed
    ) {
        projects.getClass();
        defaultParent.getClass();
        onSelectProject.getClass();
        onCreateProject.getClass();
        onDismiss.getClass();

        composer.startRestartGroup(-961761790);

        int flags = $changed | (composer.changed(projects) ? 4 : 2)
                | (composer.changed(homePath) ? 32 : 16)
                | (composer.changed(currentCwd) ? 256 : 128)
                | (composer.changed(defaultParent) ? 2048 : 1024)
                | (composer.changedInstance(onSelectProject) ? 131072 : 65536)
                | (composer.changedInstance(onCreateProject) ? 1048576 : 524288)
                | (composer.changedInstance(onDismiss) ? 8388608 : 4194304);

        // Because now is never compared here, a skip is possible only when $changed itself marks
        // its slot unchanged (8192); with $changed 0 the body always runs.
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            String title = StringResources.stringResource(R.string.project, composer);
            Object[] noKeys = new Object[0];
            Object searchInit = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (searchInit == empty) {
                searchInit = new DefaultLocalProvider(9);
                composer.updateRememberedValue(searchInit);
            }
            MutableState searchState = (MutableState) TailscaleHelpers.rememberSaveableArray(noKeys, (Provider2) searchInit, composer, 48);

            Object[] noKeys2 = new Object[0];
            // The provider behind the parent-folder state is rebuilt when defaultParent (2048) or
            // currentCwd (256) reads changed.
            int parentChanged = ((flags & 0x1c00) == 2048 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object parentInit = composer.rememberedValue();
            if (parentChanged != 0 || parentInit == empty) {
                parentInit = new MapEntryUpdate(1, currentCwd, defaultParent);
                composer.updateRememberedValue(parentInit);
            }
            MutableState parentState = (MutableState) TailscaleHelpers.rememberSaveableArray(noKeys2, (Provider2) parentInit, composer, 0);

            // normalizedHome falls back to '~' when homePath is null.
            String normalizedHome;
            if (homePath != null) {
                normalizedHome = PathUtils.abbreviateHome(homePath);
            } else {
                normalizedHome = "~";
            }

            int projectsFlags = flags & 0xe;
            // The groups are rebuilt only when homePath or projects read changed.
            int groupsChanged = ((flags & 0x70) == 32 ? 1 : 0) | (projectsFlags != 4 ? 0 : 1);
            Object cachedGroups = composer.rememberedValue();
            Collection filtered = EmptyList.INSTANCE;
            if (groupsChanged != 0 || cachedGroups == empty) {
                RegexPattern separator = PathUtils.SEPARATOR;
                // Projects without a last-activity time never enter the recent group.
                ArrayList usedProjects = new ArrayList<>();
                for (Object project : projects) {
                    if (((Project2) project).lastActivityAt != null) {
                        usedProjects.add(project);
                    }
                }
                // The five most recently used projects get their own group.
                List recent = CollectionUtils.take(CollectionUtils.sortedWith(usedProjects, new SortComparator(5)), 5);
                HashSet recentPaths = new HashSet<>();
                // recentPaths lets the folder loop leave out the recent projects, so no project is
                // listed twice.
                Iterator recentIterator = recent.iterator();
                while (recentIterator.hasNext()) {
                    recentPaths.add(((Project2) recentIterator.next()).path);
                }

                String homeRoot;
                if (homePath != null) {
                    // homeRoot is the abbreviated home path without trailing slashes. It spots
                    // projects sitting directly in the home folder, and is null when homePath is
                    // null.
                    homeRoot = StringsKt.trimEnd(PathUtils.abbreviateHome(homePath), '/');
                } else {
                    homeRoot = null;
                }

                LinkedHashMap groups = new LinkedHashMap<>();
                Iterator projectIterator = projects.iterator();
                WorkspaceSource nebula;
                while (true) {
                    boolean hasNext = projectIterator.hasNext();
                    nebula = WorkspaceSource.Nebula;
                    if (!hasNext) {
                        break;
                    }
                    Project2 project = (Project2) projectIterator.next();
                    String path = project.path;
                    if (!recentPaths.contains(path)) {
                        String display = PathUtils.abbreviateHome(path);
                        // parent is the abbreviated path minus its last segment, empty when there
                        // is no slash. For example, 'H/code/app' gives 'H/code'.
                        String parent = StringsKt.substringBeforeLast(StringsKt.trimEnd(PathUtils.abbreviateHome(path), '/'), '/', "");
                        ValuePair groupKey;
                        // Grouping rules in order: a path containing the worktrees marker goes to
                        // a Worktrees group; a parent equal to homeRoot goes to the Root group; a
                        // parent whose last segment equals the literal checked below goes to that
                        // group, keyed by the parent; anything else goes to a Folder group for the
                        // parent.
                        if (StringsKt.contains(display, "/.claude/worktrees/", false)) {
                            int worktreeIndex = StringsKt.indexOf(display, "/.claude/worktrees/", 0, false);
                            if (worktreeIndex != -1) {
                                display = display.substring(0, worktreeIndex);
                            }
                            // Cutting at the marker leaves the repository path, for example
                            // 'H/repo', whose last segment 'repo' names the group. Worktrees of
                            // the same repository therefore share it.
                            String repository = StringsKt.substringAfterLast(display, '/', display);
                            WorkspaceSource kind = WorkspaceSource.Worktrees;
                            groupKey = new ValuePair(kind, repository);
                        } else if (homeRoot != null && parent.equals(homeRoot)) {
                            WorkspaceSource kind = WorkspaceSource.Root;
                            groupKey = new ValuePair(kind, homeRoot);
                        } else if (StringsKt.substringAfterLast(parent, '/', parent).equals("Nebula")) {
                            groupKey = new ValuePair(nebula, parent);
                        } else {
                            // A path with no slash has an empty parent, which is grouped under
                            // '/'.
                            if (parent.length() == 0) {
                                parent = "/";
                            }
                            WorkspaceSource kind = WorkspaceSource.Folder;
                            groupKey = new ValuePair(kind, parent);
                        }
                        // Buckets are found by the (kind, label) pair, so grouping depends on
                        // ValuePair keys comparing equal. Projects keep their input order within a
                        // bucket until sorted below.
                        Object bucket = groups.get(groupKey);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            groups.put(groupKey, bucket);
                        }
                        ((Collection) bucket).add(project);
                    }
                }

                WeightFactory kindOrder = new WeightFactory(26);
                WeightFactory labelOrder = new WeightFactory(27);
                Set entrySet = groups.entrySet();
                entrySet.getClass();
                Iterable entries = (Iterable) entrySet;
                OrderComparator byKind = new OrderComparator(6, kindOrder);
                GroupComparator groupComparator = new GroupComparator(byKind, labelOrder);
                // Groups are ordered by a comparator built on kindOrder, then labelOrder. Within
                // each group, members are sorted with SortComparator(6).
                Iterable sortedEntries = CollectionUtils.sortedWith(entries, new OrderComparator(7, groupComparator));
                int groupCount = CollectionUtils.collectionSizeOrDefault(sortedEntries, 10);
                ArrayList groupedProjects = new ArrayList<>(groupCount);
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    entry.getClass();
                    Object key = entry.getKey();
                    key.getClass();
                    ValuePair groupKey = (ValuePair) key;
                    Object value = entry.getValue();
                    value.getClass();
                    List members = (List) value;
                    Object kindObject = groupKey.first;
                    WorkspaceSource kind = (WorkspaceSource) kindObject;
                    // Groups of the kind held in nebula carry a null label; all other kinds keep
                    // theirs.
                    String groupLabel = kindObject == nebula ? null : (String) groupKey.second;
                    SortComparator byName = new SortComparator(6);
                    List sortedMembers = CollectionUtils.sortedWith(members, new OrderComparator(8, byName));
                    groupedProjects.add(new ProjectGroup(kind, groupLabel, sortedMembers));
                }

                Collection head;
                // When there are recent projects, their group comes ahead of the sorted folder
                // groups; otherwise the list starts with the folder groups.
                if (recent.isEmpty()) {
                    head = filtered;
                } else {
                    WorkspaceSource kind = WorkspaceSource.Recent;
                    head = ListUtils.singletonList(new ProjectGroup(kind, null, recent));
                }
                cachedGroups = CollectionUtils.plus(head, groupedProjects);
                composer.updateRememberedValue(cachedGroups);
            }

            List groupList = (List) cachedGroups;
            String queryValue = (String) searchState.getValue();
            // The matches are rebuilt when the query text changes or projects read changed.
            boolean projectsChanged = projectsFlags == 4;
            boolean searchChanged = composer.changed(queryValue) | projectsChanged;
            Object cachedMatches = composer.rememberedValue();
            if (searchChanged || cachedMatches == empty) {
                RegexPattern separator = PathUtils.SEPARATOR;
                String query = (String) searchState.getValue();
                query.getClass();
                String lowered = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
                lowered.getClass();
                Iterable parts = new RegexPattern("\\s+").split(0, lowered);
                ArrayList tokens = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        tokens.add(part);
                    }
                }

                // With no tokens, matches stays an empty list, not the full project list.
                if (!tokens.isEmpty()) {
                    // A project must match every token; matches on the name weigh more than on the path.
                    ArrayList scored = new ArrayList<>();
                    for (Project2 project : (List<Project2>) projects) {
                        String display = PathUtils.abbreviateHome(project.path);
                        int size = tokens.size();
                        int bestRank = Integer.MAX_VALUE;
                        int total = 0;
                        int tokenIndex = 0;
                        while (true) {
                            if (tokenIndex >= size) {
                                Integer totalValue = total;
                                Integer rankValue = bestRank;
                                scored.add(new ScoredItem(project, totalValue, rankValue));
                                break;
                            }
                            String token = (String) tokens.get(tokenIndex);
                            tokenIndex++;
                            Integer nameHit = ByteStreamsKt.matchScore(token, project.name);
                            Integer pathHit = ByteStreamsKt.matchScore(token, display);
                            // Name hits get +150 over path hits. For example, a name hit of 2 and
                            // a path hit of 40 give max(152, 40) = 152 toward the total and max(2,
                            // 40) = 40 as a rank candidate.
                            int nameScore = nameHit != null ? nameHit.intValue() + 150 : -1;
                            int pathScore;
                            if (pathHit != null) {
                                pathScore = pathHit;
                            } else {
                                pathScore = -1;
                            }
                            int best = Math.max(nameScore, pathScore);
                            // A token that hits neither the name nor the path breaks out before
                            // the add at the top of the loop, which drops the project.
                            if (best < 0) {
                                break;
                            }
                            total += best;
                            bestRank = Math.min(bestRank,
                                    Math.max(nameHit != null ? nameHit.intValue() : -1,
                                            pathHit != null ? pathHit.intValue() : -1));
                        }
                    }
                    SortComparator byScore = new SortComparator(7);
                    OrderComparator scoreOrder = new OrderComparator(10, byScore);
                    // Ranked with OrderComparators wrapped around SortComparator(7), then reduced
                    // to the projects in that order.
                    Iterable ranked = CollectionUtils.sortedWith(scored, new OrderComparator(9, scoreOrder));
                    int rankedCount = CollectionUtils.collectionSizeOrDefault(ranked, 10);
                    ArrayList rankedPairs = new ArrayList<>(rankedCount);
                    for (ScoredItem item : (Iterable<ScoredItem>) ranked) {
                        Object first = item.first;
                        Object third = item.third;
                        rankedPairs.add(new ValuePair(first, third));
                    }
                    filtered = ByteStreamsKt.firstComponents(rankedPairs);
                }
                cachedMatches = filtered;
                composer.updateRememberedValue(cachedMatches);
            }

            List matches = (List) cachedMatches;
            boolean groupListChanged = composer.changed(groupList);
            Object cachedIndex = composer.rememberedValue();
            if (groupListChanged || cachedIndex == empty) {
                // Index of the current project in the flattened list, counting one header row per group.
                Iterator groupIterator = groupList.iterator();
                // offset starts at 1 because the first group's header takes row 0, and each group
                // adds its size plus one header. For groups of 3 and 4, with currentCwd second in
                // the second group, offset reaches 1 + 3 + 1 = 5 and the index is 6. A cwd in no
                // group gives 0.
                int offset = 1;
                int foundIndex;
                while (true) {
                    if (!groupIterator.hasNext()) {
                        foundIndex = 0;
                        break;
                    }
                    ProjectGroup group = (ProjectGroup) groupIterator.next();
                    Iterator memberIterator = group.projects.iterator();
                    int memberIndex = 0;
                    while (true) {
                        if (!memberIterator.hasNext()) {
                            memberIndex = -1;
                            break;
                        }
                        if (((Project2) memberIterator.next()).path.equals(currentCwd)) {
                            break;
                        }
                        memberIndex++;
                    }
                    if (memberIndex >= 0) {
                        foundIndex = offset + memberIndex;
                        break;
                    }
                    offset += group.projects.size() + 1;
                }
                cachedIndex = foundIndex;
                composer.updateRememberedValue(cachedIndex);
            }

            int selectedIndex = ((Number) cachedIndex).intValue();
            // The list opens one row above the current project only past row 7, so projects near
            // the top open at the top: 6 opens at 0, 12 at 11.
            RequestParams requestParams = ListStates.rememberListState(selectedIndex > 7 ? selectedIndex - 1 : 0, 2, composer);
            Object updaterState = composer.rememberedValue();
            if (updaterState == empty) {
                updaterState = AwakeUiKt.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(updaterState);
            }
            MutableState mutableState = (MutableState) updaterState;

            String currentQuery = (String) searchState.getValue();
            // The effect object is rebuilt when the list state object changes.
            boolean listStateChanged = composer.changed(requestParams);
            Object stateSync = composer.rememberedValue();
            if (listStateChanged || stateSync == empty) {
                stateSync = new StateSyncEffect(requestParams, mutableState, null, 2);
                composer.updateRememberedValue(stateSync);
            }
            // The effect restarts on every query change, as in the model picker.
            ComposeHelpers.launchedEffect((TwoArgFunction) stateSync, composer, currentQuery);

            // flags >> 18 & 0x70 moves onDismiss's 0x1c00000 bits down to 0x70, the slot of the
            // sheet's second argument.
            BottomSheets.sheet(
                    title,
                    onDismiss,
                    new PaintState(640.0F),
                    false,
                    FocusTraversalUtils.composableLambda(-154520998,
                            new ProjectSearchBar(title, searchState, requestParams, parentState, defaultParent, normalizedHome,
                                    onCreateProject, projects, currentCwd, matches, groupList, now, onSelectProject),
                            composer),
                    composer,
                    flags >> 18 & 0x70 | 0x6d80,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            scopeState.block = new ProjectSelectorUpdate(projects, homePath, currentCwd, defaultParent, now, onSelectProject, onCreateProject, onDismiss, $changed);
        }
    }

    /**
     * Selectable recent-project row: the name over the abbreviated path, an optional clock chip
     * with the relative time of the last activity, then the checkmark. The spoken text joins name,
     * path and time with ', ', leaving out a missing time. Slots: project 0xe, isSelected 0x70,
     * currentTimeMs 0x380, onClick 0xe000.
     */
    public static final void renderRecentRow(
            final Project2 project, final boolean isSelected, final long currentTimeMs,
            final Provider2 onClick, Composer composer, int $changed
    ) {
        composer.startRestartGroup(249975512);

        int flags = $changed | (composer.changed(project) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16)
                | (composer.changed(currentTimeMs) ? 256 : 128) | (composer.changedInstance(onClick) ? 16384 : 8192);

        // The 0x1c00 slot is never filled here, so its unchanged bit (1024) must come from
        // $changed for a skip to happen.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            RegexPattern separator = PathUtils.SEPARATOR;
            String cleanPath = PathUtils.abbreviateHome(project.path);

            Number ts = project.lastActivityAt;
            String timeStr = null;
            // Both branches open a replace group, and the end(false) below closes whichever one
            // ran.
            if (ts == null) {
                composer.startReplaceGroup(-452623179);
            } else {
                composer.startReplaceGroup(-452623178);
                timeStr = RelativeTimes.relativeTime(ts.longValue(), currentTimeMs, composer);
            }
            composer.end(false);

            String joined = CollectionUtils.joinToString(ListFactory.listOfNotNull(new String[]{project.name, cleanPath, timeStr}), ", ", null, null, null, 62);

            // flags >> 3 moves onClick's 0xe000 bits into renderCard's 0x1c00 slot and
            // isSelected's 0x70 bits into 0xe for the checkmark.
            int shifted = flags >> 3;
            Modifier rowModifier = renderCard(isSelected, joined, onClick, composer, shifted & 0x1c00 | (flags & 0x70 | 6), 8);

            VerticalBiasAlignment centerVertical = CodexParser.VERTICAL_BIAS;
            RowMeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(Alignment.VERTICAL, centerVertical, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compState = composer.currentCompositionLocalMap();

            Modifier finalModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, rowModifier);
            ComposerDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;

            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterLambda setMeasurePolicy = CodexParser.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setLocalsAndHash(composer, compState, setLocals, rowHash, composer);
            Applier.reconcile(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, finalModifier);

            WeightElement modifier2 = new WeightElement(1.0F, true);
            Object weightToken = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (weightToken == empty) {
                weightToken = new ContentContainerAction(29);
                composer.updateRememberedValue(weightToken);
            }

            Modifier modifier3 = Clickable.semantics(modifier2, (Mapper2) weightToken);

            ColumnMeasurePolicy columnPolicy = ColorScheme.columnMeasurePolicy(Alignment.HORIZONTAL, CodexParser.HORIZONTAL_BIAS, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnState = composer.currentCompositionLocalMap();

            Modifier columnModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier3);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.setLocalsAndHash(composer, columnState, setLocals, columnHash, composer);
            Applier.reconcile(composer);
            Applier.set(setModifier, composer, columnModifier);

            TextComposables.text(project.name, null, Typography.title, ColorPalette.textPrimary, 1, 2, composer, 221184, 2);

            TextComposables.text(cleanPath, null, Typography.caption, ColorPalette.textMuted, 1, 5, composer, 221184, 2);

            composer.end(true);

            // The chip and its 10 spacer appear only when there is a time; the else branch opens
            // and closes an empty group so the group count matches.
            if (timeStr != null) {
                Modifier base = ModifierCompanion.INSTANCE;
                ComposeHelpers.widthSpacerGroup(10.0F, 971155722, composer, composer, base);

                Object weightToken2 = composer.rememberedValue();
                if (weightToken2 == empty) {
                    weightToken2 = new WeightFactory(0);
                    composer.updateRememberedValue(weightToken2);
                }
                Modifier badgeModifier = Clickable.semantics(base, (Mapper2) weightToken2);

                Badges.iconChip(IconType.Clock, timeStr, badgeModifier, 0L, composer, 6, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(971274886);
                composer.end(false);
            }

            renderCheckmark(shifted & 0xe, composer, isSelected);
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            scopeState.block = new RecentRowUpdate(project, isSelected, currentTimeMs, onClick, $changed);
        }
    }

    /**
     * Full-width text field bound to value and onValueChange, in the title style with textPrimary
     * and an accent cursor. Its semantics mapper is built from label. Its decoration lambda
     * receives a shape with 14 rounding, the value, the close label, onValueChange and label.
     * Slots: value 0xe, onValueChange 0x70, label 0x380, modifier 0x1c00; defaults bit 8 means the
     * empty modifier.
     */
    public static final void renderCloseButton(final String value, final Mapper2 onValueChange,
            final String label, Modifier modifier, Composer composer, int $changed, int $default) {
        value.getClass();
        onValueChange.getClass();
        label.getClass();

        composer.startRestartGroup(-212290612);
        int flags = (composer.changed(value) ? 4 : 2) | $changed | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128);

        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flags |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            flags |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }

        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }

            RoundedCornerShape cornerParam = Shapes.rounded(14.0F);
            String closeLabel = StringResources.stringResource(R.string.close, composer);

            TextStyle2 styleParam = TextStyle2.copy(Typography.title, ColorPalette.textPrimary, 0L, null, 0L, null, 0, 0L, 16777214);

            CursorBrush cursorBrush = new CursorBrush(ColorPalette.accent);
            TextFieldConfig configParam = new TextFieldConfig(0, 0, 3, 116);

            Modifier padded = SizeModifiers.fillMaxWidth(modifier2, 1.0F);

            // The semantics mapper is rebuilt when label's slot reads changed (256).
            boolean labelChanged = (flags & 0x380) == 256;
            Object callback = composer.rememberedValue();
            if (labelChanged || callback == EmptyMarker.EMPTY) {
                callback = new NotificationActionHandler(2, label);
                composer.updateRememberedValue(callback);
            }

            // flags & 0xe and flags & 0x70 pass value's and onValueChange's bits straight through,
            // since they are the field's first two arguments.
            BasicFields.basicTextField(value, onValueChange, Clickable.semanticsWithMerge(padded, false, (Mapper2) callback), false,
                    styleParam, configParam, null, true, 0, 0, null, null, cursorBrush,
                    FocusTraversalUtils.composableLambda(1669807151,
                            new ComposeLambda2(cornerParam, value, closeLabel, onValueChange, label, 4),
                            composer),
                    composer, flags & 0xe | 0x6180000 | flags & 0x70);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            scopeState.block = new DispatchingLambda(value, onValueChange, label, modifier2, $changed, $default, 3);
        }
    }

    /**
     * Maps a mode string to its localized title, with unknown strings getting the default title.
     * It reads the string through the composer, so it can only run during composition.
     */
    public static final String modeTitle(String permissionMode, Composer composer) {
        permissionMode.getClass();
        int resourceId;

        switch (permissionMode) {
            case "bypassPermissions":
                resourceId = R.string.mode_title_bypass;
                break;
            case "read-only":
                resourceId = R.string.cx_mode_read_only;
                break;
            case "auto":
                resourceId = R.string.mode_title_auto;
                break;
            case "plan":
                resourceId = R.string.mode_title_plan;
                break;
            case "acceptEdits":
                resourceId = R.string.mode_title_accept;
                break;
            case "workspace-write":
                resourceId = R.string.cx_mode_can_edit;
                break;
            default:
                resourceId = R.string.mode_title_default;
                break;
        }

        return StringResources.stringResource(resourceId, composer);
    }

    /**
     * Danger colour for 'bypassPermissions', caution for 'auto', and null for every other mode.
     * renderModeItem treats null as a fall back to the accent or the regular text colours.
     */
    public static final Color modeColor(String mode) {
        mode.getClass();

        if (mode.equals("bypassPermissions")) {
            int chip = ColorPalette.marker;
            long danger = ColorPalette.danger;
            return new Color(danger);
        }
        if (mode.equals("auto")) {
            int chip = ColorPalette.marker;
            long caution = ColorPalette.caution;
            return new Color(caution);
        }
        return null;
    }

    /**
     * Builds the shared modifier for selectable rows: full width, minHeight 56 when defaults bit 8
     * is set (48 otherwise), a clip with 12 rounding, and a shadow when card is true. It is
     * selectable with card as its selected state, merges description into its semantics, and ends
     * with padding. It emits no node, only remembered values, so its calls must stay in the same
     * order on every composition.
     */
    public static final Modifier renderCard(boolean card, String description, Provider2 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();

        float minHeight = (defaults & 8) != 0 ? 56.0F : 48.0F;

        View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
        Modifier base = ModifierCompanion.INSTANCE;
        Modifier cornered = Padding2.clip(
                SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), minHeight, 0.0F, 2),
                Shapes.rounded(12.0F))
                .then(card ? LinkComposablesKt.shadow$default(base, true, new PaintState(12.0F), 0L, 4) : base);

        Object sourceObj = composer.rememberedValue();
        Object emptyMarker = EmptyMarker.EMPTY;
        // The interaction source is taken from this slot when one is there, and
        // ComposeUtils.rememberInteractionSource is called only when the slot is empty.
        InteractionSource interactionSource =
                (InteractionSource) (sourceObj == emptyMarker ? ComposeUtils.rememberInteractionSource(composer) : sourceObj);

        ColorStop2 stopSpec = new ColorStop2(3);
        boolean viewChanged = composer.changedInstance(view);
        // onClick's state sits in slot 0x1c00: 2048 means changed, 1024 unchanged. An empty slot
        // gives 0 ^ 3072 = 3072 > 2048, so equality is compared. A slot of 1024 gives 2048 and a
        // slot of 2048 gives 1024, neither above 2048, and the second test catches 2048. A
        // different View instance rebuilds the handler too.
        boolean clickChanged = viewChanged
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onClick) || (changed & 0xc00) == 2048);
        Object clickHandler = composer.rememberedValue();
        if (clickChanged || clickHandler == emptyMarker) {
            clickHandler = new ViewProviderLambda(view, onClick, 3);
            composer.updateRememberedValue(clickHandler);
        }

        Modifier modifier = ByteStreamsKt.selectable(cornered, card, interactionSource, true, stopSpec, (Provider2) clickHandler);

        // description uses the same scheme in slot 0x380, with 256 for changed and 128 for
        // unchanged. An empty slot gives 0 ^ 384 = 384 > 256, so the string is compared.
        boolean descriptionChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(description)) || (changed & 0x180) == 256;
        Object mapper = composer.rememberedValue();
        if (descriptionChanged || mapper == emptyMarker) {
            mapper = new NotificationActionHandler(0, description);
            composer.updateRememberedValue(mapper);
        }

        // Padding is applied last, after the clip and the clickable, so it sits inside the
        // clipped, clickable area.
        return Padding.padding(Clickable.semanticsWithMerge(modifier, false, (Mapper2) mapper), 10.0F, 8.0F);
    }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number picks the composable where one class restarts
    // two).

    public static final class SectionsUpdate extends ComposableRestart {
        public SectionsUpdate(ComposableBlock paneModel, List availableSections, List themeEntries, Modifier modifier, float sectionSpacing, int changed) {
            // The captured arguments go back in renderSections' own order, with c as the composer
            // and f as the change mask.
            super(changed, (c, f) -> renderSections(paneModel, availableSections, themeEntries, modifier, sectionSpacing, c, f));
        }
    }

    public static final class CaptionUpdate extends ComposableRestart {
        public CaptionUpdate(String title, long titleColor, Modifier modifier, int changed, int defaults) {
            // renderCaption takes the masks first and title last, so the lambda reorders the
            // captured values. defaults goes back too, so an omitted colour or modifier is
            // recomputed on restart.
            super(changed, (c, f) -> renderCaption(f, defaults, titleColor, c, modifier, title));
        }
    }

    public static final class CheckmarkUpdate extends ComposableRestart {
        public CheckmarkUpdate(int changed, boolean visible) {
            // Only visible is captured; the checkmark's layout is otherwise fixed.
            super(changed, (c, f) -> renderCheckmark(f, c, visible));
        }
    }

    /** renderModeItem (kind 1) or renderAddButton (kind 2). */
    public static final class ScopeUpdate extends ComposableRestart {
        public ScopeUpdate(String label, boolean selected, Provider2 onClick, int changed, int kind) {
            super(changed, (c, f) -> {
                if (kind == 1) renderModeItem(f, onClick, c, label, selected); else renderAddButton(f, onClick, c, label, selected);
            });
        }
    }

    public static final class ModePickerUpdate extends ComposableRestart {
        public ModePickerUpdate(String currentMode, Mapper2 onModeChange, Provider2 setShowModePicker, List permissionModes, int changed, int defaults) {
            // defaults goes back as renderModePicker's last argument, so an omitted list stays
            // omitted on restart.
            super(changed, (c, f) -> renderModePicker(currentMode, onModeChange, setShowModePicker, permissionModes, c, f, defaults));
        }
    }

    public static final class FilteredListUpdate extends ComposableRestart {
        public FilteredListUpdate(List providers, List selections, boolean showConnect, String selectedProvider, String selectedModel,
                List usageWindows, long now, ThreeArgFunction onSelect, TwoArgFunction onProviderAction, Provider2 onDismiss, int changed) {
            // The ten captured arguments return in the same order, with f as the new change mask.
            super(changed, (c, f) -> renderFilteredList(providers, selections, showConnect, selectedProvider, selectedModel, usageWindows, now,
                    onSelect, onProviderAction, onDismiss, c, f));
        }
    }

    public static final class RenderRowUpdate extends ComposableRestart {
        public RenderRowUpdate(ModelInfo session, List quotas, boolean active, ModelWeek progress, long nowMs, Provider2 onResume, int changed) {
            // Restarts through renderSessionRow directly, not through renderModelRow.
            super(changed, (c, f) -> renderSessionRow(session, quotas, active, progress, nowMs, onResume, c, f));
        }
    }

    public static final class NewProjectDialogUpdate extends ComposableRestart {
        public NewProjectDialogUpdate(String initialName, String parentPath, Mapper2 onConfirm, Provider2 onDismiss, int changed) {
            // renderNewProjectDialog takes the mask first and the two strings last, so the lambda
            // reorders them.
            super(changed, (c, f) -> renderNewProjectDialog(f, onDismiss, onConfirm, c, initialName, parentPath));
        }
    }

    public static final class TitledCaptionUpdate extends ComposableRestart {
        public TitledCaptionUpdate(String title, boolean transparent, String trailing, long rightInset, Modifier modifier, int changed, int defaults) {
            // The trailing text captured is the one resolved after defaults, null when defaulted.
            // defaults is passed again so the defaults path runs the same way.
            super(changed, (c, f) -> renderTitledCaption(title, transparent, trailing, rightInset, modifier, c, f, defaults));
        }
    }

    public static final class CardPlaceholderUpdate extends ComposableRestart {
        public CardPlaceholderUpdate(Project2 project, boolean isShowingBottomSheet, Provider2 setShowBottomSheet, int changed, int kind) {
            // Calls renderCardPlaceholder again with the captured project, sheet flag and
            // callback.
            super(changed, (c, f) -> renderCardPlaceholder(project, isShowingBottomSheet, setShowBottomSheet, c, f));
        }
    }

    public static final class ProjectSelectorUpdate extends ComposableRestart {
        public ProjectSelectorUpdate(List projects, String homePath, String currentCwd, String defaultParent, long now, Mapper2 onSelectProject,
                Mapper2 onCreateProject, Provider2 onDismiss, int changed) {
            // now is captured with the rest, so a restart shows the same time base until the
            // caller passes a new one.
            super(changed, (c, f) -> renderProjectSelector(projects, homePath, currentCwd, defaultParent, now, onSelectProject, onCreateProject,
                    onDismiss, c, f));
        }
    }

    public static final class ArrowUpdate extends ComposableRestart {
        public ArrowUpdate(String title, Provider2 onActionClick, Modifier modifier, Color background, ComposableBlock content, int changed,
                int defaults) {
            // The captured background is the one resolved after defaults, and defaults goes back
            // so bit 8 still applies.
            super(changed, (c, f) -> renderChangeAction(title, onActionClick, modifier, background, content, c, f, defaults));
        }
    }

    public static final class RecentRowUpdate extends ComposableRestart {
        public RecentRowUpdate(Project2 project, boolean isSelected, long currentTimeMs, Provider2 onClick, int changed) {
            // Calls renderRecentRow again with the captured project, selection, time and click
            // handler.
            super(changed, (c, f) -> renderRecentRow(project, isSelected, currentTimeMs, onClick, c, f));
        }
    }
}
