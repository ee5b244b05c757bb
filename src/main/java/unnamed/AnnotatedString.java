package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text with annotation ranges over it (spans: the ranges AnnotatedStringBuilder records, null when
 * there are none; of them, styles holds the character style ranges and annotations the paragraph
 * style ranges, each null when there are none). As a CharSequence it reads as its plain text.
 */
public class AnnotatedString extends StyledText implements CharSequence {
    public final List spans;
    public final List styles;
    public final List annotations;
    /** text, under the name HypernovaUtils and SetComposingText read. */
    public final String value;
    /** text, under the name a text field's selection gesture reads it by. */
    public final String content;
    /** text, under the name a text field's decoration box reads it by (ComposeLambdaHolder 2). */
    public final String g;

    public AnnotatedString(String text, List spans) {
        super(text);
        this.value = text;
        this.content = text;
        this.g = text;
        this.spans = spans == null || spans.isEmpty() ? null : spans;
        this.styles = rangesOf(this.spans, TextStyleSpec.class);
        this.annotations = rangesOf(this.spans, ParagraphStyle.class);
    }

    private static List rangesOf(List spans, Class kind) {
        List<Span> ranges = new ArrayList<>();
        for (int i = 0; spans != null && i < spans.size(); i++) {
            if (kind.isInstance(((Span) spans.get(i)).item)) {
                ranges.add((Span) spans.get(i));
            }
        }
        return ranges.isEmpty() ? null : ranges;
    }

    /** The form the saver restores: the spans first, then the text. */
    public AnnotatedString(List spans, String text) {
        this(text, spans);
    }

    public AnnotatedString(String text) {
        this(text, (List) null);
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    /** The text from start to end, with the parts of its ranges that fall there. */
    @Override
    public AnnotatedString subSequence(int start, int end) {
        List<Span> cut = new ArrayList<>();
        if (this.spans != null) {
            for (Object span : this.spans) {
                Span range = (Span) span;
                if (range.start < end && start < range.end) {
                    cut.add(new Span(Math.max(range.start, start) - start, Math.min(range.end, end) - start, range.item, range.tag));
                }
            }
        }
        return new AnnotatedString(this.text.substring(start, end), cut);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedString)) {
            return false;
        }
        AnnotatedString that = (AnnotatedString) other;
        return this.text.equals(that.text) && Equality.areEqual(this.spans, that.spans);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + (this.spans == null ? 0 : this.spans.hashCode());
    }

    @Override
    public String toString() {
        return this.text;
    }
}
