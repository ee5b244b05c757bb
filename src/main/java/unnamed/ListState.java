package unnamed;

/**
 * A lazy list's state as ChatPanelKt2.renderChatArea takes it (RequestParams is one): what its modifiers and semantics
 * read. The build composes and measures every item at each layout, so nothing waits on a remeasure or a layout, nothing
 * is composed beyond the items, none is prefetched and the scroll reports no interactions.
 */
public abstract class ListState {
    public final Modifier remeasureModifier = ModifierCompanion.INSTANCE;
    public final Modifier awaitModifier = ModifierCompanion.INSTANCE;
    public final BeyondBounds beyondBounds = new BeyondBounds();
    public final Object interactionSource = null;
    public final Object prefetchState = null;
    /** The scroll that the list's scroll indicator shows. */
    public ScrollState scrollIndicator;

    /** The items composed beyond the visible ones (every item is composed: no modifier). */
    public static final class BeyondBounds {
        public final Modifier modifier = ModifierCompanion.INSTANCE;
    }
}
