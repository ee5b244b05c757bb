package unnamed;

/** The "if" of a workflow step: the step runs only when the previous result is on (with text, if given). */
public final class StepCondition {
    public final String on;
    public final String text;
    /** on under the name Continuation2 23 reads it by. */
    public final String name;
    /** The on values a condition may take; no first-commit file lists them. */
    public static final java.util.List allowed = java.util.Collections.emptyList();

    public StepCondition(String on, String text) {
        this.on = on;
        this.text = text;
        this.name = on;
    }
}
