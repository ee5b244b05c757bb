package unnamed;

/**
 * FocusNavigator's stepIndex (a text line's segment step: TextLayoutLine's segments, LineSegment and ListAccess exist
 * nowhere), moved out of FocusNavigator unchanged: no file calls it. It waits here.
 */
final class FocusNavigatorPart2 {
    public static int stepIndex(TextLayoutLine segments, boolean next) {
        // Forward gives one past the last segment's position, and backward gives one before the
        // first.
        return next
                ? ((LineSegment) ListAccess.last(segments.segments)).position + 1
                : ((LineSegment) ListAccess.first(segments.segments)).position - 1;
    }
}
