package unnamed;

/**
 * An entry PathUtils.pickName chooses among: its id, another name it may be asked for by (null when
 * none), and when it was last used (null when unknown).
 */
public final class CandidateEntry {
    public final String id;
    public final String alias;
    public final Long timestamp;

    public CandidateEntry(String id, String alias, Long timestamp) {
        this.id = id;
        this.alias = alias;
        this.timestamp = timestamp;
    }
}
