package unnamed;

/** The indication that Defaults3.defaults (LocalIndication) gives where nobody provides one: it shows nothing. */
public final class EmptyDefaults implements IndicationFactory {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();

    private EmptyDefaults() {
    }

    @Override
    public IndicationHandle create(CompositionHolder interactionSource) {
        return new IndicationHandle(interactionSource);
    }
}
