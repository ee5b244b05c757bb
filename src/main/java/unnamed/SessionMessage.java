package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A message of a session that the link keeps (MultiTaskContinuation case 8 stores it while the link is open). No
 * first-commit file builds one or reads what it carries.
 */
public final class SessionMessage {
    /** The messages a link has kept, in the order they came. */
    public static final class Store {
        public final List<SessionMessage> messages = new ArrayList<>();

        public final synchronized void store(SessionMessage message) {
            messages.add(message);
        }
    }
}
