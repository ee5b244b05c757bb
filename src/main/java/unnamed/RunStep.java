/*
 * Represents one step of a run as an immutable value: id, kind, state, timing, result text,
 * session ids, exit code and answer. The second constructor and copy$default both take a bitmask
 * whose set bits pick defaults, or the old step's values, in place of the arguments. copy$default
 * marks the copy as reused unless bit 2048 is set. isActive classifies the state string, and
 * equals, hashCode and toString cover the twelve primary fields but not the four alias fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Objects;

public final class RunStep {
   public final String id;
   public final String kind;
   public final String state;
   public final String reason;
   public final Long startedAt;
   public final Long endedAt;
   public final String result;
   public final boolean quiet;
   public final List sessionIds;
   public final Integer exit;
   public final StepAnswer answer;
   public final boolean reused;
   // The names the run screen's step rows read (HypernovaUiUtils.RunList): the sessions whose ask the row
   // opens, the quiet flag (nothing new), the result text and the exit code.
   public final List askIds;
   public final boolean nothingNew;
   public final String output;
   public final Integer exitCode;

   /**
    * Only kind and sessionIds are checked for null here; each alias field below gets the same
    * reference or value as its source field.
    */
   public RunStep(String id, String kind, String state, String reason, Long startedAt, Long endedAt, String result, boolean quiet, List sessionIds, Integer exit, StepAnswer answer, boolean reused) {
      super();
      Objects.requireNonNull(kind, "kind");
      Objects.requireNonNull(sessionIds, "sessionIds");
      this.id = id;
      this.kind = kind;
      this.state = state;
      this.reason = reason;
      this.startedAt = startedAt;
      this.endedAt = endedAt;
      this.result = result;
      this.quiet = quiet;
      this.sessionIds = sessionIds;
      this.exit = exit;
      this.answer = answer;
      this.reused = reused;
      this.askIds = sessionIds;
      this.nothingNew = quiet;
      this.output = result;
      this.exitCode = exit;
   }

   // Each set bit in the mask replaces the matching argument with its default value.
   public RunStep(String id, String kind, String state, String reason, Long startedAt, Long endedAt, String result, List sessionIds, StepAnswer answer, int defaults) {
      // Only bits 8 through 0x400 are read: id, kind and state always pass through, quiet and
      // reused are always false, and exit is 0 unless bit 0x200 makes it null. For example,
      // defaults 0x18 gives a null reason and startedAt and keeps the other arguments; bit 0x100
      // swaps in an empty list for sessionIds.
      this(id, kind, state,
            (defaults & 8) != 0 ? null : reason,
            (defaults & 0x10) != 0 ? null : startedAt,
            (defaults & 0x20) != 0 ? null : endedAt,
            (defaults & 0x40) != 0 ? null : result,
            false,
            (defaults & 0x100) != 0 ? EmptyList.INSTANCE : sessionIds,
            (defaults & 0x200) != 0 ? null : Integer.valueOf(0),
            (defaults & 0x400) != 0 ? null : answer,
            false);
   }

   /**
    * id, kind, quiet and sessionIds always come from step; each other field takes the step's value
    * when its bit is set and the argument otherwise. For example, defaults 4 keeps step.state,
    * while reason, both times, result, exit and answer come from the arguments, even if those are
    * null.
    */
   public static RunStep copy$default(RunStep step, String state, String reason, Long startedAt, Long endedAt, String result, Integer exit, StepAnswer answer, int defaults) {
      String id = step.id;
      String kind = step.kind;
      String newState = (defaults & 4) != 0 ? step.state : state;
      String newReason = (defaults & 8) != 0 ? step.reason : reason;
      Long newStartedAt = (defaults & 16) != 0 ? step.startedAt : startedAt;
      Long newEndedAt = (defaults & 32) != 0 ? step.endedAt : endedAt;
      String newResult = (defaults & 64) != 0 ? step.result : result;
      boolean quiet = step.quiet;
      List sessionIds = step.sessionIds;
      Integer newExit = (defaults & 512) != 0 ? step.exit : exit;
      StepAnswer newAnswer = (defaults & 1024) != 0 ? step.answer : answer;
      // Without bit 2048 the copy is marked reused whatever step.reused was.
      boolean reused = (defaults & 2048) != 0 ? step.reused : true;
      // These checks are stricter than the constructor's: id and state must also be non-null, and
      // each failure's exception message is the field name.
      Objects.requireNonNull(id, "id");
      Objects.requireNonNull(kind, "kind");
      Objects.requireNonNull(newState, "state");
      Objects.requireNonNull(sessionIds, "sessionIds");
      return new RunStep(id, kind, newState, newReason, newStartedAt, newEndedAt, newResult, quiet, sessionIds, newExit, newAnswer, reused);
   }

   public final boolean isActive() {
      // Only running, needs_you and waiting count as active; a null state or any other string
      // gives false.
      return Equality.areEqual(this.state, "running") || Equality.areEqual(this.state, "needs_you") || Equality.areEqual(this.state, "waiting");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RunStep)) {
         return false;
      } else {
         RunStep that = (RunStep)other;
         // Fields compare in declaration order with null-safe equality and stop at the first
         // difference; the alias fields are skipped because they always mirror these.
         if (!Equality.areEqual(this.id, that.id)) {
            return false;
         } else if (!Equality.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Equality.areEqual(this.state, that.state)) {
            return false;
         } else if (!Equality.areEqual(this.reason, that.reason)) {
            return false;
         } else if (!Equality.areEqual(this.startedAt, that.startedAt)) {
            return false;
         } else if (!Equality.areEqual(this.endedAt, that.endedAt)) {
            return false;
         } else if (!Equality.areEqual(this.result, that.result)) {
            return false;
         } else if (this.quiet != that.quiet) {
            return false;
         } else if (!Equality.areEqual(this.sessionIds, that.sessionIds)) {
            return false;
         } else if (!Equality.areEqual(this.exit, that.exit)) {
            return false;
         } else if (!Equality.areEqual(this.answer, that.answer)) {
            return false;
         } else {
            return this.reused == that.reused;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash folds the twelve fields in declaration order with multiplier 31, using 0 for each
      // nullable field that is null; Integer.hashCode returns id's hash unchanged.
      var var1 = (((((((((Integer.hashCode(this.id.hashCode()) * 31 + this.kind.hashCode()) * 31 + this.state.hashCode()) * 31 + ((this.reason == null) ? 0 : this.reason.hashCode())) * 31 + ((this.startedAt == null) ? 0 : this.startedAt.hashCode())) * 31 + ((this.endedAt == null) ? 0 : this.endedAt.hashCode())) * 31 + ((this.result == null) ? 0 : this.result.hashCode())) * 31 + Boolean.hashCode(this.quiet)) * 31 + this.sessionIds.hashCode()) * 31 + ((this.exit == null) ? 0 : this.exit.hashCode())) * 31 + ((this.answer == null) ? 0 : this.answer.hashCode());
      return var1 * 31 + Boolean.hashCode(this.reused);
   }

   @Override
   public String toString() {
      return "RunStep(id=" + this.id + ", kind=" + this.kind + ", state=" + this.state + ", reason=" + this.reason + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", result=" + this.result + ", quiet=" + this.quiet + ", sessionIds=" + this.sessionIds + ", exit=" + this.exit + ", answer=" + this.answer + ", reused=" + this.reused + ")";
   }
}
