/*
 * A leading-margin span that reserves no margin. On the layout's last line, when that line is
 * ellipsized, it shifts the canvas right by the sum of the left and right ellipsis offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // A null layout or paint draws nothing.
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = LocalPool.INSTANCE;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float ellipsisOffsetLeft = AwakeUiKt.getEllipsisOffsetLeft(layout, lineForOffset, paint) + AwakeUiKt.getEllipsisOffsetRight(layout, lineForOffset, paint);
                // A zero sum means there is no offset to apply, so the canvas is left untouched.
                if (ellipsisOffsetLeft == 0.0f) {
                    return;
                }
                canvas.getClass();
                canvas.translate(ellipsisOffsetLeft, 0.0f);
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Returning 0 keeps the span from indenting any line.
        return 0;
    }
}
