/*
 * Renders through Compose a panel whose text comes from the cx_ string resources. Top to bottom it
 * shows a large session id title, a carry-mode selector with the keys recent, all and none, and
 * then either a reading badge or the carried text with its message count and size. Below that come
 * a row of model and mode change actions, optional stop-first and status notices, and a row
 * holding a cancel chip and a switch chip. Every input arrives through the constructor. Method d
 * reads the MutableState fields on each composition and keeps its callback objects in composer
 * slots, rebuilding each one only when the values it is keyed on change.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every value the panel reads as a final field; d reads the MutableState fields during
 * composition, so changes to them are picked up on the next pass through d.
 */
public final class CarryPanel implements at0 {
    public final String sessionId;
    public final String lineName;
    /**
     * Holds the carry choice as a String, which is cast on read and compared against the
     * selector's keys.
     */
    public final MutableState carryMode;
    public final boolean isRunning;
    public final boolean stopFirst;
    public final String runningName;
    /**
     * Holds a Boolean; while it is true the carried content is replaced by a reading badge, and
     * the switch chip's flag then follows switching alone.
     */
    public final MutableState isReading;
    public final MutableState carryText;
    /**
     * Holds a String or null; null hides the amber status line near the bottom.
     */
    public final MutableState statusText;
    /**
     * Formatted with formatKilobytes next to bodySize.h() in the size line.
     */
    public final int maxSize;
    public final h42 messages;
    public final h42 bodySize;
    public final boolean hasModel;
    public final MutableState modelSelect;
    /**
     * Holds a List of models or null; null leaves no default effort to fall back on.
     */
    public final MutableState modelList;
    public final MutableState modelName;
    /**
     * Holds a String or null; null makes d look up the default effort of the selected model.
     */
    public final MutableState modelEffort;
    public final MutableState modeName;
    public final Provider2 onCancel;
    public final CoroutineScope scope;
    public final ServiceRepository onConfirm;
    public final Session onDismiss;
    public final String lineTitle;
    public final String stopLabel;
    public final vs0 onSwitchLine;
    public final Resources resources;
    /**
     * Holds a Boolean; true picks the cx_switching label and sets the switch chip's flag.
     */
    public final MutableState switching;
    /**
     * Read only by the CarryActionHandler built in d.
     */
    public final MutableState pending;

    public CarryPanel(
            final String sessionId,
            final String lineName,
            final MutableState carryMode,
            final boolean isRunning,
            final boolean stopFirst,
            final String runningName,
            final MutableState isReading,
            final MutableState carryText,
            final MutableState statusText,
            final int maxSize,
            final h42 messages,
            final h42 bodySize,
            final boolean hasModel,
            final MutableState modelSelect,
            final MutableState modelList,
            final MutableState modelName,
            final MutableState modelEffort,
            final MutableState modeName,
            final Provider2 onCancel,
            final CoroutineScope scope,
            final ServiceRepository onConfirm,
            final Session onDismiss,
            final String lineTitle,
            final String stopLabel,
            final vs0 onSwitchLine,
            final Resources resources,
            final MutableState switching,
            final MutableState pending
    ) {
        this.sessionId = sessionId;
        this.lineName = lineName;
        this.carryMode = carryMode;
        this.isRunning = isRunning;
        this.stopFirst = stopFirst;
        this.runningName = runningName;
        this.isReading = isReading;
        this.carryText = carryText;
        this.statusText = statusText;
        this.maxSize = maxSize;
        this.messages = messages;
        this.bodySize = bodySize;
        this.hasModel = hasModel;
        this.modelSelect = modelSelect;
        this.modelList = modelList;
        this.modelName = modelName;
        this.modelEffort = modelEffort;
        this.modeName = modeName;
        this.onCancel = onCancel;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.lineTitle = lineTitle;
        this.stopLabel = stopLabel;
        this.onSwitchLine = onSwitchLine;
        this.resources = resources;
        this.switching = switching;
        this.pending = pending;
    }

    /**
     * Composable body: o1 is the Composer and o3 the change bits. It emits every section in a
     * fixed order and returns Unit.
     */
    @Override
    public final Object d(final Object o, final Object o1, final Object o3) {
        final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
        final NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
        final v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        final Composer composer = (Composer) o1;
        final int intValue = (Integer) o3;
        // The start arrangement and vertical centering are shared by the size row and the
        // model/mode row; the button row uses its own arrangement.
        final zg arrangement = Arrangements.start;
        final sq alignment = Alignment.centerVertically;
        // When (intValue & 0x11) == 0x10, the second argument is false. When the check fails, only
        // composer.skipToGroupEnd() at the else branch runs.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            // Shows the session id as the large displayMedium title.
            TextComposables.text(this.sessionId, null, Typography.displayMedium, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
            final Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
            final String lineName = this.lineName;
            // lineName fills the cx_switch_line template and is used again by the empty-carry
            // notice and the section title further down.
            TextComposables.text(StringResources.format(R.string.cx_switch_line, new Object[]{lineName}, composer), null, Typography.bodySmall, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
            AgentComposables.SectionTitle(0, 6, composer, null, ComposeUtils.renderFormattedString(16.0f, R.string.cx_carry, composer, composer, modifier), null);
            // Builds three key/label pairs in the order recent, all, none, which are passed with
            // carryMode's current String to SelectableList.
            final List j = j7.J(new Pair[]{new Pair("recent", StringResources.getString(R.string.cx_carry_recent, composer)), new Pair("all", StringResources.getString(R.string.cx_carry_all, composer)), new Pair("none", StringResources.getString(R.string.cx_carry_none, composer))});
            final MutableState carryMode = this.carryMode;
            final String carryValue = (String) carryMode.getValue();
            final boolean carryChanged = composer.changed(carryMode);
            Object rememberedValue = composer.rememberedValue();
            final f empty = EmptyMarker.EMPTY;
            // The ValueUpdater is rebuilt only when carryMode changed or the slot holds EmptyMarker.EMPTY.
            // Otherwise the earlier instance is reused, bound to the carryMode it was built with.
            if (carryChanged || rememberedValue == empty) {
                // Built around the carryMode state object itself, so the callback handed to
                // SelectableList is tied to that state.
                rememberedValue = new ValueUpdater(0, carryMode);
                composer.updateRememberedValue(rememberedValue);
            }
            AgentComposables.SelectableList(j, carryValue, (vs0) rememberedValue, null, null, composer, 0, 24);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
            final MutableState isReading = this.isReading;
            // The reading flag picks one of two replace groups with distinct keys; the composer
            // matches groups by key, so the keys must stay different for it to tell the branches
            // apart across passes.
            final boolean reading = (Boolean) isReading.getValue();
            final boolean isRunning = this.isRunning;
            final MutableState carryText = this.carryText;
            final MutableState statusText = this.statusText;
            final h42 bodySize = this.bodySize;
            final p40 constructor = ComposeConstants.CONSTRUCTOR;
            if (reading) {
                composer.startReplaceGroup(-1127408051);
                AgentComposables.LiveBadge(StringResources.getString(R.string.cx_reading, composer), Padding.padding(modifier, 4.0f, 8.0f), composer, 48, 0);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-589764829);
                final String s2 = (String) carryText.getValue();
                final String formatted = StringResources.format(R.string.cx_carry_empty, new Object[]{lineName}, composer);
                final String string = StringResources.getString(R.string.cx_carry, composer);
                Object rememberedValue2 = composer.rememberedValue();
                // PairUpdater is built once, when the slot is empty, and reused on every later
                // pass because no change check guards it.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new PairUpdater(carryText, statusText, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // isRunning is passed into the notice together with the formatted empty text and
                // the cx_carry label.
                AgentComposables.ContentNotice(s2, (vs0) rememberedValue2, null, formatted, false, 4, 10, false, false, isRunning, null, string, null, false, composer, 1794096, 0, 13700);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0f));
                final Modifier rowModifier = Padding.padding(modifier, 4.0f, 0.0f, 2);
                final MeasurePolicy rowMeasurePolicy = IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, 48);
                final int keyHash = Long.hashCode(composer.compoundKeyHash);
                final t52 localMap = composer.currentCompositionLocalMap();
                final Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                // Node emission order: the measure policy, key hash, locals and materialized
                // modifier are taken first. Then startReusableNode runs, a new node is created
                // while inserting or the existing one is reused, and the measure policy, locals
                // and key hash, syncNode and modifier are applied in turn. The end(true) below
                // closes this row node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, rowMeasurePolicy);
                ComposeUtils.setLocalsAndKeyHash(composer, localMap, setCompositeKeyHash, keyHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, materialized);
                final h42 messages = this.messages;
                // The message count shows only when messages.h() is above zero and o71.q on the
                // carry mode and "none" is false. Both branches open a replace group, which the
                // single end(false) after them closes.
                if (messages.h() > 0 && !o71.q((String) carryMode.getValue(), "none")) {
                    composer.startReplaceGroup(2054169210);
                    // messages.h() is passed twice, once right after the plurals resource and once
                    // as the format argument.
                    TextComposables.text(r51.B(R.plurals.cx_messages, messages.h(), new Object[]{messages.h()}, composer), null, Typography.bodySmall, ColorPalette.accentBlue, 1, 0, composer, 24576, 34);
                }
                else {
                    composer.startReplaceGroup(-745145725);
                }
                composer.end(false);
                Spacers.spacer(composer, new vc1(1.0f, true));
                // Shows maxSize and then bodySize.h(), both through formatKilobytes; the color is
                // surfaceLight while isRunning and accentBlue otherwise.
                TextComposables.text(StringResources.format(R.string.cx_size, new Object[]{AgentComposables.formatKilobytes(this.maxSize), AgentComposables.formatKilobytes(bodySize.h())}, composer), null, Typography.bodyMedium, isRunning ? ColorPalette.surfaceLight : ColorPalette.accentBlue, 1, 0, composer, 24576, 34);
                // end(true) closes the row node opened by startReusableNode above, not a replace
                // group.
                composer.end(true);
                // While isRunning, a too-long notice shows bodySize.h(). drawFormatted stands
                // where the other branch calls startReplaceGroup, and both branches finish with
                // end(false), so the group count matches.
                if (isRunning) {
                    ComposeUtils.drawFormatted(6.0f, -588918498, composer, composer, modifier);
                    final String formatted2 = StringResources.format(R.string.cx_too_long, new Object[]{AgentComposables.formatKilobytes(bodySize.h())}, composer);
                    final long surfaceLight = ColorPalette.surfaceLight;
                    TextComposables.text(formatted2, Padding.padding(modifier, 4.0f, 0.0f, 2), Typography.bodySmall, surfaceLight, 0, 0, composer, 48, 48);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-588706117);
                    composer.end(false);
                }
                // Closes the replace group opened for the not-reading branch.
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0f));
            AgentComposables.SectionTitle(0, 6, composer, null, StringResources.format(R.string.cx_starts_with, new Object[]{lineName}, composer), null);
            // Second row: it holds the model action when hasModel is true and the mode action
            // always, and it uses the plain modifier without the size row's padding.
            final MeasurePolicy rowMeasurePolicy2 = IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, 48);
            final int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            final t52 localMap2 = composer.currentCompositionLocalMap();
            final Modifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowMeasurePolicy2);
            ComposeUtils.setLocalsAndKeyHash(composer, localMap2, setCompositeKeyHash, keyHash2, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materialized2);
            final boolean hasModel = this.hasModel;
            final MutableState modelSelect = this.modelSelect;
            final MutableState modelName = this.modelName;
            final MutableState modelEffort = this.modelEffort;
            if (hasModel) {
                composer.startReplaceGroup(136574636);
                final MutableState modelList = this.modelList;
                final List list = (List) modelList.getValue();
                // resolveLabel gets the selected model name, the model_label_default string and
                // the list, and yields the label shown in the model action.
                final String label = AppUiHelpers.resolveLabel((String) modelName.getValue(), StringResources.getString(R.string.model_label_default, composer), list);
                String effort = (String) modelEffort.getValue();
                String effortLabel = null;
                // Effort fallback: an explicit modelEffort wins. Otherwise the defaultEffort of
                // findProviderOrDefault over modelList is used, and a null list or no entry leaves
                // effort null; e.g. modelEffort null with a matching entry whose defaultEffort is
                // "high" gives effort "high".
                if (effort == null) {
                    final List models = (List) modelList.getValue();
                    if (models != null) {
                        final ModelOption entry = HypernovaUiUtils.findProviderOrDefault((String) modelName.getValue(), models);
                        if (entry != null) {
                            effort = entry.defaultEffort;
                        }
                        else {
                            effort = null;
                        }
                    }
                    else {
                        effort = null;
                    }
                }
                // Each effort outcome opens a replace group with its own key, so effortLabel is
                // computed inside a group of its own only when an effort exists.
                if (effort == null) {
                    composer.startReplaceGroup(136734471);
                }
                else {
                    composer.startReplaceGroup(136734472);
                    effortLabel = AppUiHelpers.effortLabel(effort, composer);
                }
                composer.end(false);
                String formatted3;
                // With an effort label, the cx_model_effort_said template takes both the label and
                // the effort label; without one, ns_model_said takes the label only.
                if (effortLabel != null) {
                    composer.startReplaceGroup(697149890);
                    formatted3 = StringResources.format(R.string.cx_model_effort_said, new Object[]{label, effortLabel}, composer);
                }
                else {
                    composer.startReplaceGroup(697152079);
                    formatted3 = StringResources.format(R.string.ns_model_said, new Object[]{label}, composer);
                }
                composer.end(false);
                // Keyed on modelSelect; the 4 here and the 5 for the mode action give two separate
                // StateUpdater instances over the same state.
                final boolean selectChanged = composer.changed(modelSelect);
                Object rememberedValue3 = composer.rememberedValue();
                if (selectChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new StateUpdater(4, modelSelect);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The content lambda captures label and effortLabel through ContactLabelContent,
                // under its own group key.
                ContentScaffold.renderChangeAction(formatted3, (Provider2) rememberedValue3, null, null, ko3.P(43786690, new ContactLabelContent(0, label, effortLabel), composer), composer, 24576, 12);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(137361695);
                composer.end(false);
            }
            final MutableState modeName = this.modeName;
            // modeColor is computed once and used both as the action's color and inside its
            // content lambda, so the two always agree.
            final Color modeColor = ContentScaffold.modeColor((String) modeName.getValue());
            final String formatted4 = StringResources.format(R.string.ns_mode_said, new Object[]{StatusUi.permissionModeLabel((String) modeName.getValue(), composer)}, composer);
            final boolean selectChanged2 = composer.changed(modelSelect);
            Object rememberedValue4 = composer.rememberedValue();
            if (selectChanged2 || rememberedValue4 == empty) {
                rememberedValue4 = new StateUpdater(5, modelSelect);
                composer.updateRememberedValue(rememberedValue4);
            }
            ContentScaffold.renderChangeAction(formatted4, (Provider2) rememberedValue4, null, modeColor, ko3.P(-1607119555, new ComposeLambda4(0, modeColor, modeName), composer), composer, 24576, 4);
            // Closes the model/mode row node.
            composer.end(true);
            final boolean stopFirst = this.stopFirst;
            // A notice naming runningName, shown only when stopFirst is true; its group handling
            // mirrors the too-long notice above.
            if (stopFirst) {
                ComposeUtils.drawFormatted(10.0f, -587234609, composer, composer, modifier);
                final String formatted5 = StringResources.format(R.string.cx_stop_first, new Object[]{this.runningName}, composer);
                final long surfaceLight2 = ColorPalette.surfaceLight;
                TextComposables.text(formatted5, Padding.padding(modifier, 4.0f, 0.0f, 2), Typography.bodySmall, surfaceLight2, 0, 0, composer, 48, 48);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-587038565);
                composer.end(false);
            }
            final String s3 = (String) statusText.getValue();
            // A null statusText opens and closes an empty group, so this branch still has a group;
            // a non-null value shows in accentAmber.
            if (s3 == null) {
                composer.startReplaceGroup(-587017517);
                composer.end(false);
            }
            else {
                ComposeUtils.drawFormatted(10.0f, -587017516, composer, composer, modifier);
                final long accentAmber = ColorPalette.accentAmber;
                TextComposables.text(s3, Padding.padding(modifier, 4.0f, 0.0f, 2), Typography.bodySmall, accentAmber, 0, 0, composer, 48, 48);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(modifier, 18.0f));
            // Third row, top-aligned with its own arrangement; it holds Cancel and the switch
            // chip, each given a fk2.b(1.0f) modifier.
            final MeasurePolicy rowMeasurePolicy3 = IconFactory.rememberRowMeasurePolicy(new ch(8.0f, new w3(8)), Alignment.top, composer, 6);
            final int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            final t52 localMap3 = composer.currentCompositionLocalMap();
            final Modifier materialized3 = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowMeasurePolicy3);
            ComposeUtils.setLocalsAndKeyHash(composer, localMap3, setCompositeKeyHash, keyHash3, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materialized3);
            final String string2 = StringResources.getString(R.string.cancel, composer);
            final Modifier weight = fk2.b(1.0f);
            // Cancel gets onCancel as it is, with no remembered wrapper.
            LinkComposablesKt.chip(string2, this.onCancel, weight, ButtonStyle.Ghost, 48.0f, null, false, composer, 27648, 96);
            final MutableState switching = this.switching;
            // Label priority is switching first, then stopFirst, then the plain switch label; e.g.
            // switching false and stopFirst true gives cx_stop_and_switch.
            final String s4 = StringResources.getString((Boolean) switching.getValue() ? R.string.cx_switching : (stopFirst ? R.string.cx_stop_and_switch : R.string.cx_switch), composer);
            final boolean g = composer.changed(isRunning);
            final CoroutineScope scope = this.scope;
            // The non-short-circuit | keeps every changed call running on each pass, so the
            // composer reads its slots in the same order every time.
            boolean changed = g | composer.changedInstance(scope) | composer.changed(stopFirst);
            final ServiceRepository onConfirm = this.onConfirm;
            changed = changed | composer.changedInstance(onConfirm);
            final Session onDismiss = this.onDismiss;
            changed = changed | composer.changed(onDismiss);
            final String lineTitle = this.lineTitle;
            changed = changed | composer.changed(lineTitle);
            final String stopLabel = this.stopLabel;
            changed = changed | composer.changed(stopLabel) | composer.changed(modelName) | composer.changed(hasModel) | composer.changed(modelEffort) | composer.changed(modeName);
            final vs0 onSwitchLine = this.onSwitchLine;
            changed = changed | composer.changed(onSwitchLine);
            final Resources resources = this.resources;
            changed = changed | composer.changedInstance(resources);
            Object rememberedValue5 = composer.rememberedValue();
            // The handler is rebuilt when isRunning, scope, stopFirst, onConfirm, onDismiss,
            // lineTitle, stopLabel, modelName, hasModel, modelEffort, modeName, onSwitchLine or
            // resources changed, or when the slot is empty; otherwise the earlier handler is
            // reused.
            if (changed || rememberedValue5 == empty) {
                rememberedValue5 = new CarryActionHandler(isRunning, scope, switching, isReading, statusText, stopFirst, onConfirm, onDismiss, lineTitle, stopLabel, onSwitchLine, carryText, modelName, hasModel, modelEffort, modeName, resources, this.pending, bodySize);
                composer.updateRememberedValue(rememberedValue5);
            }
            final Modifier weight2 = fk2.b(1.0f);
            // The flag is true while switching, or when the panel is neither reading nor running;
            // e.g. switching false, reading false and isRunning true gives false.
            final boolean flag = (Boolean) switching.getValue() || !(Boolean) isReading.getValue() && !isRunning;
            LinkComposablesKt.chip(s4, (Provider2) rememberedValue5, weight2, ButtonStyle.Primary, 48.0f, null, flag, composer, 27648, 32);
            // Closes the button row node.
            composer.end(true);
        }
        else {
            // When shouldExecute says no, the whole group is skipped and the earlier output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
