package unnamed;

/**
 * The size of the automations list's row of suggestions (AppUiHelpers.withFlexibleSize, ProviderListContent2): the whole
 * width it is offered, its height its content's.
 */
final class FlexibleSizeElement extends SizeModifiers.SizeElement {
    FlexibleSizeElement() {
        super(Float.NaN, Float.NaN, Float.NaN, Float.NaN, true, 1.0f, Float.NaN);
    }
}
