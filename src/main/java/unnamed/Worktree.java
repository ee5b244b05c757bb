package unnamed;

/**
 * A lens's request for bridge access: the code shown to the user once the lens committed, who
 * asked, and the request's state with the time it last changed.
 */
public final class Worktree {
    public final String id;
    public final String label;
    public final String name;
    public final String version;
    public final long createdAt;
    public final RequestState state;
    public final Long stateChangedAt;
    public final String originKey;
    /** The ask's id under the name its re-notice (SwitchTask 5) keeps it in a state by. */
    public final String path;

    public Worktree(String id, String label, String name, String version, long createdAt, RequestState state,
            Long stateChangedAt, String originKey) {
        this.id = id;
        this.label = label;
        this.name = name;
        this.version = version;
        this.createdAt = createdAt;
        this.state = state;
        this.stateChangedAt = stateChangedAt;
        this.originKey = originKey;
        this.path = id;
    }

    /**
     * A copy in which each field whose mask bit is set keeps its value: 2 label, 16 createdAt,
     * 32 state, 64 stateChangedAt (id, name, version and originKey are always kept).
     */
    public static Worktree copy(Worktree w, String label, long createdAt, RequestState state, Long stateChangedAt,
            int mask) {
        return new Worktree(w.id, (mask & 2) != 0 ? w.label : label, w.name, w.version,
                (mask & 16) != 0 ? w.createdAt : createdAt, (mask & 32) != 0 ? w.state : state,
                (mask & 64) != 0 ? w.stateChangedAt : stateChangedAt, w.originKey);
    }
}
