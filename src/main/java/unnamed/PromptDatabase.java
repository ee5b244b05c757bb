package unnamed;

/**
 * The chat that a prompt screen has open (MultiTaskContinuation case 0 clears it when its key is the id it was given).
 * No first-commit file builds one or opens a chat in it: it holds the open chat, null for none.
 */
public final class PromptDatabase {
    /** The open chat (a PromptDatabase.Chat), null for none. */
    public final MutableState currentChatId = AwakeUiKt.createMutableState(null);

    public final void setActiveChat(Chat chat) {
        currentChatId.setValue(chat);
    }

    /** An open chat, known by its key. */
    public static final class Chat {
        public final String key;

        public Chat(String key) {
            this.key = key;
        }
    }
}
