/*
 * A layout node that insets its single child by four padding amounts. It measures the child in
 * constraints shrunk by the padding. Its own size is the child's size plus the padding, clamped
 * back into the incoming constraints, and the child is placed at the start and top offsets.
 */
package unnamed;

import java.util.Collections;

public final class PaddingModifier extends ModifierNode implements LayoutModifierNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean clip;

    @Override
    public final TextSource measure(LayoutFactory receiver, MeasurableChild exp, long constraint) {

        // Each side is rounded to pixels separately, so start 4.4 and end 4.4 at density 1 give 4
        // + 4 = 8.
        int horizontal = receiver.roundToPx(start) + receiver.roundToPx(end);
        int vertical = receiver.roundToPx(top) + receiver.roundToPx(bottom);

        // The child gets the incoming constraints reduced by the total horizontal and vertical
        // padding.
        PointOffset exp1 = exp.measure(SizeUtil.offset(constraint, -horizontal, -vertical));

        int w = SizeUtil.constrainWidth(exp1.width + horizontal, constraint);
        int h = SizeUtil.constrainHeight(exp1.height + vertical, constraint);

        int left = receiver.roundToPx(start);
        int topPx = receiver.roundToPx(top);
        return receiver.createLayoutWithoutOverride(w, h, Collections.emptyMap(), scope -> {
            // placeRelative mirrors the start offset in right-to-left layouts, while place always
            // uses it as a left offset.
            if (clip) {
                OffsetWriter.placeRelative(scope, exp1, left, topPx);
            } else {
                OffsetWriter.place(scope, exp1, left, topPx);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
