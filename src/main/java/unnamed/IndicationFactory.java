package unnamed;

/**
 * An indication (LocalIndication's value) that a clickable can show: the clickable puts an
 * IndicationHandle on its interaction source where the factory is set (EmptyDefaults shows nothing).
 */
public interface IndicationFactory {
}
