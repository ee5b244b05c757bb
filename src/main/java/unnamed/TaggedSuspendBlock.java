package unnamed;

import android.graphics.Rect;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A modifier host's bounds brought into view, as TaggedFunction 18 launches it (kind 11): the bounds, in the host's
 * coordinates, are moved into the root's and asked of the owner view on screen, as ComposeViewRootNode does it.
 */
public final class TaggedSuspendBlock implements Function2<Object, Object, Object> {
    public final ModifierHost host;
    public final BoundsRect bounds;

    public TaggedSuspendBlock(ModifierHost host, BoundsRect bounds, Continuation continuation, int kind) {
        this.host = host;
        this.bounds = bounds;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        OwnerView owner = host.isAttached ? ComposeUtils.requireOwnerNode(host).owner : null;
        if (owner != null) {
            long at = ComposeUtils.requireLayer(host, 2).toRootOffset(0L);
            float x = OffsetMath.x(at);
            float y = OffsetMath.y(at);
            // Float edges are truncated to int toward zero.
            owner.requestRectangleOnScreen(new Rect((int) (bounds.left + x), (int) (bounds.top + y), (int) (bounds.right + x), (int) (bounds.bottom + y)), false);
        }
        return UnitSingleton.INSTANCE;
    }
}
