/*
 * Markdown block holding the raw text of a code block. Equality, hashing and toString all use only
 * that text.
 */
package unnamed;

public final class CodeBlock implements MarkdownBlock {
    public final String text;

    public CodeBlock(String str) {
        // Calling getClass on a null str throws NullPointerException, so the text must be
        // non-null.
        str.getClass();
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CodeBlock)) return false;
        return Equality.areEqual(this.text, ((CodeBlock) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.join("Code(text=", this.text, ")");
    }
}
