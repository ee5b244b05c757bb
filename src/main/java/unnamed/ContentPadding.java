package unnamed;

/** The padding around a lazy list's items (ChatPanelKt2.renderChatArea): every PaddingValues (ChangeTracker) is one. */
public interface ContentPadding {
}
