package unnamed;

import java.util.Set;

/** Tool names by what a chat item does with them. */
public final class ToolFilters {
    /** The tools that plan (write the session's todo list): a new call of one rescans the todos (ChatPanelKt.buildChatState). */
    public static final Set<String> tracked = Set.of("TodoWrite", "TaskCreate", "TaskUpdate");

    private ToolFilters() {
    }
}
