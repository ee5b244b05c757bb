/*
 * Immutable record of one pending ask with value equality over all eleven fields and a copy helper
 * that changes only answering; equals and hashCode cover the same fields in the same order, so
 * equal asks hash alike.
 */
package unnamed;

public final class PendingAsk {
    public final String id;
    public final String sessionId;
    public final String kind;
    public final String tool;
    public final String detail;
    public final String project;
    public final String title;
    public final int more;
    public final boolean whole;
    public final long expiresAt;
    public final PermissionState answering;

    public PendingAsk(String id, String sessionId, String kind, String tool,
               String detail, String project, String title, int more, boolean whole,
               long expiresAt, PermissionState answering) {
        this.id = id;
        this.sessionId = sessionId;
        this.kind = kind;
        this.tool = tool;
        this.detail = detail;
        this.project = project;
        this.title = title;
        this.more = more;
        this.whole = whole;
        this.expiresAt = expiresAt;
        this.answering = answering;
    }

    /**
     * Builds a new ask with every field copied from ask except answering; the original is left as
     * it was, since all fields are final.
     */
    public static PendingAsk withAnswering(PendingAsk ask, PermissionState answering) {
        return new PendingAsk(ask.id, ask.sessionId, ask.kind, ask.tool, ask.detail,
                ask.project, ask.title, ask.more, ask.whole, ask.expiresAt, answering);
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingAsk)) return false;

        PendingAsk that = (PendingAsk) other;
        // The seven string fields are dereferenced on this side only, so this ask's strings must
        // be non-null; a null string on the other side just compares unequal.
        if (!this.id.equals(that.id)) return false;
        if (!this.sessionId.equals(that.sessionId)) return false;
        if (!this.kind.equals(that.kind)) return false;
        if (!this.tool.equals(that.tool)) return false;
        if (!this.detail.equals(that.detail)) return false;
        if (!this.project.equals(that.project)) return false;
        if (!this.title.equals(that.title)) return false;
        if (this.more != that.more) return false;
        if (this.whole != that.whole) return false;
        if (this.expiresAt != that.expiresAt) return false;
        // answering is compared by reference, not with equals.
        if (this.answering != that.answering) return false;
        return true;
    }

    @Override public int hashCode() {
        // Seeds with id.hashCode() times 31, then folds in the six other strings through
        // Helpers.mixString with factor 31.
        int result = Helpers.mixString(Helpers.mixString(Helpers.mixString(Helpers.mixString(Helpers.mixString(
                Helpers.mixString(this.id.hashCode() * 31, 31, this.sessionId), 31, this.kind), 31, this.tool),
                31, this.detail), 31, this.project), 31, this.title);
        result = Helpers.mixBoolean(Helpers.mixInt(this.more, result, 31), 31, this.whole);
        result = Helpers.mixLong(this.expiresAt, result, 31);
        // answering is added last with no further multiply, counting 0 when null.
        return result + (this.answering == null ? 0 : this.answering.hashCode());
    }

    /**
     * Prints under the name Ask rather than the class name.
     */
    @Override public String toString() {
        return "Ask(id=" + id + ", sessionId=" + sessionId + ", kind=" + kind
                + ", tool=" + tool + ", detail=" + detail + ", project=" + project
                + ", title=" + title + ", more=" + more + ", whole=" + whole
                + ", expiresAt=" + expiresAt + ", answering=" + answering + ")";
    }
}
