/*
 * Fills a sectioned editor scope for an automation or workflow draft. invoke adds the summary and
 * when sections first. It then adds either workflow step sections or a single action section with
 * optional permissions, followed by the name section. Runs and delete sections are added only for
 * an existing automation. All sections share one draft holder and one set of section, scroll and
 * focus state holders.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.res.Resources;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Holds everything the sections need; invoke takes the ScopeBuilder as its argument and returns
 * Unit.
 */
public final class AutomationEditor implements OneArgFunction {
    public final boolean isWorkflow;
    /**
     * May be null; when it is present, a "budget" entry forces the budget section for workflows.
     */
    public final Set sections;
    /**
     * When null, no runs or delete section is added.
     */
    public final Automation automation;
    public final LocalizedContext localizedContext;
    public final SummaryContext summaryContext;
    public final boolean editable;
    public final boolean compact;
    public final ServiceRepository repository;
    /**
     * During invoke, its value is read as an AccountName to get the steps, budget and action.
     */
    public final MutableState draft;
    public final ZoneId zoneId;
    public final LinkedHashMap stepFields;
    public final LinkedHashMap actionFields;
    public final MutableState sectionState;
    public final MutableState triggerState;
    public final MutableState scrollState;
    public final MutableState focusState;
    public final MutableState pickerState;
    public final boolean canAddSteps;
    public final String projectName;
    public final MutableState stepState;
    public final String agentLabel;
    public final String stepHint;
    public final MutableState tellState;
    public final MutableState actionState;
    public final TextTarget textTarget;
    public final MutableState runsState;
    public final Resources resources;
    public final String automationName;
    public final Context context;
    public final OneArgFunction onDelete;
    public final OneArgFunction onClose;
    public final CoroutineScope scope;
    public final AuthService authService;
    public final OneArgFunction onUpdate;
    public final NoArgFunction onDismiss;

    /**
     * Only stores the arguments; nothing is read until invoke.
     */
    public AutomationEditor(final boolean isWorkflow, final Set sections, final Automation automation, final LocalizedContext localizedContext, final SummaryContext summaryContext, final boolean editable, final boolean compact, final ServiceRepository repository, final MutableState draft, final ZoneId zoneId, final LinkedHashMap stepFields, final LinkedHashMap actionFields, final MutableState sectionState, final MutableState triggerState, final MutableState scrollState, final MutableState focusState, final MutableState pickerState, final boolean canAddSteps, final String projectName, final MutableState stepState, final String agentLabel, final String stepHint, final MutableState tellState, final MutableState actionState, final TextTarget textTarget, final MutableState runsState, final Resources resources, final String automationName, final Context context, final OneArgFunction onDelete, final OneArgFunction onClose, final CoroutineScope scope, final AuthService authService, final OneArgFunction onUpdate, final NoArgFunction onDismiss) {
        this.isWorkflow = isWorkflow;
        this.sections = sections;
        this.automation = automation;
        this.localizedContext = localizedContext;
        this.summaryContext = summaryContext;
        this.editable = editable;
        this.compact = compact;
        this.repository = repository;
        this.draft = draft;
        this.zoneId = zoneId;
        this.stepFields = stepFields;
        this.actionFields = actionFields;
        this.sectionState = sectionState;
        this.triggerState = triggerState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.pickerState = pickerState;
        this.canAddSteps = canAddSteps;
        this.projectName = projectName;
        this.stepState = stepState;
        this.agentLabel = agentLabel;
        this.stepHint = stepHint;
        this.tellState = tellState;
        this.actionState = actionState;
        this.textTarget = textTarget;
        this.runsState = runsState;
        this.resources = resources;
        this.automationName = automationName;
        this.context = context;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.scope = scope;
        this.authService = authService;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o) {
        final ScopeBuilder scopeBuilder = (ScopeBuilder)o;
        // Throws a NullPointerException for a null scope before any section is added.
        scopeBuilder.getClass();
        // Summary and when come first for both kinds, and sections are added in call order.
        ScopeBuilder.addSection(scopeBuilder, "summary", new ContentFunction(1157274859, true, new AccountNoteSection(this.isWorkflow, this.localizedContext, this.summaryContext, this.editable, this.compact, this.repository, this.draft)), 2);
        ScopeBuilder.addSection(scopeBuilder, "when", new ContentFunction(-656805982, true, new WhenSection(this.repository, this.zoneId, this.localizedContext, this.isWorkflow, this.stepFields, this.actionFields, this.draft, this.sectionState, this.editable, this.automation, this.sections, this.triggerState, this.scrollState, this.focusState, this.pickerState)), 2);
        final boolean canAddSteps = this.canAddSteps;
        final String projectName = this.projectName;
        if (this.isWorkflow) {
            final Iterable steps = ((AccountName)this.draft.getValue()).steps;
            // A draft with no step list is treated as empty, which leaves the index map empty.
            final Iterable items = steps == null ? EmptyList.INSTANCE : steps;
            final NullableStateFactory store = WorkflowEditorKt.store;
            // Maps each step placeholder and its environment variable to the step's 1-based position
            IndexMap indexMap = new IndexMap(8);
            int index = 0;
            for (final Object next : items) {
                // Positions are 1-based: steps with ids x and y map "{step:x}" and x's environment
                // variable name to 1, and y's pair to 2.
                final int position = index + 1;
                // index only goes negative after int overflow, which this turns into an exception
                // instead of a wrong position.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                final Step step = (Step)next;
                final ApprovalSteps approvalSteps = ApprovalSteps.INSTANCE;
                indexMap.put(ComposeUtils.concatThreeStrings("{step:", step.id, "}"), position);
                // Each step adds a placeholder key and an environment variable key, and both point
                // at the same position.
                indexMap.put(ApprovalSteps.stepEnvVar(step.id), position);
                index = position;
            }
            indexMap.freeze();
            indexMap.frozen = true;
            // An empty map is replaced by the shared EMPTY instance, so a workflow without steps
            // still gets a non-null map.
            if (indexMap.length <= 0) {
                indexMap = IndexMap.EMPTY;
            }
            // The then and tell sections receive the same index map.
            ScopeBuilder.addSection(scopeBuilder, "then", new ContentFunction(-746603578, true, new SettingsRowContent(indexMap, this.repository, this.sections, this.stepFields, canAddSteps, projectName, this.editable, this.stepState, this.draft, this.sectionState, this.isWorkflow, this.agentLabel, this.stepHint, this.scrollState, this.focusState)), 2);
            ScopeBuilder.addSection(scopeBuilder, "tell", new ContentFunction(224155069, true, new TellSection(indexMap, this.repository, this.sections, this.stepFields, canAddSteps, this.editable, this.tellState, this.draft, this.sectionState, this.isWorkflow, this.agentLabel, this.scrollState, this.focusState)), 2);
            // Budget appears if sections lists it or the draft already has a budget; when sections
            // is null, only the draft decides.
            if (this.sections != null && this.sections.contains("budget") || ((AccountName)this.draft.getValue()).budget != null) {
                ScopeBuilder.addSection(scopeBuilder, "budget", new ContentFunction(-329497375, true, new AuthNotifyContent(this.stepFields, this.editable, this.draft, this.sectionState, this.isWorkflow, this.scrollState, this.focusState)), 2);
            }
        }
        else {
            // Non-workflow automations get a single do section in place of then and tell.
            ScopeBuilder.addSection(scopeBuilder, "do", new ContentFunction(-513342065, true, new AuDoSection(this.repository, projectName, this.actionFields, canAddSteps, this.draft, this.sectionState, this.isWorkflow, this.editable, this.scrollState, this.focusState, this.actionState)), 2);
            final Action actionValue = ((AccountName)this.draft.getValue()).action;
            // Any action other than a PromptAction, including no action, yields null here and
            // skips the permissions section.
            final PromptAction promptAction = (actionValue instanceof PromptAction) ? ((PromptAction)actionValue) : null;
            if (promptAction != null) {
                ScopeBuilder.addSection(scopeBuilder, "permissions", new ContentFunction(-159835798, true, new PermissionsSection(promptAction, this.actionFields, this.editable, this.draft, this.sectionState, this.isWorkflow, this.scrollState, this.focusState)), 2);
            }
        }
        // Name comes after the type-specific sections for both kinds.
        ScopeBuilder.addSection(scopeBuilder, "name", new ContentFunction(1696052259, true, new PanelContent(this.isWorkflow, this.stepFields, this.actionFields, this.sectionState, this.draft, this.scrollState, this.focusState)), 2);
        // Runs and delete need an existing automation, so a draft without one ends at the name
        // section.
        if (this.automation != null) {
            // Runs is the only section given the text target and the runs state.
            ScopeBuilder.addSection(scopeBuilder, "runs", new ContentFunction(-627915843, true, new ComposableContent(this.repository, this.automation, this.localizedContext, this.summaryContext, this.compact, this.textTarget, this.isWorkflow, this.runsState, this.draft, this.triggerState)), 2);
            // The callbacks are passed as method references bound to the stored onDelete, onClose,
            // onUpdate and onDismiss objects.
            ScopeBuilder.addSection(scopeBuilder, "delete", new ContentFunction(263240692, true, new ButtonRow(this.editable, this.automation, this.isWorkflow, this.resources, this.automationName, this.repository, this.context, this.onDelete::invoke, this.onClose::invoke, this.scope, this.authService, this.onUpdate::invoke, this.compact, this.onDismiss::invoke)), 2);
        }
        return UnitSingleton.INSTANCE;
    }
}
