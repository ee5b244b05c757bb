/*
 * Edit key for a provider: key is "provider:" followed by id, or, when id is null, by the result
 * of ComposeUtils.concatStrings("new-", kind).
 */
package unnamed;

public final class ProviderKey implements EditKey {
    public final String id;
    public final String kind;
    public final String key;

    public ProviderKey(String id, String kind) {
        this.id = id;
        this.kind = kind;
        if (id == null) {
            // Only the parameter is replaced, so field id stays null; equals and hashCode use id
            // and kind, never key.
            id = ComposeUtils.concatStrings("new-", kind);
        }
        this.key = "provider:".concat(id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderKey)) {
            return false;
        }
        ProviderKey other = (ProviderKey) obj;
        return Equality.areEqual(this.id, other.id) && Equality.areEqual(this.kind, other.kind);
    }

    @Override // unnamed.EditKey
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // kind is dereferenced without a null check, so it must not be null; a null id hashes as
        // 0.
        return this.kind.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return ComposeUtils.concatFiveStrings("ProviderEdit(id=", this.id, ", kind=", this.kind, ")");
    }
}
