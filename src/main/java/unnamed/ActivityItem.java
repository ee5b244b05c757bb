package unnamed;

/**
 * A past session as the history lists it (ActivityListBuilder): its record (the session and the time it was last active,
 * which its day header goes by) and its row key, the session's id.
 */
public final class ActivityItem {
    public final Record record;
    public final String key;

    public ActivityItem(Session session) {
        this.record = new Record(session);
        this.key = session.id;
    }

    /** The session of a history row and when it was last active. */
    public static final class Record {
        public final Session session;
        public final long timestampMillis;

        Record(Session session) {
            this.session = session;
            this.timestampMillis = session.updatedAt;
        }
    }
}
