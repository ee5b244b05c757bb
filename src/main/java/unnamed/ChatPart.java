package unnamed;

/** One event of a session's transcript (a message, an approval, ...): its id and when it happened. */
public interface ChatPart {
    String getId();

    long getTimestamp();
}
