package unnamed;

/**
 * An indication (LocalIndication's value) that a clickable can show: the clickable delegates to the
 * IndicationHandle that create makes on its interaction source (EmptyDefaults' shows nothing).
 */
public interface IndicationFactory {
    IndicationHandle create(CompositionHolder interactionSource);
}
