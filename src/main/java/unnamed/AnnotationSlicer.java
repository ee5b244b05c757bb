package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Cuts the annotations of an AnnotatedString down to a part of its text. */
public final class AnnotationSlicer {

    private AnnotationSlicer() {
    }

    /**
     * The ranges of source that overlap start..end (end exclusive), clipped to it and moved so
     * that start becomes 0; only those the filter accepts when one is given. Null when none.
     */
    public static List slice(AnnotatedString source, int start, int end, Function1 filter) {
        List spans = source.spans;
        if (spans == null || start == end) {
            return null;
        }
        List result = new ArrayList();
        for (int i = 0; i < spans.size(); i++) {
            AnnotatedRange range = (AnnotatedRange) spans.get(i);
            if (range.start < end && start < range.end && (filter == null || Boolean.TRUE.equals(filter.invoke(range.item)))) {
                result.add(new AnnotatedRange(Math.max(range.start, start) - start,
                        Math.min(range.end, end) - start, range.item, range.tag));
            }
        }
        return result.isEmpty() ? null : result;
    }
}
