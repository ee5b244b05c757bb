package unnamed;

/** The answers given to an automation's questions. */
public interface AnswerSet {
}
