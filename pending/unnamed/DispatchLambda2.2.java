package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;


import java.util.List;

/**
 * DispatchLambda2's kinds that nothing builds and that stay out as second copies of build designs (helper d2, Dec 16): 1
 * (the carried snap fling's states read from its node), which the build has as SnapFling (SnapFling.kt), and 14 (the
 * carried text field's cursor draw), where the build's text field is TextInputField, which draws no cursor. 6, 7, 12 and
 * the old default, 15, are back in DispatchLambda2.
 */
final class DispatchLambda22 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public final Object map(Object obj) {
        int i = this.caseId;
        Object fifth = this.fifth;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.first;
        Object obj5 = this.fourth;
        Object obj6 = UnitSingleton.INSTANCE;
        switch (i) {
            case 1:
                TextValue pagerState = (TextValue) obj4;
                NodeHolder animationSpec = (NodeHolder) obj2;
                DensityValue density = (DensityValue) obj5;
                SnapProvider snapLayoutInfoProvider = (SnapProvider) fifth;
                Mapper2 initialVelocitySign = (Mapper2) obj3;
                FlingConfig SnapFlingBehavior = (FlingConfig) obj;
                ModifierNode modifierNode = animationSpec.node;
                SnapFlingBehavior.state = pagerState;
                SnapFlingBehavior.density = density;
                SnapFlingBehavior.provider = snapLayoutInfoProvider;
                SnapFlingBehavior.callback = initialVelocitySign;
                // Without a node, all three derived values become null rather than keeping older
                // ones.
                SnapFlingBehavior.primaryState = modifierNode != null ? modifierNode.primaryState : null;
                SnapFlingBehavior.secondaryState = modifierNode != null ? modifierNode.secondaryState : null;
                SnapFlingBehavior.config = modifierNode != null ? (ConfigValue) Equality.currentValueOf(modifierNode, Locals.configLocal) : null;
                return obj6;
            case 14:
                CursorAnimation padding = (CursorAnimation) obj4;
                OffsetMapper offsetMapping = (OffsetMapper) obj2;
                TextValue textFieldValue = (TextValue) obj5;
                LayoutResultHolder textLayoutResult = (LayoutResultHolder) fifth;
                CursorBrush cursorBrush = (CursorBrush) obj3;
                ContentCanvas drawWithContent = (ContentCanvas) obj;
                // Content is drawn first so the cursor appears on top. At alpha 0 nothing more is
                // drawn.
                drawWithContent.drawContent();
                float h = padding.alphaState.getFloatValue();
                if (h != 0.0f) {
                    long j = textFieldValue.selection;
                    int i3 = SelectionRange.ZERO;
                    // The high 32 bits of the selection are the start offset, mapped back to
                    // layout offsets.
                    int transformInverse = offsetMapping.transformInverse((int) (j >> 32));
                    TextLayout layout = textLayoutResult.layoutResult();
                    RectF2 b = layout != null ? layout.paragraph.getCursorRect(transformInverse) : new RectF2(0.0f, 0.0f, 0.0f, 0.0f);
                    float floor = (float) Math.floor(drawWithContent.toPx(2.0f));
                    // Stroke width is 2 units in pixels, floored, and never below 1.
                    float f3 = floor < 1.0f ? 1.0f : floor;
                    float f4 = b.left;
                    float f5 = f3 / 2.0f;
                    float f6 = f4 + f5;
                    float intBitsToFloat = Float.intBitsToFloat((int) (drawWithContent.delegate.size() >> 32)) - f5;
                    // The line's x is clamped so the whole stroke stays inside the canvas width.
                    if (f6 > intBitsToFloat) {
                        f6 = intBitsToFloat;
                    }
                    if (f6 < f5) {
                        f6 = f5;
                    }
                    // An odd width is centred on a half pixel and an even width on a whole pixel,
                    // so the stroke covers whole pixels. Example: width 3 at 10.2 becomes 10.5,
                    // covering 9 to 12.
                    if (((int) f3) % 2 == 1) {
                        f6 = ((float) Math.floor(f6)) + 0.5f;
                    } else {
                        f6 = (float) Math.rint(f6);
                    }
                    // Points are packed with x in the high 32 bits and y in the low 32 bits.
                    CanvasScope.drawLine(drawWithContent, cursorBrush, (4294967295L & Float.floatToRawIntBits(b.top)) | ((4294967295L & Float.floatToRawIntBits(f6)) << 32), (Float.floatToRawIntBits(b.bottom) & 4294967295L) | ((Float.floatToRawIntBits(f6) & 4294967295L) << 32), f3, h, 432);
                }
                return obj6;
            default:
                return obj6;
        }
    }
}
