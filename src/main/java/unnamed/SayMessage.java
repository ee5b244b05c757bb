/*
 * Value action carrying non-null text. Equality and hash depend only on the text, and toString
 * wraps it as Say(text=…).
 */
package unnamed;

public final class SayMessage implements Action {
    public final String text;

    public SayMessage(String text) {
        // getClass throws NullPointerException for a null text, so every instance holds non-null
        // text.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SayMessage)) {
            return false;
        } else {
            SayMessage message = (SayMessage)other;
            if (!Equality.areEqual(this.text, message.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.concatThreeStrings("Say(text=", this.text, ")");
    }
}
