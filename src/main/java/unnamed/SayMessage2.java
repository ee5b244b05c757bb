/*
 * Holds a say message as an id with its text, exposed through IdentifiedText, with value equality
 * and a matching hash code.
 */
package unnamed;

public final class SayMessage2 implements IdentifiedText {
    public final String id;
    public final String text;

    public SayMessage2(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SayMessage2) {
                SayMessage2 s = (SayMessage2) obj;
                // id is dereferenced directly, so it must not be null; text may be null and is
                // compared null-safely.
                if (!this.id.equals(s.id) || !Equality.areEqual(this.text, s.text)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // A null text adds 0, so the id "a" with null text hashes to 97*31 = 3007.
        int hashCode = this.id.hashCode() * 31;
        String str = this.text;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Say(id=" + this.id + ", text=" + this.text + ")";
    }
}
