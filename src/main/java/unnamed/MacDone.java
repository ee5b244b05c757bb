/*
 * A link failure that carries the name of a MAC and is equal by that name alone.
 */
package unnamed;

public final class MacDone implements LinkFailure {

    public final String macName;

    public MacDone(String macName) {
        // getClass throws on a null name, so macName is never null, which hashCode relies on.
        macName.getClass();
        this.macName = macName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MacDone)) return false;
        MacDone other = (MacDone) o;
        if (!Equality.equal(macName, other.macName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return macName.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.concatThreeStrings("Done(macName=", macName, ")");
    }
}
