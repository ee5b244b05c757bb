/*
 * Gathers static one-line wrappers for Android text APIs: building a grapheme-cluster segment
 * finder, casting to SegmentFinder, and adding visible line bounds to a CursorAnchorInfo builder.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentUtils {

    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder toSegmentFinder(Object obj) {
        // Throws ClassCastException when obj is not a SegmentFinder.
        return (SegmentFinder) obj;
    }

    public static void noOp() { }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        // Passes left, top, right and bottom on unchanged.
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

}
