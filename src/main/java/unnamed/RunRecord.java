/*
 * Holds one run's 27 values, plus rules, as final fields and gives them value semantics: equals,
 * hashCode and toString each walk the same 27 fields in declaration order. The masked constructor
 * fills defaults bit by bit. copy derives a changed run from an existing one, with bits choosing
 * which fields keep their old value, and both use the same bit positions. isPending, isActive and
 * isLive read only the state string.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// One run of an automation.
public final class RunRecord extends AutomationRun {

    // States in which a run has not finished yet.
    public static final Set<String> PENDING_STATES = FloatMath.setOf(new String[]{"queued", "waiting", "running", "needs_you"});

    /**
     * hashCode calls id.hashCode() directly, so a null id makes hashCode throw; toString still
     * prints it.
     */
    public final String id;
    public final String automationId;
    public final String name;
    public final String firedBy;
    /**
     * Compared and hashed as a primitive long; copy always carries it over from the source run.
     */
    public final long firedAt;
    public final String firedSessionId;
    /**
     * Matched as a string against PENDING_STATES and the two active states; any other string is
     * neither pending nor active.
     */
    public final String state;
    public final String reason;
    public final Long until;
    public final List sessionIds;
    public final Long startedAt;
    public final Long endedAt;
    /**
     * copy never changes late, missed or lateWhy; it always takes them from the source run.
     */
    public final long late;
    public final int missed;
    public final String lateWhy;
    public final String result;
    public final boolean quiet;
    public final List skippedTools;
    /** The tools the run was refused (skippedTools): the rules its card offers to allow next time (ComposeLambda3 11). */
    public final List rules;
    public final String permissionMode;
    public final String retryOf;
    public final int step;
    public final RunAskStep ask;
    public final List outputs;
    public final String retryFrom;
    public final BudgetUsage budgetUsed;
    public final String firedDetail;

    /**
     * Stores each argument unchanged, with no checks and no copies. Lists are kept by reference,
     * so later changes to a mutable list passed here show up in this run.
     */
    public RunRecord(
            String id,
            String automationId,
            String name,
            String firedBy,
            long firedAt,
            String firedSessionId,
            String state,
            String reason,
            Long until,
            List sessionIds,
            Long startedAt,
            Long endedAt,
            long late,
            int missed,
            String lateWhy,
            String result,
            boolean quiet,
            List skippedTools,
            String permissionMode,
            String retryOf,
            List steps,
            int step,
            RunAskStep ask,
            List outputs,
            String retryFrom,
            BudgetUsage budgetUsed,
            String firedDetail
    ) {
        this.id = id;
        this.automationId = automationId;
        this.name = name;
        this.firedBy = firedBy;
        this.firedAt = firedAt;
        this.firedSessionId = firedSessionId;
        this.state = state;
        this.reason = reason;
        this.until = until;
        this.sessionIds = sessionIds;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.late = late;
        this.missed = missed;
        this.lateWhy = lateWhy;
        this.result = result;
        this.quiet = quiet;
        this.skippedTools = skippedTools;
        // rules gets the same list as skippedTools, so the two fields are one object on every run
        // built here, including those made by copy.
        this.rules = skippedTools;
        this.permissionMode = permissionMode;
        this.retryOf = retryOf;
        // steps is a field inherited from AutomationRun, and it still takes part in equals,
        // hashCode and toString.
        this.steps = steps;
        this.step = step;
        this.ask = ask;
        this.outputs = outputs;
        this.retryFrom = retryFrom;
        this.budgetUsed = budgetUsed;
        this.firedDetail = firedDetail;
    }

    // Each bit set in mask replaces the matching argument with a fixed value.
    public RunRecord(String id, String automationId, String name, String firedBy, long firedAt, String state, String reason, Long until, List sessionIds, Long startedAt, Long endedAt, String result, boolean quiet, List skippedTools, String permissionMode, String retryOf, List steps, int step, RunAskStep ask, List outputs, String retryFrom, BudgetUsage budgetUsed, String firedDetail, int mask) {
        // Bit n of mask matches the nth parameter, counting from 0, of the full constructor:
        // 0x1000 is late, 0x4000 lateWhy, 0x8000 result, and so on up to 0x4000000 for
        // firedDetail. Bits below 0x1000, and 0x2000, change nothing here. firedSessionId is
        // always null and missed is always 0. late and lateWhy take no argument. A clear bit gives
        // 2520000 and "asleep", and a set bit gives 0 and null. For example, mask 0x5000 gives
        // late 0 and lateWhy null. Mask 0 keeps every other argument but still sets late to
        // 2520000. Set list bits give EmptyList.INSTANCE rather than null.
        this(id, automationId, name, firedBy, firedAt, null, state, reason, until, sessionIds, startedAt, endedAt, (mask & 0x1000) != 0 ? 0L : 2520000L, 0, (mask & 0x4000) != 0 ? null : "asleep", (mask & 0x8000) != 0 ? null : result, (mask & 0x10000) != 0 ? false : quiet, (mask & 0x20000) != 0 ? EmptyList.INSTANCE : skippedTools, (mask & 0x40000) != 0 ? null : permissionMode, (mask & 0x80000) != 0 ? null : retryOf, (mask & 0x100000) != 0 ? EmptyList.INSTANCE : steps, (mask & 0x200000) != 0 ? 0 : step, (mask & 0x400000) != 0 ? null : ask, (mask & 0x800000) != 0 ? EmptyList.INSTANCE : outputs, (mask & 0x1000000) != 0 ? null : retryFrom, (mask & 0x2000000) != 0 ? null : budgetUsed, (mask & 0x4000000) != 0 ? null : firedDetail);
    }

    // Each bit set in mask keeps the source run's value instead of the argument.
    public static RunRecord copy(RunRecord run, String state, String reason, Long endedAt, String result, boolean quiet, ArrayList steps, int step, RunAskStep ask, ArrayList outputs, int mask) {
        // Fields with no bit in this method always come from run: id, automationId, name, firedBy,
        // firedAt, firedSessionId, until, sessionIds, startedAt, late, missed, lateWhy,
        // skippedTools, permissionMode, retryOf, retryFrom, budgetUsed and firedDetail.
        String id = run.id;
        String automationId = run.automationId;
        String name = run.name;
        String firedBy = run.firedBy;
        long firedAt = run.firedAt;
        String firedSessionId = run.firedSessionId;
        // The bit positions match the masked constructor: 0x40 state, 0x80 reason, 0x800 endedAt,
        // 0x8000 result, 0x10000 quiet, 0x100000 steps, 0x200000 step, 0x400000 ask and 0x800000
        // outputs. For example, mask 0xC0 keeps state and reason and takes the other seven
        // arguments, so a null endedAt clears the old one. Mask 0 takes all nine.
        String state1 = (mask & 0x40) != 0 ? run.state : state;
        String reason1 = (mask & 0x80) != 0 ? run.reason : reason;
        Long until = run.until;
        List sessionIds = run.sessionIds;
        Long startedAt = run.startedAt;
        Long endedAt1 = (mask & 0x800) != 0 ? run.endedAt : endedAt;
        long late = run.late;
        int missed = run.missed;
        String lateWhy = run.lateWhy;
        String result1 = (mask & 0x8000) != 0 ? run.result : result;
        boolean quiet1 = (mask & 0x10000) != 0 ? run.quiet : quiet;
        // The constructor sets rules from this value, so the copy's rules is the source run's
        // skippedTools.
        List skippedTools = run.skippedTools;
        String permissionMode = run.permissionMode;
        String retryOf = run.retryOf;
        List steps1 = (mask & 0x100000) != 0 ? run.steps : steps;
        int step1 = (mask & 0x200000) != 0 ? run.step : step;
        RunAskStep ask1 = (mask & 0x400000) != 0 ? run.ask : ask;
        List outputs1 = (mask & 0x800000) != 0 ? run.outputs : outputs;
        String retryFrom = run.retryFrom;
        BudgetUsage budgetUsed = run.budgetUsed;
        String firedDetail = run.firedDetail;
        // Returns a new record and leaves run unmodified; any list not replaced is shared with
        // run.
        return new RunRecord(id, automationId, name, firedBy, firedAt, firedSessionId, state1, reason1, until, sessionIds, startedAt, endedAt1, late, missed, lateWhy, result1, quiet1, skippedTools, permissionMode, retryOf, steps1, step1, ask1, outputs1, retryFrom, budgetUsed, firedDetail);
    }

    /**
     * running and needs_you are also in PENDING_STATES, so an active run is pending too, while a
     * queued or waiting run is pending only.
     */
    public final boolean isPending() {
        return PENDING_STATES.contains(state);
    }

    /**
     * Only running and needs_you count, a subset of PENDING_STATES.
     */
    public final boolean isActive() {
        String state = this.state;
        return Equality.equal(state, "running") || Equality.equal(state, "needs_you");
    }

    /** Whether the run is live (isActive) for the automation card's title. */
    public final boolean isLive() {
        return isActive();
    }

    /**
     * Returns false at the first differing field, taken in declaration order. other must be a
     * RunRecord, so an AutomationRun of another class never equals one. rules is not compared,
     * which loses nothing since it is always skippedTools.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RunRecord)) {
            return false;
        } else {
            RunRecord other1 = (RunRecord)other;
            if (!Equality.equal(id, other1.id)) {
                return false;
            } else if (!Equality.equal(automationId, other1.automationId)) {
                return false;
            } else if (!Equality.equal(name, other1.name)) {
                return false;
            } else if (!Equality.equal(firedBy, other1.firedBy)) {
                return false;
            } else if (firedAt != other1.firedAt) {
                return false;
            } else if (!Equality.equal(firedSessionId, other1.firedSessionId)) {
                return false;
            } else if (!Equality.equal(state, other1.state)) {
                return false;
            } else if (!Equality.equal(reason, other1.reason)) {
                return false;
            } else if (!Equality.equal(until, other1.until)) {
                return false;
            } else if (!Equality.equal(sessionIds, other1.sessionIds)) {
                return false;
            } else if (!Equality.equal(startedAt, other1.startedAt)) {
                return false;
            } else if (!Equality.equal(endedAt, other1.endedAt)) {
                return false;
            } else if (late != other1.late) {
                return false;
            } else if (missed != other1.missed) {
                return false;
            } else if (!Equality.equal(lateWhy, other1.lateWhy)) {
                return false;
            } else if (!Equality.equal(result, other1.result)) {
                return false;
            } else if (quiet != other1.quiet) {
                return false;
            } else if (!Equality.equal(skippedTools, other1.skippedTools)) {
                return false;
            } else if (!Equality.equal(permissionMode, other1.permissionMode)) {
                return false;
            }
            else if (!Equality.equal(retryOf, other1.retryOf)) {
                return false;
            }
            else if (!Equality.equal(steps, other1.steps)) {
                return false;
            }
            else if (step != other1.step) {
                return false;
            }
            else if (!Equality.equal(ask, other1.ask)) {
                return false;
            }
            else if (!Equality.equal(outputs, other1.outputs)) {
                return false;
            }
            else if (!Equality.equal(retryFrom, other1.retryFrom)) {
                return false;
            }
            else if (!Equality.equal(budgetUsed, other1.budgetUsed)) {
                return false;
            }
            else {
                return Equality.equal(firedDetail, other1.firedDetail);
            }
        }
    }

    /**
     * Mixes the same 27 fields as equals, in the same order, multiplying by 31 between them; each
     * field with an explicit null check adds 0 when null.
     */
    public final int hashCode() {
        int result = id.hashCode();
        // The helpers differ in argument order. combineHashString and combineHashBoolean take the
        // running value first and the field last, while combineHashLong, combineHashInt and
        // combineHashList take the field first. Keep each form when adding a field.
        result = Helpers.combineHashString(Helpers.combineHashString(Helpers.combineHashString(result * 31, 31, automationId), 31, name), 31, firedBy);
        result = Helpers.combineHashLong(firedAt, result, 31);
        result = Helpers.combineHashString((result + (firedSessionId == null ? 0 : firedSessionId.hashCode())) * 31, 31, state);
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        result = (result + (until == null ? 0 : until.hashCode())) * 31;
        result = Helpers.combineHashList(sessionIds, result, 31);
        result = (result + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        result = (result + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        result = Helpers.combineHashLong(late, result, 31);
        result = Helpers.combineHashInt(missed, result, 31);
        result = (result + (lateWhy == null ? 0 : lateWhy.hashCode())) * 31;
        // this.result names the field because the local result holds the running hash.
        result = Helpers.combineHashBoolean((result + (this.result == null ? 0 : this.result.hashCode())) * 31, 31, quiet);
        result = Helpers.combineHashList(skippedTools, result, 31);
        result = (result + (permissionMode == null ? 0 : permissionMode.hashCode())) * 31;
        result = (result + (retryOf == null ? 0 : retryOf.hashCode())) * 31;
        result = Helpers.combineHashList(steps, result, 31);
        result = Helpers.combineHashInt(step, result, 31);
        result = (result + (ask == null ? 0 : ask.hashCode())) * 31;
        result = Helpers.combineHashList(outputs, result, 31);
        result = (result + (retryFrom == null ? 0 : retryFrom.hashCode())) * 31;
        result = (result + (budgetUsed == null ? 0 : budgetUsed.hashCode())) * 31;
        // The last field is added without the trailing multiply by 31 that every earlier one gets.
        return result + (firedDetail == null ? 0 : firedDetail.hashCode());
    }

    /**
     * Labels the output Run(...) rather than RunRecord and prints every field except rules in
     * declaration order; null fields print as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Run(id=");
        sb.append(id);
        sb.append(", automationId=");
        sb.append(automationId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", firedBy=");
        sb.append(firedBy);
        sb.append(", firedAt=");
        sb.append(firedAt);
        sb.append(", firedSessionId=");
        sb.append(firedSessionId);
        sb.append(", state=");
        sb.append(state);
        sb.append(", reason=");
        sb.append(reason);
        sb.append(", until=");
        sb.append(until);
        sb.append(", sessionIds=");
        sb.append(sessionIds);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", endedAt=");
        sb.append(endedAt);
        sb.append(", late=");
        sb.append(late);
        sb.append(", missed=");
        sb.append(missed);
        sb.append(", lateWhy=");
        sb.append(lateWhy);
        sb.append(", result=");
        sb.append(result);
        sb.append(", quiet=");
        sb.append(quiet);
        sb.append(", skippedTools=");
        sb.append(skippedTools);
        sb.append(", permissionMode=");
        sb.append(permissionMode);
        sb.append(", retryOf=");
        sb.append(retryOf);
        sb.append(", steps=");
        sb.append(steps);
        sb.append(", step=");
        sb.append(step);
        sb.append(", ask=");
        sb.append(ask);
        sb.append(", outputs=");
        sb.append(outputs);
        sb.append(", retryFrom=");
        sb.append(retryFrom);
        sb.append(", budgetUsed=");
        sb.append(budgetUsed);
        sb.append(", firedDetail=");
        sb.append(firedDetail);
        sb.append(')');
        return sb.toString();
    }
}
