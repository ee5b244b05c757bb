package unnamed;

import java.util.List;

/**
 * The state of the session's composer (ChatPanelKt.buildChatState): the status line shown, the
 * session's todos, whether the status is expanded, the toggle that expands it and the link's mode text.
 */
public final class AgentState {
    public ChatStatus status;
    public List todos;
    public boolean expanded;
    public Callback0 onToggle;
    public String mode;
}
