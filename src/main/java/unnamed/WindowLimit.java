/*
 * A ComposeDefaults value holding a non-null window string, with equality and hash based on that
 * string alone and a "Limit(window=…)" text form. The constructor rejects null through getClass.
 */
package unnamed;

public final class WindowLimit implements ComposeDefaults {
    public final String window;

    public WindowLimit(String window) {
        window.getClass();
        this.window = window;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowLimit)) {
            return false;
        }
        return Equality.areEqual(this.window, ((WindowLimit) obj).window);
    }

    @Override
    public final int hashCode() {
        return this.window.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.concatThreeStrings("Limit(window=", this.window, ")");
    }
}
