package unnamed;

/** The "if" of a workflow step: the step runs only when the previous result is on (with text, if given). */
public final class StepCondition {
    public final String on;
    public final String text;

    public StepCondition(String on, String text) {
        this.on = on;
        this.text = text;
    }
}
