/*
 * An answer recorded for a step: its text, who gave it and when. The constructor's by value is
 * stored as both author and source, so the two always match. equals and hashCode use text, author
 * and timestamp, and toString labels them text, by and at.
 */
package unnamed;

public final class StepAnswer {
    public final String text;
    public final String author;
    public final long timestamp;
    /** author under the name the run screen's step rows read (who answered: phone, glasses, mac or timeout). */
    public final String source;

    public StepAnswer(String text, String by, long at) {
        // getClass rejects a null text; by and at are stored without checks.
        text.getClass();
        this.text = text;
        this.author = by;
        this.source = by;
        this.timestamp = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StepAnswer)) {
                return false;
            }

            StepAnswer stepanswer = (StepAnswer) other;

            // source is not compared here, but it always holds the same value as author, so equal
            // answers also agree on it.
            return Equality.areEqual(this.text, stepanswer.text)
                   && this.author.equals(stepanswer.author)
                   && this.timestamp == stepanswer.timestamp;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The text's hash is combined with the author's using a factor of 31, then the timestamp's
        // hash is added.
        int hash = this.text.hashCode() * 31;
        hash = Helpers.combineHashString(hash, 31, this.author);
        return Long.hashCode(this.timestamp) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder result = ComposeUtils.startBuilder("StepAnswer(text=", this.text, ", by=", this.author, ", at=");
        result.append(this.timestamp);
        result.append(")");
        return result.toString();
    }
}
