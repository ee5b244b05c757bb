package unnamed;

/** A lazy column's items' alignment across it (ChatPanelKt2.renderChatArea): every HorizontalAlignment (HorizontalBias) is one. */
public interface HorizontalAlign {
}
