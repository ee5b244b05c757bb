package unnamed;

import java.util.List;

/** The "ask" action: a question with its answers, the default answer and how many minutes it waits. */
public final class AskAction implements Action, TitledItemData {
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

    /** Copies [ask]; each set bit of [mask] keeps the original value: 1 question, 2 answers, 4 defaultAnswer, 8 timeoutMin. */
    public static AskAction copy(AskAction ask, String question, List<String> answers, String defaultAnswer, int timeoutMin, int mask) {
        return new AskAction((mask & 8) != 0 ? ask.timeoutMin : timeoutMin, (mask & 1) != 0 ? ask.question : question,
                (mask & 4) != 0 ? ask.defaultAnswer : defaultAnswer, (mask & 2) != 0 ? ask.answers : answers);
    }
}
