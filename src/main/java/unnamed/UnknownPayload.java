/*
 * Immutable pair of a kind and a JSON string with value equality on both fields. The hash is
 * json's hash plus 31 times kind's hash. The text form looks like Unknown(kind=a, json=b).
 */
package unnamed;

public final class UnknownPayload implements ComposeDefaults {
    public final String kind;
    public final String json;

    public UnknownPayload(String str, String str2) {
        this.kind = str;
        this.json = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownPayload)) {
            return false;
        }
        UnknownPayload unknownPayload = (UnknownPayload) other;
        // Both fields must be non-null here and in hashCode, or a NullPointerException follows.
        return this.kind.equals(unknownPayload.kind) && this.json.equals(unknownPayload.json);
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeUtils.concatFiveStrings("Unknown(kind=", this.kind, ", json=", this.json, ")");
    }
}
