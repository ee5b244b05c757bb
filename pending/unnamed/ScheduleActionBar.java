package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.time.ZoneId;
import java.util.Map;
import java.util.Set;

/**
 * Draws the run-now chip and the save chip for an automation.
 */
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
        wt composer = (wt) composerArg;
        int changed = (Integer) changedArg;
        // When this check fails, nothing is drawn and Unit is returned at once.
        if(!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.U();
            return UnitSingleton.INSTANCE;
        }

        f empty = c40.a;
        // Run now appears only for an existing automation that is editable and not running.
        if(this.item != null && !this.running && this.editable) {
            // Each branch passes its own key and ends with p(false). Keep the keys distinct and
            // each pair intact in both branches.
            composer.Z(-1161631788);
            String runNowText = r51.K(R.string.au_run_now, composer);
            // If any captured value reports a change, or nothing is stored yet, a new action is
            // built and stored. A value added to DispatchTask must be added here too.
            boolean invalid = composer.h(this.palette) | composer.h(this.actions) | composer.f(this.item) | composer.f(this.onRunNow) | composer.h(this.repository) | composer.h(this.zone);
            Object runNowAction = composer.O();
            if(invalid || runNowAction == empty) {
                runNowAction = new DispatchTask(this.palette, this.actions, this.item, this.onRunNow, this.repository, this.zone, 0);
                composer.i0(runNowAction);
            }

            // The chip stays visible while busy but is disabled.
            LinkComposablesKt.chip(runNowText, ((Provider2) runNowAction), null, ButtonStyle.Ghost, 36f, IconType.Play, !this.busy, composer, 0x36C00, 4);
            ComposeSessionUi.ColumnWrapper(composer, Padding.padding(IdentityModifier.INSTANCE, 8f));
            composer.p(false);
        }
        else {
            composer.Z(-1160990801);
            composer.p(false);
        }

        if(this.editable) {
            composer.Z(-1160947463);
            int groupKey;
            int labelRes;
            // The label switches between saving and save, following isSaving.
            if((Boolean) this.isSaving.getValue()) {
                groupKey = -868726123;
                labelRes = R.string.au_saving;
            }
            else {
                groupKey = -868724845;
                labelRes = R.string.au_save;
            }

            String saveText = ComposeUtils.formatWithFlags(composer, groupKey, labelRes, composer, false);
            // Same rule as for run now: every value AutomationSaveAction depends on must be
            // checked here, or the stored action goes stale.
            boolean invalid = composer.g(this.dirty) | composer.h(this.extras) | composer.f(this.nameState) | composer.f(this.intervalState) | composer.f(this.weekdayState) | composer.h(this.selection) | composer.h(this.palette) | composer.f(this.validation) | composer.g(this.repeating) | composer.g(this.editable) | composer.g(this.busy) | composer.f(this.title) | composer.h(this.navigator) | composer.h(this.context) | composer.h(this.resources) | composer.f(this.onRunNow) | composer.f(this.onSave) | composer.h(this.actions) | composer.f(this.label) | composer.f(this.savingState) | composer.f(this.onSaveCallback);
            Object saveAction = composer.O();
            if(invalid || saveAction == empty) {
                saveAction = new AutomationSaveAction(this.dirty, this.extras, this.repeating, this.editable, this.busy, this.isActive, this.selection, this.palette, this.nameState, this.intervalState, this.weekdayState, this.validation, this.isSaving, this.actions, this.label, this.onRunNow, this.resources, this.onSaveCallback, this.savingState, this.navigator, this.isPaused, this.isRecording, this.title, this.onSave, this.context);
                composer.i0(saveAction);
            }

            // Save is enabled only when the automation is not saving, not busy, running or new,
            // and, if repeating, not active. Example: an existing automation that is not running
            // gets run now but a disabled save.
            boolean enabled = !((Boolean) this.isSaving.getValue()) && !this.busy && (this.running || this.item == null) && (!this.repeating || !((Boolean) this.isActive.getValue()));
            LinkComposablesKt.chip(saveText, ((Provider2) saveAction), null, ButtonStyle.Primary, 36f, null, enabled, composer, 0x6C00, 36);
            composer.p(false);
        }
        else {
            composer.Z(-1160434289);
            composer.p(false);
        }

        return UnitSingleton.INSTANCE;
    }
}
