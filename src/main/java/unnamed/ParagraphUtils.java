package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Cuts the annotations of an AnnotatedString down to a part of its text (a paragraph's). */
public final class ParagraphUtils {
    /** The empty text. */
    public static final AnnotatedString EMPTY = new AnnotatedString("");

    private ParagraphUtils() {
    }

    /**
     * The ranges of source that overlap start..end (end exclusive), clipped to it and moved so
     * that start becomes 0; only those the filter accepts when one is given. Null when none.
     */
    public static List spansBetween(AnnotatedString source, int start, int end, Function1 filter) {
        List spans = source.spans;
        if (spans == null || start == end) {
            return null;
        }
        List result = new ArrayList();
        for (int i = 0; i < spans.size(); i++) {
            Span range = (Span) spans.get(i);
            if (range.start < end && start < range.end && (filter == null || Boolean.TRUE.equals(filter.invoke(range.item)))) {
                result.add(new Span(Math.max(range.start, start) - start,
                        Math.min(range.end, end) - start, range.item, range.tag));
            }
        }
        return result.isEmpty() ? null : result;
    }

    /** Whether the ranges start1..end1 and start2..end2 (ends exclusive) share some of the text. */
    public static boolean overlaps(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2);
    }
}
