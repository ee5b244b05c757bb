/*
 * Composable content for a row of up to two chips. The constructor only captures the row's inputs
 * and state holders, and d runs on each composition. It first decides whether to skip, then emits
 * an au_run_now chip and a save chip, each inside its own replace group. Each chip's click action
 * is kept in the composer's remembered slot and rebuilt only when a value it captures changes, so
 * recompositions reuse the same action object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.time.ZoneId;
import java.util.Map;
import java.util.Set;

public final class ScheduleActionBar implements at0 {
    public final Automation item;
    public final boolean running;
    public final boolean editable;
    public final CoroutineScope palette;
    public final AutomationGateway actions;
    public final Mapper2 onRunNow;
    public final LocalizedContext repository;
    public final ZoneId zone;
    public final boolean busy;
    public final boolean dirty;
    public final Map extras;
    public final tu1 nameState;
    public final tu1 intervalState;
    public final tu1 weekdayState;
    public final Set selection;
    public final RequestParams validation;
    public final boolean repeating;
    public final String title;
    public final ServiceRepository navigator;
    public final Context context;
    public final Resources resources;
    public final Mapper2 onSave;
    public final String label;
    public final tu1 savingState;
    public final Mapper2 onSaveCallback;
    public final tu1 isSaving;
    public final tu1 isActive;
    public final tu1 isPaused;
    public final tu1 isRecording;

    public ScheduleActionBar(Automation item, boolean running, boolean editable, CoroutineScope palette, AutomationGateway actions, Mapper2 onRunNow, LocalizedContext repository, ZoneId zone, boolean busy, boolean dirty, Map extras, tu1 nameState, tu1 intervalState, tu1 weekdayState, Set selection, RequestParams validation, boolean repeating, String title, ServiceRepository navigator, Context context, Resources resources, Mapper2 onSave, String label, tu1 savingState, Mapper2 onSaveCallback, tu1 isSaving, tu1 isActive, tu1 isPaused, tu1 isRecording) {
        this.item = item;
        this.running = running;
        this.editable = editable;
        this.palette = palette;
        this.actions = actions;
        this.onRunNow = onRunNow;
        this.repository = repository;
        this.zone = zone;
        this.busy = busy;
        this.dirty = dirty;
        this.extras = extras;
        this.nameState = nameState;
        this.intervalState = intervalState;
        this.weekdayState = weekdayState;
        this.selection = selection;
        this.validation = validation;
        this.repeating = repeating;
        this.title = title;
        this.navigator = navigator;
        this.context = context;
        this.resources = resources;
        this.onSave = onSave;
        this.label = label;
        this.savingState = savingState;
        this.onSaveCallback = onSaveCallback;
        this.isSaving = isSaving;
        this.isActive = isActive;
        this.isPaused = isPaused;
        this.isRecording = isRecording;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports that these change bits need no work, the whole body is skipped
        // and Unit is returned without emitting anything.
        if(!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }

        // EMPTY is what rememberedValue gives when nothing has been stored in the slot yet, so it
        // forces the first creation of each action.
        Object empty = EmptyMarker.EMPTY;
        // The au_run_now chip appears only for an existing item that is editable and not running;
        // e.g. item set, running false and editable true show it, while a null item or running
        // true takes the empty group.
        if(this.item != null && !this.running && this.editable) {
            composer.startReplaceGroup(-1161631788);
            String runNowText = StringResources.stringResource(R.string.au_run_now, composer);
            // A change in any of the six values DispatchTask captures invalidates the remembered
            // action; otherwise the one from the previous composition is reused.
            boolean invalid = composer.changedInstance(this.palette) | composer.changedInstance(this.actions) | composer.changed(this.item) | composer.changed(this.onRunNow) | composer.changedInstance(this.repository) | composer.changedInstance(this.zone);
            Object runNowAction = composer.rememberedValue();
            if(invalid || runNowAction == empty) {
                runNowAction = new DispatchTask(this.palette, this.actions, this.item, this.onRunNow, this.repository, this.zone, 0);
                composer.updateRememberedValue(runNowAction);
            }

            // The chip is disabled while busy, and an 8-unit spacer separates it from the save
            // chip.
            LinkComposablesKt.chip(runNowText, ((Provider2) runNowAction), null, ButtonStyle.Ghost, 36f, IconType.Play, !this.busy, composer, 0x36C00, 4);
            Spacers.spacer(composer, Padding.padding(ModifierCompanion.INSTANCE, 8f));
            composer.end(false);
        }
        else {
            // An empty group with its own key keeps the composer's group structure stable when the
            // chip is absent.
            composer.startReplaceGroup(-1160990801);
            composer.end(false);
        }

        if(this.editable) {
            composer.startReplaceGroup(-1160947463);
            int groupKey;
            int labelRes;
            // isSaving picks both the label resource and a separate group key, so the saving and
            // save labels are composed in different groups.
            if((Boolean) this.isSaving.getValue()) {
                groupKey = -868726123;
                labelRes = R.string.au_saving;
            }
            else {
                groupKey = -868724845;
                labelRes = R.string.au_save;
            }

            String saveText = ComposeUtils.formatWithFlags(composer, groupKey, labelRes, composer, false);
            // A change in any listed input rebuilds AutomationSaveAction; when none changed and a
            // value is remembered, the earlier action is reused.
            boolean invalid = composer.changed(this.dirty) | composer.changedInstance(this.extras) | composer.changed(this.nameState) | composer.changed(this.intervalState) | composer.changed(this.weekdayState) | composer.changedInstance(this.selection) | composer.changedInstance(this.palette) | composer.changed(this.validation) | composer.changed(this.repeating) | composer.changed(this.editable) | composer.changed(this.busy) | composer.changed(this.title) | composer.changedInstance(this.navigator) | composer.changedInstance(this.context) | composer.changedInstance(this.resources) | composer.changed(this.onRunNow) | composer.changed(this.onSave) | composer.changedInstance(this.actions) | composer.changed(this.label) | composer.changed(this.savingState) | composer.changed(this.onSaveCallback);
            Object saveAction = composer.rememberedValue();
            if(invalid || saveAction == empty) {
                // The tu1 holders are cast to MutableState here, so each passed holder must be a
                // MutableState or this throws ClassCastException.
                saveAction = new AutomationSaveAction(this.dirty, this.extras, this.repeating, this.editable, this.busy, (MutableState) this.isActive, this.selection, this.palette, (MutableState) this.nameState, (MutableState) this.intervalState, (MutableState) this.weekdayState, this.validation, (MutableState) this.isSaving, this.actions, this.label, this.onRunNow, this.resources, this.onSaveCallback, (MutableState) this.savingState, this.navigator, (MutableState) this.isPaused, (MutableState) this.isRecording, this.title, this.onSave, this.context);
                composer.updateRememberedValue(saveAction);
            }

            // Save is enabled only when not saving, not busy, either running or with no item, and
            // not both repeating and active; e.g. with isSaving and busy false, item null,
            // repeating true and isActive true give false, while repeating false with the same
            // values gives true.
            boolean enabled = !((Boolean) this.isSaving.getValue()) && !this.busy && (this.running || this.item == null) && (!this.repeating || !((Boolean) this.isActive.getValue()));
            LinkComposablesKt.chip(saveText, ((Provider2) saveAction), null, ButtonStyle.Primary, 36f, null, enabled, composer, 0x6C00, 36);
            composer.end(false);
        }
        else {
            // As with the first chip, the non-editable branch still opens and closes a group under
            // its own key.
            composer.startReplaceGroup(-1160434289);
            composer.end(false);
        }

        return UnitSingleton.INSTANCE;
    }
}
