package unnamed;

import java.util.List;

/**
 * An ask step as its question's dialog edits it (SwitchContinuation kind 6): AskAction is one. copy$default takes the
 * values in its fields' order after the timeout, which it keeps; a set bit of mask keeps the old value (2 question, 4 the
 * default answer, 8 answers).
 */
public interface TitledItemData {
    static AskAction copy$default(TitledItemData item, String question, String defaultAnswer, List<String> answers, int mask) {
        AskAction ask = (AskAction) item;
        return new AskAction(ask.timeoutMin, (mask & 2) != 0 ? ask.question : question,
                (mask & 4) != 0 ? ask.defaultAnswer : defaultAnswer, (mask & 8) != 0 ? ask.answers : answers);
    }
}
