/*
 * An action that carries a notification's text and a flag marking it for the glasses. Both fields
 * are final, so copy builds a new instance, and equality compares both fields.
 */
package unnamed;

public final class Notify implements Action {
    public final String text;
    public final boolean glasses;

    public Notify(String text, boolean glasses) {
        // getClass rejects a null text at construction.
        text.getClass();
        this.text = text;
        this.glasses = glasses;
    }

    /**
     * Bit 1 of flags keeps the target's text and bit 2 keeps its glasses flag; a clear bit takes
     * the argument. For example, flags 1 with "x" and true gives target.text with true.
     */
    public static Notify copy(Notify target, String text, boolean glasses, int flags) {
        String text1 = (flags & 1) != 0 ? target.text : text;
        boolean value = (flags & 2) != 0 ? target.glasses : glasses;
        // The target and the chosen text are both null-checked through getClass before the new
        // Notify is built.
        target.getClass();
        Object left = text1;
        left.getClass();
        return new Notify(text1, value);
    }

    /** FieldUpdater's name for copy. */
    public static Notify copy$default(Notify target, String text, boolean glasses, int flags) {
        return copy(target, text, glasses, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Notify)) {
                return false;
            }

            Notify notify = (Notify) other;
            if (!Equality.areEqual(this.text, notify.text)) {
                return false;
            } else {
                return this.glasses == notify.glasses;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The text's hash times 31, plus the flag's hash, consistent with equals.
        return Boolean.hashCode(this.glasses) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Notify(text=" + this.text + ", glasses=" + this.glasses + ")";
    }
}
