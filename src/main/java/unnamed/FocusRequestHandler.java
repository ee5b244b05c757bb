/*
 * Moves focus from the compose hierarchy into an embedded Android view when a focus request
 * arrives. In kind 0, if the view holds no focus, it finds the currently focused target, turns
 * that target's bounds into the embedded view's coordinates using both views' screen positions,
 * and asks the view to take focus in the requested direction with those bounds as a hint. When the
 * view refuses, the request is marked for fallback handling. Any other kind only looks the view up
 * and does nothing more; both paths return the unit value.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRequestHandler implements Mapper2 {
    public final int kind;
    public final FocusHost owner;

    public FocusRequestHandler(FocusHost focusHost, int i) {
        this.kind = i;
        this.owner = focusHost;
    }

    @Override
    public final Object map(Object p0) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        FocusRequest focusRequest2 = (FocusRequest) p0;
        switch (this.kind) {
            case 0:
                View interopView = InteropViews.getInteropView(this.owner);
                // Skips the work if the view or one of its children already has focus.
                if (!interopView.isFocused() && !interopView.hasFocus()) {
                    aq0 focusOwner = ((OwnerView) CoreUtils.requireHost(this.owner)).getFocusOwner();
                    View viewRootViewOf = ViewLookup.rootViewOf(this.owner);
                    // The direction may map to null, which is passed on as is.
                    Integer num = FocusUtils.toFocusDirection(focusRequest2.direction);
                    int[] iArr = new int[2];
                    // Screen positions of the root view and the interop view give the offset
                    // between their coordinate spaces.
                    viewRootViewOf.getLocationOnScreen(iArr);
                    int[] iArr2 = new int[2];
                    interopView.getLocationOnScreen(iArr2);
                    pq0 focusTargetNodeFindFocusTarget = FocusTraversalUtils.findFocusTarget(((FocusCoordinator) focusOwner).root);
                    // With no focused target there are no bounds, and a null rectangle is passed
                    // as the hint.
                    RectF2 rectF2BoundsOf = focusTargetNodeFindFocusTarget != null ? FocusTraversalUtils.boundsOf(focusTargetNodeFindFocusTarget) : null;
                    // Shift the focused bounds from root-view coordinates into the interop view's coordinates
                    if (!FocusUtils.requestFocusInDirection(interopView, num, rectF2BoundsOf != null ? new Rect((int) rectF2BoundsOf.left + iArr[0] - iArr2[0], (int) rectF2BoundsOf.top + iArr[1] - iArr2[1], (int) rectF2BoundsOf.right + iArr[0] - iArr2[0], (int) rectF2BoundsOf.bottom + iArr[1] - iArr2[1]) : null)) {
                        // Flags the request so the caller can handle the focus move another way.
                        focusRequest2.needsFallback = true;
                    }
                }
                return unit;
            default:
                InteropViews.getInteropView(this.owner);
                return unit;
        }
    }
}
