/*
 * Wraps a Map of responses and gives it value equality: equals, hashCode and toString all defer to
 * the map, so two Answers are equal exactly when their maps are equal.
 */
package unnamed;

import java.util.Map;

public final class Answers implements AnswerSet {
    public final Map responses;

    public Answers(Map responses) {
        this.responses = responses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Answers) {
                Answers answers = (Answers) obj;
                // responses must be non-null here and in hashCode.
                if (!this.responses.equals(answers.responses)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.responses.hashCode();
    }

    @Override
    public final String toString() {
        return "Answers(answers=" + this.responses + ")";
    }
}
