/*
 * Holds one automation's settings and run state as an immutable value, with equality, hashing and
 * a text form over its 17 constructor fields. Several extra fields repeat constructor values under
 * other names (start, name, targetSource, targets, spec, title, flagged, lastResult), so each
 * always matches its source field. The masked constructor and copy$default build instances from
 * partial input: the first fills defaults for the bits set in its mask, the second keeps the
 * current value for the bits set in its mask. latestLabel ranks the permission modes of the prompt
 * steps resolved by ApprovalSteps.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Automation {
    public final String automationId;

    public final String automationName;

    public final boolean enabled;

    public final boolean onlyOnce;

    public final Trigger trigger;

    public final Action action;

    public final String template;

    public final long createdAt;

    public final long updatedAt;

    public final Long nextAt;

    public final RunRecord lastRun;

    public final int runCount;

    public final String problem;

    public final boolean paid;

    public final List<Step> steps;

    public final List<IdentifiedText> outputs;

    public final Budget budget;
    /** budget under the name a run's budget row reads it by (LambdaWrapper's default: ModifierUtils.statsRow). */
    public final Budget start;

    // The names the run screen reads (HypernovaUiUtils.RunList): the name, the workflow's steps (set: its outputs are the
    // run's targets), its outputs, and the single action (a workflow of one step and no outputs, AutomationParser.parse).
    public final String name;
    public final List targetSource;
    public final List targets;
    public final Action spec;
    /** The name, as the run list's glasses row takes it (ComposeLambdaWrapper 1). */
    public final String title;
    /** Whether it runs only once (onlyOnce), as the automation card's badge marks it. */
    public final boolean flagged;
    /** Its problem (problem), as the automation card reads it: a failed run is offered no Retry while there is one. */
    public final String lastResult;

    /**
     * Assigns each aliased field from the same argument as its source field, so the two can never
     * differ.
     */
    public Automation(String str, String str2, boolean z, boolean z2, Trigger trigger, Action action, String str3, long j, long j2, Long l, RunRecord runRecord, int i, String str4, boolean z3, List list, List list2, Budget budget) {
        this.automationId = str;
        this.automationName = str2;
        this.enabled = z;
        this.onlyOnce = z2;
        this.trigger = trigger;
        this.action = action;
        this.template = str3;
        this.createdAt = j;
        this.updatedAt = j2;
        this.nextAt = l;
        this.lastRun = runRecord;
        this.runCount = i;
        this.problem = str4;
        this.paid = z3;
        this.steps = list;
        this.outputs = list2;
        this.budget = budget;
        this.start = budget;
        this.name = str2;
        this.targetSource = list;
        this.targets = list2;
        this.spec = action;
        this.title = str2;
        this.flagged = z2;
        this.lastResult = str4;
    }

    /** The permission mode its steps ask in (latestLabel), as the automation card's badge names it. */
    public final String askMode() {
        return latestLabel();
    }

    /**
     * Each mask bit swaps one argument for a default: 128 and 256 give 0 for the two times; 512,
     * 1024, 4096, 16384 and 65536 give null; 2048 gives runCount 0; 32768 gives an empty outputs
     * list. paid is always false here. For example, i2 = 128 | 32768 yields createdAt 0 and
     * outputs EmptyList.INSTANCE, while every other argument passes through.
     */
    public Automation(String str, String str2, boolean z, boolean z2, Trigger trigger, Action action, String str3, long j, long j2, Long l, RunRecord runRecord, int i, String str4, List list, List list2, Budget budget, int i2) {
        this(str, str2, z, z2, trigger, action, str3, (i2 & 128) == 0 ? j : 0L, (i2 & 256) == 0 ? j2 : 0L, (i2 & 512) != 0 ? null : l, (i2 & 1024) != 0 ? null : runRecord, (i2 & 2048) == 0 ? i : 0, (i2 & 4096) != 0 ? null : str4, false, (i2 & 16384) != 0 ? null : list, (i2 & 32768) != 0 ? EmptyList.INSTANCE : list2, (i2 & 65536) != 0 ? null : budget);
    }

    /**
     * Works in the opposite sense to the masked constructor: a set bit keeps the current value and
     * a clear bit takes the argument. With i2 = 4 | 16, enabled and trigger are kept, while the
     * times, nextAt, lastRun, runCount, steps and outputs come from the arguments. Id, name,
     * onlyOnce, action, template, problem, paid and budget are always copied.
     */
    public static Automation copy$default(Automation automation, boolean z, WebhookTrigger webhookTrigger, long j, long j2, Long l, RunRecord runRecord, int i, List list, List list2, int i2) {
        return new Automation(automation.automationId, automation.automationName, (i2 & 4) != 0 ? automation.enabled : z, automation.onlyOnce, (i2 & 16) != 0 ? automation.trigger : webhookTrigger, automation.action, automation.template, (i2 & 128) != 0 ? automation.createdAt : j, (i2 & 256) != 0 ? automation.updatedAt : j2, (i2 & 512) != 0 ? automation.nextAt : l, (i2 & 1024) != 0 ? automation.lastRun : runRecord, (i2 & 2048) != 0 ? automation.runCount : i, automation.problem, automation.paid, (i2 & 16384) != 0 ? automation.steps : list, (i2 & 32768) != 0 ? automation.outputs : list2, automation.budget);
    }

    // Picks the prompt text that comes last in LabelOrder.VALUES.
    public final String latestLabel() {
        Iterable actions = ApprovalSteps.INSTANCE.resolveActions(this);
        ArrayList texts = new ArrayList<>();
        // Only steps whose action is a PromptAction with a non-null permissionMode contribute;
        // every other step is skipped.
        for (Object item : actions) {
            Action stepAction = ((Step) item).action;
            PromptAction promptAction = stepAction instanceof PromptAction ? (PromptAction) stepAction : null;
            Object text = promptAction != null ? promptAction.permissionMode : null;
            if (text != null) {
                texts.add(text);
            }
        }
        Iterator iterator = texts.iterator();
        Object latest = null;
        // No texts gives null; a single text is returned without being looked up.
        if (iterator.hasNext()) {
            latest = iterator.next();
            if (iterator.hasNext()) {
                int latestIndex = LabelOrder.VALUES.indexOf((String) latest);
                do {
                    Object candidate = iterator.next();
                    int candidateIndex = LabelOrder.VALUES.indexOf((String) candidate);
                    // The strict comparison keeps the earlier text on a tie. A text missing from
                    // LabelOrder.VALUES has index -1, so any listed text replaces it. With indexes
                    // 2, 0, 3 the third text wins; with 2, 2 the first is kept.
                    if (latestIndex < candidateIndex) {
                        latest = candidate;
                        latestIndex = candidateIndex;
                    }
                } while (iterator.hasNext());
            }
        }
        return (String) latest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Automation)) {
            return false;
        }
        Automation automation = (Automation) obj;
        if (!Equality.areEqual(this.automationId, automation.automationId)) {
            return false;
        }
        // Compares the 17 constructor fields only; the alias fields need no check since they
        // always match their sources.
        return !(Equality.areEqual(this.automationName, automation.automationName) ^ true) && this.enabled == automation.enabled && this.onlyOnce == automation.onlyOnce && !(Equality.areEqual(this.trigger, automation.trigger) ^ true) && !(Equality.areEqual(this.action, automation.action) ^ true) && !(Equality.areEqual(this.template, automation.template) ^ true) && this.createdAt == automation.createdAt && this.updatedAt == automation.updatedAt && !(Equality.areEqual(this.nextAt, automation.nextAt) ^ true) && !(Equality.areEqual(this.lastRun, automation.lastRun) ^ true) && this.runCount == automation.runCount && !(Equality.areEqual(this.problem, automation.problem) ^ true) && this.paid == automation.paid && !(Equality.areEqual(this.steps, automation.steps) ^ true) && !(Equality.areEqual(this.outputs, automation.outputs) ^ true) && !(Equality.areEqual(this.budget, automation.budget) ^ true);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 between steps.
        // Nullable fields add 0 when null, so equal automations give equal hashes.
        int result = Helpers.combineHashBoolean(Helpers.combineHashBoolean(Helpers.combineHashString(this.automationId.hashCode() * 31, 31, this.automationName), 31, this.enabled), 31, this.onlyOnce);
        result = (this.trigger.hashCode() + result) * 31;
        result = (this.action.hashCode() + result) * 31;
        String template = this.template;
        result = (result + (template == null ? 0 : template.hashCode())) * 31;
        result = Helpers.combineHashLong(this.createdAt, result, 31);
        result = Helpers.combineHashLong(this.updatedAt, result, 31);
        Long nextAt = this.nextAt;
        result = (result + (nextAt == null ? 0 : nextAt.hashCode())) * 31;
        RunRecord lastRun = this.lastRun;
        result = (result + (lastRun == null ? 0 : lastRun.hashCode())) * 31;
        result = Helpers.combineHashInt(this.runCount, result, 31);
        String problem = this.problem;
        result = Helpers.combineHashBoolean((result + (problem == null ? 0 : problem.hashCode())) * 31, 31, this.paid);
        List list = this.steps;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = Helpers.combineHashList(this.outputs, result, 31);
        Budget budget = this.budget;
        return result + (budget == null ? 0 : budget.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the 17 constructor fields, with automationId labelled id and automationName
        // labelled name.
        return "Automation(id=" + this.automationId + ", name=" + this.automationName + ", enabled=" + this.enabled + ", onlyOnce=" + this.onlyOnce + ", trigger=" + this.trigger + ", action=" + this.action + ", template=" + this.template + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", nextAt=" + this.nextAt + ", lastRun=" + this.lastRun + ", runCount=" + this.runCount + ", problem=" + this.problem + ", paid=" + this.paid + ", steps=" + this.steps + ", outputs=" + this.outputs + ", budget=" + this.budget + ")";
    }
}
