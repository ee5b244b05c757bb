package unnamed;

/** What a lazy list's drag let go of does next (ChatPanelKt2.renderChatArea): every FlingBehavior is one. */
public interface FlingSpec {
}
