/*
 * Value type for an ask step of a run. It holds the question, its answer choices, a default
 * answer, the step id and an until time, and its equality covers those five fields.
 */
package unnamed;

import java.util.List;

public final class RunAskStep {
    public final List<String> answers;
    public final String defaultAnswer;
    public final String question;
    public final String stepId;
    public final long until;
    /** answers under the name the pending ask's answer buttons read (StepListContent). */
    public final List<String> options;

    /**
     * Arguments come in a different order from the fields, with until first.
     */
    public RunAskStep(long until, String stepId, String question, String defaultAnswer, List<String> answers) {
        this.stepId = stepId;
        this.question = question;
        this.answers = answers;
        this.options = answers;
        this.defaultAnswer = defaultAnswer;
        this.until = until;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunAskStep)) {
            return false;
        }
        RunAskStep runAskStep = (RunAskStep) other;
        // options is not compared; it is the same list object as answers.
        return this.stepId.equals(runAskStep.stepId) && Equality.areEqual(this.question, runAskStep.question) && Equality.areEqual(this.answers, runAskStep.answers) && Equality.areEqual(this.defaultAnswer, runAskStep.defaultAnswer) && this.until == runAskStep.until;
    }

    public int hashCode() {
        // Every field except until is hashed with hashCode, so none of them may be null. The chain
        // multiplies by 31 at each step, in the same field order as equals.
        return (((((((this.stepId.hashCode() * 31) + this.question.hashCode()) * 31) + this.answers.hashCode()) * 31) + this.defaultAnswer.hashCode()) * 31) + Long.hashCode(this.until);
    }

    public String toString() {
        return "RunAsk(stepId=" + this.stepId + ", question=" + this.question + ", answers=" + this.answers + ", default=" + this.defaultAnswer + ", until=" + this.until + ')';
    }
}
