/*
 * Value type for a session event made of an event string, a project path, a source string and an
 * integer. equals and hashCode use all four fields, and copy builds a variant that can keep or
 * replace the last three.
 */
package unnamed;

public final class SessionEvent implements ComposeDefaults {
    public final String event;
    public final String projectPath;
    public final String from;
    public final Integer after;

    public SessionEvent(String event, String projectPath, String from, Integer after) {
        this.event = event;
        this.projectPath = projectPath;
        this.from = from;
        this.after = after;
    }

    /**
     * The event always comes from the original. Bits 2, 4 and 8 of v4 keep the original
     * projectPath, from and after instead of the arguments; for example, v4 = 6 keeps projectPath
     * and from and takes after from integer.
     */
    public static SessionEvent copy(SessionEvent be, String string2, String string3, Integer integer, int v4) {
        String string = be.event;
        if((v4 & 2) != 0) {
            string2 = be.projectPath;
        }

        if((v4 & 4) != 0) {
            string3 = be.from;
        }

        Integer after = (v4 & 8) != 0 ? be.after : integer;
        return new SessionEvent(string, string2, string3, after);
    }

    @Override
    public String toString() {
        return "SessionEvent(event=" + this.event + ", projectPath=" + this.projectPath + ", from=" + this.from + ", after=" + this.after + ")";
    }

    @Override
    public int hashCode() {
        // Chains the four field hashes with multiplier 31; a null projectPath or after contributes
        // 0.
        int v1 = this.event.hashCode() * 31;
        int v2 = Helpers.combineHashString((v1 + (this.projectPath == null ? 0 : this.projectPath.hashCode())) * 31, 31, this.from);
        return v2 + (this.after != null ? this.after.hashCode() : 0);
    }

    @Override
    public boolean equals(Object p1) {
        if(this == p1) {
            return true;
        }

        if(!(p1 instanceof SessionEvent)) {
            return false;
        }

        if(!Equality.equal(this.event, ((SessionEvent)p1).event)) {
            return false;
        }

        if(!Equality.equal(this.projectPath, ((SessionEvent)p1).projectPath)) {
            return false;
        }

        if(!Equality.equal(this.from, ((SessionEvent)p1).from)) {
            return false;
        }

        if(!Equality.equal(this.after, ((SessionEvent)p1).after)) {
            return false;
        }

        return true;
    }
}
