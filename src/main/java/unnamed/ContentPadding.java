package unnamed;

/** The padding around a lazy list's items (ChatPanelKt.renderChatArea): every PaddingValues (ChangeTracker) is one. */
public interface ContentPadding {
}
