package unnamed;

/**
 * A lazy column's items' alignment across it (ChatPanelKt.renderChatArea, measureLazyList): every HorizontalAlignment
 * (HorizontalBias) is one.
 */
public interface HorizontalAlign {
    /** Where an item of this width starts across a list of the given width. */
    default int align(int size, int space, LayoutDirection direction) {
        return ((HorizontalBias) this).position(size, space, direction);
    }
}
