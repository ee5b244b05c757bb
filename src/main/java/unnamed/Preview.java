/*
 * An attachment state that carries one token string; its equality, hash and string form depend
 * only on that token.
 */
package unnamed;

public final class Preview implements AttachmentState {
    public final String token;

    public Preview(String token) {
        // A null token throws NullPointerException here, so the later methods can dereference it
        // without checks.
        token.getClass();
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Preview) {
            return Equality.equal(this.token, ((Preview) obj).token);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.concatThreeStrings("Preview(token=", this.token, ")");
    }
}
