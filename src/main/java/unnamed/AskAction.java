package unnamed;

import java.util.List;

/** The "ask" action: a question with its answers, the default answer and how many minutes it waits. */
public final class AskAction implements Action {
    public final int timeoutMin;
    public final String question;
    public final String defaultAnswer;
    public final List<String> answers;

    public AskAction(int timeoutMin, String question, String defaultAnswer, List<String> answers) {
        this.timeoutMin = timeoutMin;
        this.question = question;
        this.defaultAnswer = defaultAnswer;
        this.answers = answers;
    }
}
