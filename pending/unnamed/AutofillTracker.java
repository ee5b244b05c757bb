package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillTracker extends xk implements zp0 {
    public final w51 owner;
    public final rq2 listener;
    public final v6 view;
    public final vf2 layoutIndex;
    public final String tag;
    public final Rect viewBounds;
    public final AutofillId autofillId;
    public final vt1 visibleIds;
    public boolean attached;

    public AutofillTracker(final w51 owner, final rq2 listener, final v6 view, final vf2 layoutIndex, final String tag) {
        this.owner = owner;
        this.listener = listener;
        this.view = view;
        this.layoutIndex = layoutIndex;
        this.tag = tag;
        this.viewBounds = new Rect();
        // Importance must be 1 (yes) before getAutofillId is read. A null id makes construction
        // throw "Required value was null."
        view.setImportantForAutofill(1);
        final AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw ComposeUtils.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
        this.visibleIds = new vt1();
    }

    @Override
    public final void a(final pq0 previous, final pq0 current) {
        final v6 view = this.view;
        final w51 owner = this.owner;
        // Exit for previous is reported before enter for current. If either side has no node, or
        // its config fails the check, that side is skipped.
        if (previous != null) {
            final fc1 node = o71.b0(previous);
            if (node != null) {
                final jq2 config = node.w();
                if (config != null && q91.k(config)) {
                    owner.z().notifyViewExited(view, node.g);
                }
            }
        }
        if (current != null) {
            final fc1 node = o71.b0(current);
            if (node != null) {
                final jq2 config = node.w();
                if (config != null && q91.k(config)) {
                    final int id = node.g;
                    final vf2 layoutIndex = this.layoutIndex;
                    final fc1 layoutNode = (fc1) layoutIndex.a.b(id);
                    // Nodes with l == -4 get no enter event.
                    if (layoutNode != null && layoutNode.l != -4) {
                        final u8 rects = layoutIndex.c;
                        final int index = layoutIndex.e(layoutNode);
                        // Each node occupies two longs. The first packs left in the high 32 bits
                        // and top in the low 32 bits, the second packs right and bottom. For
                        // example, 0x0000000A00000014 gives left 10, top 20.
                        final long[] bounds = (long[]) rects.c;
                        final long topLeft = bounds[index];
                        final long bottomRight = bounds[index + 1];
                        owner.z().notifyViewEntered(view, id, new Rect((int)(topLeft >> 32), (int)topLeft, (int)(bottomRight >> 32), (int)bottomRight));
                    }
                }
            }
        }
    }
}
