/*
 * Immutable value holding a key, a text and an output tone, with value-based equality, hashing and
 * a readable string form.
 */
package unnamed;

public final class CommandOutput {
    public final String key;
    public final String text;
    public final OutputTone tone;

    public CommandOutput(String str, String str2, OutputTone outputTone) {
        this.key = str;
        this.text = str2;
        this.tone = outputTone;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandOutput)) {
            return false;
        }
        CommandOutput other = (CommandOutput) obj;
        // key and text are dereferenced directly, so both must be non-null. tone is compared by
        // identity.
        return this.key.equals(other.key) && this.text.equals(other.text) && this.tone == other.tone;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the key, text and tone hashes, so outputs that are equal also hash equally.
        return this.tone.hashCode() + Helpers.combineHashString(this.key.hashCode() * 31, 31, this.text);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ComposeUtils.startBuilder("CommandOutput(key=", this.key, ", text=", this.text, ", tone=").append(this.tone).append(")").toString();
    }
}
