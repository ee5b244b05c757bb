package unnamed;

/** A lazy list's modifiers (ChatPanelKt2.renderChatArea). */
public final class UiBuilders {
    private UiBuilders() {
    }

    /**
     * The lazy layout's semantics (an item to scroll to, the collection's size): the build composes every item, so each
     * item's node already stands in the semantics tree and none waits to be brought in; the modifier is left as it is.
     */
    public static Modifier scrollable(Modifier modifier, PropertyRef itemProvider, ItemLayout layout, ScrollAxis axis, boolean enabled) {
        return modifier;
    }
}
