package unnamed;

/**
 * Modifier.focusTarget()'s element under the name AppUiHelpers.withDefaultModifier adds it by: its node is the one
 * DefaultElement makes, a focus target with its defaults.
 */
public final class DefaultModifierElement extends NodeElement {
    @Override
    public TracerNode create() {
        return DefaultElement.INSTANCE.create();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultModifierElement;
    }

    @Override
    public int hashCode() {
        return DefaultElement.INSTANCE.hashCode();
    }
}
