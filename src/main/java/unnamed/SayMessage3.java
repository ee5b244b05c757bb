/*
 * Value holder for a kind, a text argument and a count, with equality, hashing and a Say(...)
 * string built from all three fields.
 */
package unnamed;

public class SayMessage3 {
    public final AgentStatus kind;
    public final String arg;
    public final int count;

    public SayMessage3(AgentStatus kind, String arg, int count, int mask) {
        // Bits of mask select defaults: bit 2 replaces arg with an empty string and bit 4 sets
        // count to 0, so new SayMessage3(k, null, 5, 2) yields an empty arg and count 5; kind and
        // the resulting arg must be non-null or getClass throws.
        String str = (mask & 2) != 0 ? "" : arg;
        kind.getClass();
        str.getClass();
        this.kind = kind;
        this.arg = str;
        this.count = (mask & 4) != 0 ? 0 : count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SayMessage3)) {
                return false;
            }
            SayMessage3 other = (SayMessage3) obj;
            // kind is compared by identity, so two instances holding equal but distinct kind
            // objects are unequal.
            if (this.kind != other.kind
                    || !this.arg.equals(other.arg)
                    || this.count != other.count) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode();
        return Integer.hashCode(this.count)
                + Helpers.mixHash(result * 31, 31, this.arg);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Say(kind=");
        builder.append(this.kind);
        builder.append(", arg=");
        builder.append(this.arg);
        builder.append(", n=");
        return Helpers.closeWith(builder, this.count, ")");
    }
}
