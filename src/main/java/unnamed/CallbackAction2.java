/*
 * A no-argument callback bound to a ShadowHolder, where kind picks the action. Kind 0 draws the
 * holder's layer onto the holder's own canvas; any other value asks the parent holder to
 * invalidate. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAction2 implements Provider2 {

    public final int kind;
    public final ShadowHolder holder;

    public CallbackAction2(ShadowHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ShadowHolder holder = this.holder;
        switch (kind) {
            case 0: {
                GraphicsCanvas canvas = holder.canvas;
                holder.drawLayer(canvas, holder.layer);
                return unit;
            }
            default: {
                ShadowHolder parent = holder.parent;
                // A holder with no parent makes this a no-op.
                if (parent != null) {
                    parent.invalidate();
                }
                return unit;
            }
        }
    }
}
