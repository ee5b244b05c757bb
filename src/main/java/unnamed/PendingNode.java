package unnamed;

/**
 * A text field's node that takes the keyboard's input (StepRunner 4): active while attached, its edit processor
 * (builder), what a new value and an IME action go to, and the input session it holds (link).
 */
public class PendingNode extends ModifierNode implements RenderContext {
    public PreferenceBuilder builder;
    public Mapper2 valueCallback;
    public Mapper2 attachCallback;
    public Link link;

    public boolean isActive() {
        return this.isAttached;
    }

    /** Its text's layout, its node's coordinates and its text style (ColorUtils.withRenderContext): none until laid out and placed. */
    public TextLayoutData layout;
    public Layer coordinates;
    public TextStyle2 delegate;

    @Override
    public TextLayoutData currentLayout() {
        return this.layout;
    }

    @Override
    public Link getSession() {
        return this.link;
    }

    @Override
    public Layer layoutCoordinates() {
        return this.coordinates;
    }

    @Override
    public TextStyle2 getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean hasFocus() {
        return isActive();
    }
}
