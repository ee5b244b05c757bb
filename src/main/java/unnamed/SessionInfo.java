package unnamed;

/** A session as the chat message's menu (ChatMessageActions) reads it: whether Codex runs it (Session is one). */
public interface SessionInfo {
    boolean isCodex();
}
