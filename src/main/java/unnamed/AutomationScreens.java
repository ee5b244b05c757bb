package unnamed;

import android.content.Context;
import android.content.res.Resources;
import com.pelritra.hypernova.R;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The automation editor's screen holder: the kinds of action and trigger, the edits the editor makes
 * to its draft (an AccountName held in a MutableState), bringing a section into view, saving, and the
 * composables of its cards (section headers, the "do" card, the step editors, the permission pickers,
 * the trigger card's time rows and footers).
 *
 * The editor keeps three states beside its draft that every change passes on: the field errors
 * (a map from field key to FieldError, shown by workflows), the category errors (a map from
 * ErrorCategory to message, shown by single automations) and a third one the change leaves as it is.
 */
public final class AutomationScreens {
    /** The step picker's icon for each kind of action. */
    public static final Map targetIcons = MapUtils.mapOfPairs(
            new ValuePair(ActionTarget.Start, IconStyle.Start),
            new ValuePair(ActionTarget.Continue, IconStyle.Continue),
            new ValuePair(ActionTarget.Ask, IconStyle.Ask),
            new ValuePair(ActionTarget.Shell, IconStyle.Shell),
            new ValuePair(ActionTarget.Notify, IconStyle.Bell),
            new ValuePair(ActionTarget.Say, IconStyle.Glasses));

    private AutomationScreens() {
    }

    /** The kind of an action; a raw (unknown) action has none. */
    public static ActionTarget targetOf(Action action) {
        if (action instanceof PromptAction) return ActionTarget.Start;
        if (action instanceof ContinueAction) return ActionTarget.Continue;
        if (action instanceof AskAction) return ActionTarget.Ask;
        if (action instanceof Shell) return ActionTarget.Shell;
        if (action instanceof Notify) return ActionTarget.Notify;
        if (action instanceof SayMessage) return ActionTarget.Say;
        return null;
    }

    /** The "do" menu's name for targetOf. */
    public static ActionTarget actionOf(Action action) {
        return targetOf(action);
    }

    /** The label of a kind of action, as the run steps name it. */
    public static String kindLabel(ActionTarget target, Composer composer) {
        int id;
        switch (target) {
            case Start: id = R.string.au_d_start; break;
            case Continue: id = R.string.au_d_continue; break;
            case Ask: id = R.string.wf_d_ask; break;
            case Shell: id = R.string.wf_d_shell; break;
            case Notify: id = R.string.au_d_notify; break;
            default: id = R.string.au_d_say; break;
        }
        return StringResources.stringResource(id, composer);
    }

    /** The trigger menu's kind of a trigger (a one-time trigger is a time of day too). */
    public static TriggerKind triggerKindOf(Trigger trigger) {
        if (trigger instanceof Time || trigger instanceof OnceTrigger) return TriggerKind.Time;
        if (trigger instanceof EveryItem) return TriggerKind.Every;
        if (trigger instanceof ResetState) return TriggerKind.Reset;
        if (trigger instanceof WindowLimit) return TriggerKind.Limit;
        if (trigger instanceof SessionEvent) {
            return "needs_you".equals(((SessionEvent) trigger).event) ? TriggerKind.NeedsYou : TriggerKind.Finished;
        }
        if (trigger instanceof PluggedInTrigger) return TriggerKind.PluggedIn;
        if (trigger instanceof BatteryItem) return TriggerKind.Battery;
        if (trigger instanceof CronTrigger) return TriggerKind.Cron;
        if (trigger instanceof WebhookTrigger) return TriggerKind.Webhook;
        if (trigger instanceof FileWatch) return TriggerKind.File;
        if (trigger instanceof GithubSource) return TriggerKind.Github;
        if (trigger instanceof Hook) return TriggerKind.Hook;
        return null;
    }

    /**
     * A new action of the picked kind, with the defaults the computer gives a missing field. It keeps
     * the previous action's project, and the prompt and command typed so far. A continued session is
     * the one that set the trigger off (session and hook triggers), the one that hit the limit (limit
     * triggers) or the one at work.
     */
    public static Action buildStep(ActionTarget target, Action prev, Trigger trigger, String prompt, String shellCmd) {
        String project = prev instanceof PromptAction ? ((PromptAction) prev).projectPath
                : prev instanceof Shell ? ((Shell) prev).projectPath : "";
        String text = prompt == null ? "" : prompt;
        switch (target) {
            case Start:
                return new PromptAction(project, text, "anthropic", null, "dontAsk", "none", EmptyList.INSTANCE);
            case Continue: {
                String session = trigger instanceof SessionEvent || trigger instanceof Hook ? "trigger"
                        : trigger instanceof ResetState || trigger instanceof WindowLimit ? "limited" : "working";
                return new ContinueAction(session, text, "none", null);
            }
            case Ask:
                return new AskAction(10, "", (String) CollectionUtils.first(ApprovalSteps.approvalOptions), ApprovalSteps.approvalOptions);
            case Shell:
                return new Shell(60, project, shellCmd == null ? "" : shellCmd);
            case Notify:
                return new Notify("", false);
            default:
                return new SayMessage("");
        }
    }

    /** A one-time trigger at the day and the "HH:mm" time in the zone. */
    public static OnceTrigger toTriggerTime(ZoneId zone, LocalDate date, String hhmm) {
        return new OnceTrigger(ZonedDateTime.of(date, LocalTime.parse(hhmm), zone).toInstant().toEpochMilli());
    }

    /** The date picker's name for toTriggerTime: the picked day at the time shown. */
    public static OnceTrigger dateFilter(ZoneId zone, LocalDate date, String hhmm) {
        return toTriggerTime(zone, date, hhmm);
    }

    /** A workflow always has its step and output lists (empty when none came); a single automation is kept as it is. */
    public static AccountName normalizeAutomation(AccountName spec, boolean workflow) {
        if (!workflow || spec.steps != null && spec.outputs != null) return spec;
        return AccountName.copy(spec, null, false, false, null, null, false, false,
                spec.steps == null ? EmptyList.INSTANCE : spec.steps, spec.outputs == null ? EmptyList.INSTANCE : spec.outputs,
                null, false, 255 | 1024 | 2048);
    }

    /** The prompt text set on the automation's prompt: its action's, or a workflow's first prompt step's. */
    public static AccountName applyPromptEdit(String prompt, boolean workflow, AccountName spec) {
        if (!workflow) {
            Action action = spec.action;
            Action edited = action instanceof PromptAction ? PromptAction.copy$default((PromptAction) action, null, prompt, null, null, null, null, null, 125)
                    : action instanceof ContinueAction ? ContinueAction.copy$default((ContinueAction) action, null, prompt, null, null, 13) : null;
            return edited == null ? spec : AccountName.copy(spec, null, false, false, null, edited, false, false, null, null, null, false, 4079);
        }
        if (spec.steps == null) return spec;
        ArrayList steps = new ArrayList(spec.steps);
        for (int i = 0; i < steps.size(); i++) {
            Step step = (Step) steps.get(i);
            if (step.action instanceof PromptAction) {
                steps.set(i, Step.copy(step, null, PromptAction.copy$default((PromptAction) step.action, null, prompt, null, null, null, null, null, 125), 3));
                return AccountName.copy(spec, null, false, false, null, null, false, false, steps, null, null, false, 3839);
            }
        }
        return spec;
    }

    /**
     * Applies a change to the draft. A draft that changed drops the errors shown for it: the field
     * errors of a workflow (strict), the category errors of a single automation.
     */
    public static void resetAfterChange(boolean strict, MutableState draft, MutableState fieldErrors, MutableState categoryErrors,
            MutableState kept, Mapper2 change) {
        Object before = draft.getValue();
        Object after = change.map(before);
        draft.setValue(after);
        if (!Equality.areEqual(before, after)) {
            (strict ? fieldErrors : categoryErrors).setValue(MapsKt.emptyMap());
        }
    }

    /**
     * Scrolls the editor's list to the section that holds a field: "when", the action or step keys
     * ("then" in a workflow, "do" otherwise), "outputs" ("tell"), "budget", "permissions" and "name".
     * The sections stand in the order the editor adds them.
     */
    public static void revealAutomation(Set sections, CoroutineScope scope, MutableState draft, MutableState fieldErrors,
            MutableState categoryErrors, RequestParams listState, String fieldKey) {
        AccountName spec = (AccountName) draft.getValue();
        boolean workflow = spec.steps != null;
        String section = sectionOf(fieldKey, workflow);
        ArrayList keys = new ArrayList();
        keys.add("summary");
        keys.add("when");
        if (workflow) {
            keys.add("then");
            keys.add("tell");
            if (sections != null && sections.contains("budget") || spec.budget != null) keys.add("budget");
        } else {
            keys.add("do");
            if (spec.action instanceof PromptAction) keys.add("permissions");
        }
        keys.add("name");
        int index = keys.indexOf(section);
        if (index < 0) return;
        LaunchHelpers.launch(scope, null, (s, continuation) -> listState.animateScrollToItem(index, 0, (Continuation) continuation), 3);
    }

    private static String sectionOf(String fieldKey, boolean workflow) {
        if (fieldKey.startsWith("steps") || fieldKey.startsWith("action")) return workflow ? "then" : "do";
        if (fieldKey.startsWith("outputs")) return "tell";
        return fieldKey;
    }

    /** The save's name for revealAutomation: brings the card of the failing field into view. */
    public static void showTriggerCard(Set sections, CoroutineScope scope, MutableState draft, MutableState fieldErrors,
            MutableState categoryErrors, RequestParams listState, String fieldKey) {
        revealAutomation(sections, scope, draft, fieldErrors, categoryErrors, listState, fieldKey);
    }

    /** Saves the automation: the save mapper starts the request and reports its outcome. */
    public static void saveAutomation(String id, ServiceRepository repository, Resources resources, Mapper2 onDismiss,
            Context context, Mapper2 onMessage, AccountName spec, Mapper2 save) {
        save.map(spec);
    }

    /** The duplicate action's name for saveAutomation. */
    public static void onSavePressed(String id, ServiceRepository repository, Resources resources, Mapper2 onDone,
            Context context, Mapper2 onMessage, AccountName spec, Mapper2 save) {
        saveAutomation(id, repository, resources, onDone, context, onMessage, spec, save);
    }

    /** Tries a prompt: hands it to the runner; a runner that fails leaves the failure text in the state. */
    public static void runPrompt(PromptAction prompt, Mapper2 run, MutableState failure, String failText) {
        try {
            run.map(prompt);
        } catch (RuntimeException e) {
            failure.setValue(failText);
        }
    }

    /** A usage limit picked in the limit sheet: the sheet closes, the pick is shown and applied. */
    public static void pickLimit(MutableState open, MutableState picked, String limit, Mapper2 apply) {
        open.setValue(Boolean.FALSE);
        picked.setValue(limit);
        apply.map(limit);
    }

    // ---- composables ----

    /** A section's header, with its count (or other trailing label) when there is one. */
    public static void SectionHeader(String title, String trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1702453419);
        String trailingValue = (defaults & 2) != 0 ? null : trailing;
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(trailingValue) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (trailingValue == null) {
                composer.startReplaceGroup(-1702453001);
                AppHelpers.SectionHeader(title, null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-1702452870);
                openRow(composer, ModifierCompanion.INSTANCE);
                AppHelpers.SectionHeader(title, null, composer, 0, 2);
                Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0F));
                TextComposables.text(trailingValue, null, Typography.caption, ColorPalette.hint, 1, 2, composer, 0, 0);
                composer.end(true);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                SectionHeader(title, trailing, (Composer) c, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** The name section's name for SectionHeader. */
    public static void sectionTitle(String title, String trailing, Composer composer, int changed, int defaults) {
        SectionHeader(title, trailing, composer, changed, defaults);
    }

    /** The note under a step that also goes to the glasses. */
    public static void GlassesHint(int changed, Composer composer) {
        composer.startRestartGroup(1154302114);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            WorkflowEditorKt.TipRow(StringResources.stringResource(R.string.au_notify_glasses_body, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                GlassesHint(ComposeConstants2.updateChangedFlags(changed | 1), (Composer) c);
                return Unit.INSTANCE;
            };
        }
    }

    /** The footer under an event trigger's options: whether the automation runs only once. */
    public static void OptionsFooter(boolean onlyOnce, Mapper2 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-592386707);
        int dirty = changed | (composer.changed(onlyOnce) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0F));
            switchRow(StringResources.stringResource(R.string.au_only_once, composer), null, onlyOnce, true, onChange, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                OptionsFooter(onlyOnce, onChange, (Composer) c, ComposeConstants2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** When a daily start time next comes round in the automation's zone ("Next: today 09:00"). */
    public static void NextRunPreview(ZoneId zone, String startTime, LocalizedContext strings, Composer composer, int changed) {
        composer.startRestartGroup(1871440361);
        int dirty = changed | (composer.changed(zone) ? 4 : 2) | (composer.changed(startTime) ? 32 : 16) | (composer.changed(strings) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long now = System.currentTimeMillis();
            ZonedDateTime next = ZonedDateTime.now(zone).with(LocalTime.parse(startTime)).withSecond(0).withNano(0);
            if (next.toInstant().toEpochMilli() <= now) {
                next = next.plusDays(1);
            }
            String when = AutomationSummary.describeOnceAt(strings, next.toInstant().toEpochMilli(), new SummaryContext(null, null, null, zone, now));
            TextComposables.text(strings.getString(R.string.au_next, when), Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F),
                    Typography.caption, ColorPalette.hint, 1, 2, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                NextRunPreview(zone, startTime, strings, (Composer) c, ComposeConstants2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The warning that an automation's times are in another zone than the phone's; nothing when they agree. */
    public static void TimezoneWarning(ZoneId zone, String text, LocalizedContext strings, Composer composer, int changed) {
        composer.startRestartGroup(-1096470218);
        int dirty = changed | (composer.changed(zone) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(strings) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (zone.equals(ZoneId.systemDefault()) || text == null) {
                composer.startReplaceGroup(-1096469871);
            } else {
                composer.startReplaceGroup(-1096469702);
                WorkflowEditorKt.TipRow(text, composer, 0);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimeZoneComposable(zone, text, strings, changed, 0);
        }
    }

    /** The template placeholders a field can take, each a chip that inserts it. Bit 8 of defaults leaves enabled on. */
    public static void PlaceholderHints(String title, ComposeDefaults trigger, List placeholders, boolean enabled, Mapper2 onInsert,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1309316437);
        boolean enabledValue = (defaults & 8) != 0 || enabled;
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(trigger) ? 32 : 16)
                | (composer.changedInstance(placeholders) ? 256 : 128) | (composer.changed(enabledValue) ? 2048 : 1024)
                | (composer.changedInstance(onInsert) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (placeholders.isEmpty()) {
                composer.startReplaceGroup(-1309315911);
            } else {
                composer.startReplaceGroup(-1309315770);
                AppHelpers.UppercaseLabel(title, null, composer, 0, 2);
                openRow(composer, Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 4.0F));
                for (Object placeholder : placeholders) {
                    composer.startMovableGroup(-1309315470, placeholder);
                    chip((String) placeholder, false, enabledValue, () -> onInsert.map(placeholder), composer);
                    composer.end(false);
                }
                composer.end(true);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WriteActionLambda(title, trigger, placeholders, enabled, onInsert, changed, defaults, 0);
        }
    }

    /**
     * The permission mode of a prompt that starts a Claude session: one choice per mode, the error
     * under them. Bit 8 of defaults leaves the choices enabled.
     */
    public static void PromptTextField(PromptAction prompt, String error, boolean editable, boolean compact, Mapper2 onChange,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1462306227);
        int dirty = changed | (composer.changed(prompt) ? 4 : 2) | (composer.changed(error) ? 32 : 16)
                | (composer.changed(editable) ? 256 : 128) | (composer.changed(compact) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            openRow(composer, Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 4.0F));
            for (Object mode : LabelOrder.VALUES) {
                composer.startMovableGroup(-1462305660, mode);
                chip(ColorUtils.getModeLabel((String) mode, composer, 0), mode.equals(prompt.permissionMode), editable,
                        () -> onChange.map(PromptAction.copy$default(prompt, null, null, null, null, (String) mode, null, null, 111)), composer);
                composer.end(false);
            }
            composer.end(true);
            errorLine(error, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaWrapper2(prompt, error, editable, compact, onChange, changed, defaults, 0);
        }
    }

    /** The permissions section's name for PromptTextField. */
    public static void OnlyNextNotice(PromptAction prompt, String error, boolean editable, boolean compact, Mapper2 onChange,
            Composer composer, int changed, int defaults) {
        PromptTextField(prompt, error, editable, compact, onChange, composer, changed, defaults);
    }

    /** The access mode of a prompt that starts a Codex session (the first commit's AccessModeContent lists the modes). */
    public static void CodexPromptField(PromptAction prompt, String note, boolean padHorizontally, boolean editable, Mapper2 onChange,
            Composer composer, int changed) {
        composer.startRestartGroup(1387309322);
        int dirty = changed | (composer.changed(prompt) ? 4 : 2) | (composer.changed(note) ? 32 : 16)
                | (composer.changed(padHorizontally) ? 256 : 128) | (composer.changed(editable) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            new AccessModeContent(prompt, onChange, note, padHorizontally, editable).invoke(composer, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledTextRenderer(prompt, note, padHorizontally, editable, onChange, changed);
        }
    }

    /** A text or spoken step's text field, with the placeholders it can take. */
    public static void TextStepEditor(String text, Trigger trigger, ArrayList placeholders, boolean focused, Mapper2 onChange,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-395823410);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(trigger) ? 32 : 16)
                | (composer.changed(placeholders) ? 256 : 128) | (composer.changed(focused) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 6.0F));
            String label = StringResources.stringResource(R.string.au_text, composer);
            WorkflowEditorKt.PromptField(text, onChange, placeholders, label, label, null, 1, 4, false, false, focused, null,
                    composer, 0, 0, 2592);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                TextStepEditor(text, trigger, placeholders, focused, onChange, (Composer) c, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A step that starts a session: the project (the first step only; later steps run where the
     * first one does) and the prompt with its placeholders. Its permission mode is the editor's
     * permissions section's (an automation's) or the step's permissions summary (a workflow's).
     */
    public static void PromptStepEditor(ServiceRepository repository, PromptAction prompt, String projectPath, boolean glassesPaired,
            Mapper2 onChange, boolean compact, List placeholders, String focusedField, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1040337465);
        int dirty = changed | (composer.changed(repository) ? 4 : 2) | (composer.changed(prompt) ? 32 : 16)
                | (composer.changed(projectPath) ? 256 : 128) | (composer.changedInstance(onChange) ? 2048 : 1024)
                | (composer.changed(placeholders) ? 16384 : 8192) | (composer.changed(focusedField) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (projectPath == null) {
                composer.startReplaceGroup(1040337902);
            } else {
                composer.startReplaceGroup(1040337983);
                projectRow(repository, prompt.projectPath,
                        path -> onChange.map(PromptAction.copy$default(prompt, (String) path, null, null, null, null, null, null, 126)), composer);
            }
            composer.end(false);
            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 6.0F));
            String label = StringResources.stringResource(R.string.prompt, composer);
            WorkflowEditorKt.PromptField(prompt.prompt, new FieldUpdateHandler(0, prompt, onChange), placeholders, label, label, null,
                    2, 8, false, false, Equality.areEqual(focusedField, "prompt"), null, composer, 0, 0, 2592);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                PromptStepEditor(repository, prompt, projectPath, glassesPaired, onChange, compact, placeholders, focusedField,
                        (Composer) c, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A step that continues a session: which session (one that set the trigger off, one at work, one
     * that hit the limit, or an earlier step's, listed by position) and the prompt it gets.
     */
    public static void ShellEditor(ServiceRepository repository, ContinueAction action, Trigger trigger, boolean glassesPaired,
            Mapper2 onChange, boolean compact, List sessionSteps, List placeholders, String focusedField, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1519000447);
        int dirty = changed | (composer.changed(action) ? 4 : 2) | (composer.changed(trigger) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 256 : 128) | (composer.changed(sessionSteps) ? 2048 : 1024)
                | (composer.changed(placeholders) ? 16384 : 8192) | (composer.changed(focusedField) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            ArrayList targets = new ArrayList();
            if (trigger instanceof SessionEvent || trigger instanceof Hook) targets.add(new ValuePair("trigger", StringResources.stringResource(R.string.au_sum_target_trigger, composer)));
            if (trigger instanceof ResetState || trigger instanceof WindowLimit) targets.add(new ValuePair("limited", StringResources.stringResource(R.string.au_sum_target_limited, composer)));
            targets.add(new ValuePair("working", StringResources.stringResource(R.string.au_sum_target_working, composer)));
            for (Object entry : sessionSteps) {
                ValuePair step = (ValuePair) entry;
                targets.add(new ValuePair("step:" + step.first, StringResources.stringResourceFormatted(R.string.wf_ph_step, new Object[]{step.second}, composer)));
            }
            openRow(composer, Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 4.0F));
            for (Object entry : targets) {
                ValuePair target = (ValuePair) entry;
                composer.startMovableGroup(-1518999380, target.first);
                chip((String) target.second, target.first.equals(action.target), true,
                        () -> onChange.map(ContinueAction.copy$default(action, (String) target.first, null, null, null, 14)), composer);
                composer.end(false);
            }
            composer.end(true);
            String label = StringResources.stringResource(R.string.prompt, composer);
            WorkflowEditorKt.PromptField(action.prompt,
                    text -> onChange.map(ContinueAction.copy$default(action, null, StringUtils.truncate(8000, (String) text), null, null, 13)),
                    placeholders, label, label, null, 2, 8, false, false, Equality.areEqual(focusedField, "prompt"), null, composer, 0, 0, 2592);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamsInvoker(repository, action, (ComposeDefaults) trigger, glassesPaired, onChange, compact, sessionSteps,
                    placeholders, focusedField, changed, defaults);
        }
    }

    /** ParamsInvoker's name for ShellEditor (the continue step's card). */
    public static void StepCard(ServiceRepository repository, ContinueAction action, ComposeDefaults trigger, boolean glassesPaired,
            Mapper2 onChange, boolean compact, List sessionSteps, List placeholders, String focusedField, Composer composer,
            int changed, int defaults) {
        ShellEditor(repository, action, trigger, glassesPaired, onChange, compact, sessionSteps, placeholders, focusedField, composer,
                changed, defaults);
    }

    /**
     * The "do" card of a single automation: the kind of action (start, continue, notify, say) and its
     * editor. A new kind clears the card's error and keeps the prompt typed so far.
     */
    public static void ActionCard(ServiceRepository repository, AccountName spec, String projectName, String error, boolean glassesPaired,
            Mapper2 onChange, Provider2 onClearError, boolean editable, Composer composer, int changed) {
        composer.startRestartGroup(-223810716);
        int dirty = changed | (composer.changed(spec) ? 32 : 16) | (composer.changed(error) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 131072 : 65536) | (composer.changed(editable) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x812411) != 0x412410)) {
            Action action = spec.action;
            ActionTarget current = targetOf(action);
            String prompt = action instanceof PromptAction ? ((PromptAction) action).prompt
                    : action instanceof ContinueAction ? ((ContinueAction) action).prompt : "";
            openRow(composer, Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 4.0F));
            for (ActionTarget kind : new ActionTarget[]{ActionTarget.Start, ActionTarget.Continue, ActionTarget.Notify, ActionTarget.Say}) {
                composer.startMovableGroup(-223809911, kind);
                chip(kindLabel(kind, composer), kind == current, editable, () -> {
                    if (kind != current) {
                        onClearError.invoke();
                        onChange.map(buildStep(kind, action, spec.trigger, prompt, ""));
                    }
                    return Unit.INSTANCE;
                }, composer);
                composer.end(false);
            }
            composer.end(true);
            ArrayList placeholders = TemplateVariables.collectTemplateVariablesDefault(spec.trigger, EmptyList.INSTANCE, 0,
                    OutputMode.Prompt, null, 48);
            if (action instanceof PromptAction) {
                composer.startReplaceGroup(-223809120);
                PromptStepEditor(repository, (PromptAction) action, projectName == null ? "" : projectName, glassesPaired, onChange,
                        false, placeholders, null, composer, 0, 0);
            } else if (action instanceof ContinueAction) {
                composer.startReplaceGroup(-223808877);
                ShellEditor(repository, (ContinueAction) action, spec.trigger, glassesPaired, onChange, false, EmptyList.INSTANCE,
                        placeholders, null, composer, 0, 0);
            } else if (action instanceof Notify) {
                composer.startReplaceGroup(-223808641);
                Notify notify = (Notify) action;
                TextStepEditor(notify.text, spec.trigger, placeholders, false,
                        text -> onChange.map(Notify.copy(notify, (String) text, false, 2)), composer, 0, 0);
                switchRow(StringResources.stringResource(R.string.au_notify_glasses, composer),
                        StringResources.stringResource(R.string.au_notify_glasses_body, composer), notify.glasses, editable,
                        on -> onChange.map(Notify.copy(notify, null, (Boolean) on, 1)), composer);
            } else if (action instanceof SayMessage) {
                composer.startReplaceGroup(-223808280);
                TextStepEditor(((SayMessage) action).text, spec.trigger, placeholders, false,
                        text -> onChange.map(new SayMessage((String) text)), composer, 0, 0);
                GlassesHint(0, composer);
            } else {
                composer.startReplaceGroup(-223808051);
            }
            composer.end(false);
            errorLine(error, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                ActionCard(repository, spec, projectName, error, glassesPaired, onChange, onClearError, editable, (Composer) c,
                        ComposeConstants2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The time of a daily or one-time trigger: the time (a tap opens the time sheet), then the week
     * days and the next run of a daily one, or the day of a one-time one (a past moment is an error).
     * The window states' setter of an "every" trigger does not apply here.
     */
    public static void TimeTriggerEditor(Trigger trigger, ZoneId zone, long nowMillis, LocalizedContext strings, Object windowSetter,
            Mapper2 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1931140154);
        int dirty = changed | (composer.changed(trigger) ? 4 : 2) | (composer.changed(zone) ? 32 : 16)
                | (composer.changed(nowMillis) ? 256 : 128) | (composer.changedInstance(onChange) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x10093) != 65682)) {
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState pickerOpen = (MutableState) remembered;
            ZonedDateTime once = trigger instanceof OnceTrigger
                    ? java.time.Instant.ofEpochMilli(((OnceTrigger) trigger).at).atZone(zone) : null;
            String time = trigger instanceof Time ? ((Time) trigger).at : once.toLocalTime().withSecond(0).withNano(0).toString();
            AppHelpers.ValueRow(StringResources.stringResource(R.string.au_pick_time, composer),
                    AutomationSummary.formatTimeText(strings, time), () -> {
                        pickerOpen.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, null, composer, 0, 0);
            if (trigger instanceof Time) {
                composer.startReplaceGroup(-1931139303);
                Time daily = (Time) trigger;
                AppHelpers.WeekdaySelector(daily.days, days -> onChange.map(Time.copy(daily, null, (List) days, 1)),
                        ModifierCompanion.INSTANCE, composer, 0);
                NextRunPreview(zone, daily.at, strings, composer, 0);
            } else {
                composer.startReplaceGroup(-1931138918);
                LocalDate today = java.time.Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate();
                AppHelpers.DateStrip(once.toLocalDate(), today, date -> onChange.map(dateFilter(zone, (LocalDate) date, time)),
                        ModifierCompanion.INSTANCE, composer, 0);
                errorLine(((OnceTrigger) trigger).at <= nowMillis ? StringResources.stringResource(R.string.au_err_past, composer) : null, composer);
            }
            composer.end(false);
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1931138433);
                AppHelpers.TimePickerSheet(0, () -> {
                    pickerOpen.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, hhmm -> {
                    pickerOpen.setValue(Boolean.FALSE);
                    return onChange.map(trigger instanceof Time ? Time.copy((Time) trigger, (String) hhmm, null, 2)
                            : toTriggerTime(zone, once.toLocalDate(), (String) hhmm));
                }, composer, time, null);
            } else {
                composer.startReplaceGroup(-1931138002);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, i) -> {
                TimeTriggerEditor(trigger, zone, nowMillis, strings, windowSetter, onChange, (Composer) c,
                        ComposeConstants2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The "when" card: what sets the automation off, in words, and the trigger's editor (the first
     * commit's UsagePanelContent), with the time rows of a daily or one-time trigger; the card's error
     * under it.
     */
    public static void showTriggerCard(ServiceRepository repository, AccountName spec, ZoneId zone, long nowMillis,
            LocalizedContext strings, String error, Mapper2 onTriggerChange, Mapper2 onOnlyOnceChange, ActionCallback policy,
            boolean editable, String fieldKey, String userName, Set capabilities, Composer composer, int changed) {
        composer.startRestartGroup(858148519);
        int dirty = changed | (composer.changed(spec) ? 32 : 16) | (composer.changed(nowMillis) ? 2048 : 1024)
                | (composer.changed(error) ? 131072 : 65536) | (composer.changed(editable) ? 0x4000000 : 0x2000000);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x4020811) != 0x2010410)) {
            Object fromRemembered = composer.rememberedValue();
            if (fromRemembered == EmptyMarker.EMPTY) {
                fromRemembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(fromRemembered);
            }
            Object toRemembered = composer.rememberedValue();
            if (toRemembered == EmptyMarker.EMPTY) {
                toRemembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(toRemembered);
            }
            Trigger trigger = spec.trigger;
            // The words name a project by its name (its path's last segment when the computer lists no such project).
            Mapper2 projectNames = new ProjectNameLambda(repository, 5);
            SummaryContext context = new SummaryContext(projectNames, id -> null, id -> null, zone, nowMillis);
            TextComposables.text(AutomationSummary.describeTrigger(strings, trigger, spec.onlyOnce, context), null, Typography.body,
                    ColorPalette.text, 0, 0, composer, 0, 0);
            new UsagePanelContent(editable, trigger, zone, nowMillis, strings, onTriggerChange, new Palette(spec.onlyOnce), onOnlyOnceChange,
                    capabilities, repository, fieldKey, userName, (MutableState) fromRemembered, (MutableState) toRemembered)
                    .render(null, composer, 1);
            // The panel's time rows (an interval's, a reset's night window) open the time sheet through these two states
            // (NavigationAction): the time shown, null while closed, and what a picked time does.
            MutableState sheetTime = (MutableState) fromRemembered;
            if (sheetTime.getValue() != null) {
                composer.startReplaceGroup(858148600);
                Mapper2 onPick = (Mapper2) ((MutableState) toRemembered).getValue();
                AppHelpers.TimePickerSheet(0, () -> {
                    sheetTime.setValue(null);
                    return Unit.INSTANCE;
                }, hhmm -> {
                    sheetTime.setValue(null);
                    return onPick.map(hhmm);
                }, composer, (String) sheetTime.getValue(), null);
            } else {
                composer.startReplaceGroup(858148601);
            }
            composer.end(false);
            errorLine(error, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ZonedSyncRequest(repository, spec, zone, nowMillis, strings, error, onTriggerChange, onOnlyOnceChange,
                    policy, editable, fieldKey, userName, capabilities, changed);
        }
    }

    /** A row for an automation to start from (a template): its title and the line under it; a tap hands its spec on. */
    public static void automationSection(AccountName automation, Mapper2 onClick, String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-1113905474);
        int dirty = changed | (composer.changed(automation) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changed(subtitle) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            openColumn(composer, Padding.padding(FocusTraversalUtils.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    null, true, null, null, (Provider2) () -> onClick.map(automation), 0), 0.0F, 10.0F));
            TextComposables.text(title, null, Typography.body, ColorPalette.text, 1, 2, composer, 0, 0);
            if (subtitle == null) {
                composer.startReplaceGroup(-1113904751);
            } else {
                composer.startReplaceGroup(-1113904660);
                TextComposables.text(subtitle, null, Typography.caption, ColorPalette.muted, 2, 2, composer, 0, 0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda2(automation, title, onClick, subtitle, changed, 1);
        }
    }

    // ---- pieces ----

    /** The project a step runs in, and the sheet that picks another one. */
    private static void projectRow(ServiceRepository repository, String path, Mapper2 onPick, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState open = (MutableState) remembered;
        String name = null;
        ArrayList choices = new ArrayList();
        for (Object item : repository.getProjects()) {
            Project2 project = (Project2) item;
            if (project.path.equals(path)) name = project.name;
            choices.add(new ChoiceItem(project.path, project.name, PathLabels.shorten(project.path), null, null, 24));
        }
        if (name == null) {
            name = StringUtils.substringAfterLast(path, '/', path);
            if (name.length() == 0) name = StringResources.stringResource(R.string.au_err_project_needed, composer);
        }
        AppHelpers.ValueRow(StringResources.stringResource(R.string.au_project, composer), name, () -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, path.length() == 0 ? null : PathLabels.shorten(path), composer, 0, 0);
        if ((Boolean) open.getValue()) {
            composer.startReplaceGroup(-1180744001);
            AppHelpers.ChoiceSheet(StringResources.stringResource(R.string.au_project, composer), choices, path, picked -> {
                open.setValue(Boolean.FALSE);
                onPick.map(picked);
                return Unit.INSTANCE;
            }, () -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, StringResources.stringResource(R.string.au_no_projects, composer), null, composer, 0, 64);
        } else {
            composer.startReplaceGroup(-1180743502);
        }
        composer.end(false);
    }

    /** A row with a title (and a line under it) and a switch; a tap anywhere on it flips the switch. */
    private static void switchRow(String title, String body, boolean checked, boolean enabled, Mapper2 onChange, Composer composer) {
        Modifier row = FocusTraversalUtils.clickable(Padding.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 8.0F),
                null, enabled, null, null, (Provider2) () -> onChange.map(!checked), 0);
        openRow(composer, row);
        openColumn(composer, Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 12.0F, 0.0F));
        TextComposables.text(title, null, Typography.body, ColorPalette.text, 0, 0, composer, 0, 0);
        if (body != null) {
            TextComposables.text(body, null, Typography.caption, ColorPalette.muted, 0, 0, composer, 0, 0);
        }
        composer.end(true);
        AgentComposables.SwitchKnob(checked, ModifierCompanion.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** A choice chip: the accent colour marks the picked one; a disabled one takes no tap. */
    private static void chip(String text, boolean selected, boolean enabled, Provider2 onClick, Composer composer) {
        Modifier modifier = ModifierUtils.background(Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 6.0F, 0.0F),
                selected ? ColorPalette.accent : ColorPalette.surfaceColor, RoundedCornerDefaults.rounded(14.0F));
        TextComposables.text(text, Padding.padding(FocusTraversalUtils.clickable(modifier, null, enabled, null, null, onClick, 0), 12.0F, 6.0F),
                Typography.label, selected ? ColorPalette.onAccent : enabled ? ColorPalette.text : ColorPalette.hint, 1, 2, composer, 0, 0);
    }

    private static void errorLine(String error, Composer composer) {
        if (error == null) {
            composer.startReplaceGroup(1473629270);
        } else {
            composer.startReplaceGroup(1473629351);
            TextComposables.text(error, Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F), Typography.caption,
                    ColorPalette.error, 0, 0, composer, 0, 0);
        }
        composer.end(false);
    }

    /** Opens a column node; the caller closes it with composer.end(true). */
    static void openColumn(Composer composer, Modifier modifier) {
        openNode(composer, ColumnPolicies.rememberColumnPolicy(Arrangements.top, ComposeConstants.start, composer, 0), modifier);
    }

    /** Opens a row node (children centred vertically); the caller closes it with composer.end(true). */
    static void openRow(Composer composer, Modifier modifier) {
        openNode(composer, IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48), modifier);
    }

    private static void openNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
    }
}
