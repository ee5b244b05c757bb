package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;

import java.util.List;

/**
 * SwitchContinuation's kind 12 (the carried text field's selection highlight and its text painted over the text layout),
 * which nothing builds (helper d2, Dec 16, 22:30; 14 is back). j7 stands in the build for another thing (a final holder
 * of list helpers, where the line wants the draw style that pn0, a DrawStyle, is); the kind needs paint members (j, i)
 * that no ht1 paragraph of the build has, and nf1, bz1, k73, a73/fv1, ey2, c63 and wt2 written. Not joined in this
 * stop's time. In SwitchContinuation its number falls to the switch's default.
 */
final class SwitchContinuation2 {

    static Object j(int caseIndex, Object first, Object second, Object third, Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 12: {
                fv1 unspecifiedForeground = fv1.B;
                nf1 manager = (nf1) first;
                z63 value = (z63) second;
                bz1 offsetMapping = (bz1) third;
                ih0 drawScope = (ih0) arg;
                k73 layoutState = manager.d();
                if (layoutState != null) {
                    xw canvas = drawScope.J().o();
                    long selectionPreview = ((t73) manager.A.getValue()).a;
                    long deletionPreview = ((t73) manager.B.getValue()).a;
                    j73 layoutResult = layoutState.a;
                    ht1 paragraph = layoutResult.b;
                    i73 layoutInput = layoutResult.a;
                    f9 paint = manager.y;
                    long highlightColor = manager.z;
                    // Only one highlight is drawn. The selection preview wins over the deletion
                    // preview, which wins over the value's own selection. Empty ranges (start
                    // equal to end) draw nothing.
                    if (!t73.c(selectionPreview)) {
                        paint.e(highlightColor);
                        // Range ends are mapped through offsetMapping before the layout path is
                        // taken.
                        int start = offsetMapping.r(t73.f(selectionPreview));
                        int end = offsetMapping.r(t73.e(selectionPreview));
                        if (start != end) {
                            canvas.h(layoutResult.i(start, end), paint);
                        }
                    } else if (!t73.c(deletionPreview)) {
                        long textColor = layoutInput.b.b();
                        f10 color = new f10(textColor);
                        // 16 marks an unspecified color
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.a;
                        } else {
                            baseColor = f10.b;
                        }
                        // text color at a fifth of its alpha
                        paint.e(f10.b(f10.d(baseColor) * 0.2F, baseColor));
                        int start = offsetMapping.r(t73.f(deletionPreview));
                        int end = offsetMapping.r(t73.e(deletionPreview));
                        if (start != end) {
                            canvas.h(layoutResult.i(start, end), paint);
                        }
                    } else if (!t73.c(value.b)) {
                        paint.e(highlightColor);
                        long selection = value.b;
                        int start = offsetMapping.r(t73.f(selection));
                        int end = offsetMapping.r(t73.e(selection));
                        if (start != end) {
                            canvas.h(layoutResult.i(start, end), paint);
                        }
                    }
                    int clip;
                    // The text is clipped to the layout size only when layoutResult.d() holds and
                    // layoutInput.f is not 3.
                    if (layoutResult.d() && layoutInput.f != 3) {
                        clip = 1;
                    } else {
                        clip = 0;
                    }
                    if (clip != 0) {
                        long size = layoutResult.c;
                        // The size holds integer width (upper 32 bits) and height (lower 32 bits).
                        // The bounds end is rebuilt with their float bits in the same places. For
                        // example, width 300 and height 40 become 300f and 40f.
                        long width = Float.floatToRawIntBits((int) (size >> 32));
                        tf2 bounds = q31.m(0L,
                                Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                        // The save here is paired with canvas.j() in the finally block, so the
                        // canvas is restored even if painting the paragraph throws.
                        canvas.m();
                        xw.l(canvas, bounds);
                    }
                    ey2 style = layoutInput.b.a;
                    c63 decorationValue = style.m;
                    a73 foreground = style.a;
                    c63 decoration = decorationValue == null ? c63.b : decorationValue;
                    wt2 shadowValue = style.n;
                    wt2 shadow = shadowValue == null ? wt2.d : shadowValue;
                    j7 drawStyleValue = style.o;
                    j7 drawStyle = drawStyleValue == null ? pn0.q : drawStyleValue;
                    try {
                        cv brush = foreground.b();
                        if (brush != null) {
                            // For an unspecified foreground, the brush is drawn at full alpha 1.0
                            // and a plain color falls back to f10.b.
                            paragraph.j(canvas, brush, foreground != unspecifiedForeground ? foreground.d() : 1.0F,
                                    shadow, decoration, drawStyle);
                        } else {
                            long foregroundColor;
                            if (foreground != unspecifiedForeground) {
                                foregroundColor = foreground.a();
                            } else {
                                foregroundColor = f10.b;
                            }
                            paragraph.i(canvas, foregroundColor, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip != 0) {
                            canvas.j();
                        }
                    }
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
