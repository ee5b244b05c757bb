/*
 * One mapping object whose behavior is chosen by kind. Kind 0 visits drag targets during a drop
 * traversal. Every other kind draws a shadow and returns Unit. The three captured objects mean
 * different things for each kind.
 */
package unnamed;

import android.view.DragEvent;
import kotlin.Unit;

public final class ActionFunction implements Mapper2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionFunction(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object map(Object obj) {
        Object dragResult;
        switch (this.kind) {
            case 0:
                DragItem item = (DragItem) obj;
                DragTarget target = (DragTarget) item;
                // Traversal continues unless two things hold: the target is registered with the
                // drag manager of the second object's owner, and the drag event's position hits
                // the target. On a hit, the item is stored in the holder and traversal stops, so
                // the holder keeps the first hit found.
                if (!((DragRoot) Objects2.requireOwner((DragTarget) this.second)).getDragAndDropManager_2().targets.contains(target) || !ScreenEffects.isHit(target, CloseUtil.positionOf((DragEvent) this.third))) {
                    dragResult = DragResult.ContinueTraversal;
                    break;
                } else {
                    ((Holder) this.first).value = item;
                    dragResult = DragResult.CancelTraversal;
                    break;
                }
            default:
                DrawTarget drawTarget = (DrawTarget) obj;
                drawTarget.getClass();
                ShadowStyle shadow = (ShadowStyle) this.first;
                EffectLayer layer = (EffectLayer) this.second;
                SheetStyle sheetStyle = ((EdgeHolder) this.third).sheet.style;
                PaintSource paint = sheetStyle.paint;
                // The shadow's paint comes from the sheet style, else from its shade converted to
                // a paint source, else null.
                if (paint == null) {
                    ShadeSpec shade = sheetStyle.shade;
                    if (shade != null) {
                        paint = EffectUtils.toPaintSource(shade);
                    } else {
                        paint = null;
                    }
                }
                ShadowPainter.draw(drawTarget, shadow, layer, 0L, drawTarget.size(), paint);
                return Unit.INSTANCE;
        }
        return dragResult;
    }
}
