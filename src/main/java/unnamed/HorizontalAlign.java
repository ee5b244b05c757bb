package unnamed;

/** A lazy column's items' alignment across it (ChatPanelKt.renderChatArea): every HorizontalAlignment (HorizontalBias) is one. */
public interface HorizontalAlign {
}
