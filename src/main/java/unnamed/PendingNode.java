package unnamed;

/**
 * A text field's node that takes the keyboard's input (StepRunner 4): active while attached, its edit processor
 * (builder), what a new value and an IME action go to, and the input session it holds (link).
 */
public class PendingNode extends ModifierNode {
    public PreferenceBuilder builder;
    public Mapper2 valueCallback;
    public Mapper2 attachCallback;
    public Link link;

    public boolean isActive() {
        return this.isAttached;
    }
}
