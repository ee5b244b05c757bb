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
 * SwitchContinuation's kinds 12 (the carried text field's selection highlight and the text's paint over the text layout)
 * and 14 (the carried text selection toolbar's menu items), which
 * nothing builds and which stay out as second copies of build designs (helper d2, Dec 16): the build's text field is
 * TextInputField (its new text handed to onValueChange; no selection) and its toolbar TextActionModeCallback (its own
 * menu actions). In SwitchContinuation their numbers fall to the switch's default. The others are back (8, the text
 * field's value callback, over z63, whose text is an ee).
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
            case 14: {
                m53 menu = (m53) first;
                Context context = (Context) second;
                y53 menuState = (y53) third;
                x60 builder = (x60) arg;
                List components = menu.a;
                int size = components.size();
                for (int index = 0; index < size; index++) {
                    l53 component = (l53) components.get(index);
                    if (component instanceof t53) {
                        t53 item = (t53) component;
                        s label = new s(9, item);
                        e30 icon;
                        // A t53 with c equal to 0 gets no icon.
                        if (item.c == 0) {
                            icon = null;
                        } else {
                            xa0 iconContent = new xa0(0, item);
                            icon = new e30(-1930700965, true, iconContent);
                        }
                        x60.b(builder, label, icon, new wa0(1, item, menuState), 6);
                    } else if (component instanceof z53) {
                        z53 classificationItem = (z53) component;
                        // Classification items are dropped when there is no context.
                        if (context != null) {
                            int actionIndex = classificationItem.c;
                            TextClassification classification = classificationItem.b;
                            // A negative index means the classification as a whole. Otherwise it
                            // picks one of its actions.
                            if (actionIndex < 0) {
                                pt2 label = new pt2(5, classification);
                                Drawable drawable = classification.getIcon();
                                e30 icon;
                                if (drawable != null) {
                                    xa0 iconContent = new xa0(1, drawable);
                                    icon = new e30(-1123224187, true, iconContent);
                                } else {
                                    icon = null;
                                }
                                x60.b(builder, label, icon, new js2(3, context, classification), 6);
                            } else {
                                RemoteAction action = classification.getActions().get(actionIndex);
                                int primary = actionIndex == 0 ? 1 : 0;
                                pt2 label = new pt2(6, action);
                                e30 icon;
                                // The first action (index 0) always shows its icon. Other actions
                                // show it only if shouldShowIcon() is true.
                                if (primary == 0 && !action.shouldShowIcon()) {
                                    icon = null;
                                } else {
                                    xa0 iconContent = new xa0(2, action);
                                    icon = new e30(-1261173016, true, iconContent);
                                }
                                x60.b(builder, label, icon, new DispatchCallable(20, action), 6);
                            }
                        }
                    } else if (component instanceof x53) {
                        builder.a.add(n2.l);
                    }
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
