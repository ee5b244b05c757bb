/*
 * An immutable markdown heading block that holds its text and level and is compared and hashed by
 * both.
 */
package unnamed;

public final class Heading implements MarkdownBlock {
    public final String text;
    public final int level;

    public Heading(int level, String text) {
        // A null text throws NullPointerException before any field is assigned.
        text.getClass();
        this.text = text;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        return Equality.equal(this.text, heading.text) && this.level == heading.level;
    }

    @Override
    public final int hashCode() {
        // Multiplies the text hash by 31 and adds the level's hash, covering the same fields that
        // equals checks.
        return Integer.hashCode(this.level) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Heading(text=" + this.text + ", level=" + this.level + ")";
    }
}
