/*
 * Links a modifier node to a ProgressState found when the node attaches, and at draw time marks
 * that state pending and queues it once before drawing the content.
 */
package unnamed;

public final class FocusEffectNode extends ModifierNode implements ContentDrawer {
    public ProgressState effect;

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        Object obj;
        ValueProvider provider = NodeLookup.find(this, EventSource.Effect);
        if (provider instanceof ProgressState) {
            obj = (ProgressState) provider;
        } else {
            obj = null;
        }
        this.effect = (ProgressState) obj;
    }

    @Override // unnamed.ModifierNode
    public final void onReset() {
        this.effect = null;
    }

    @Override // unnamed.ContentDrawer
    public final void drawContent(DrawHandle drawHandle) {
        ProgressState effectModifierNode = this.effect;
        // The pending flag makes the enqueue happen at most once until something clears it. It is
        // set even when the state is suppressed, so a suppressed state is not queued on later
        // draws either. Content is drawn in every case.
        if (effectModifierNode != null && !effectModifierNode.pending) {
            effectModifierNode.pending = true;
            if (!effectModifierNode.suppressed) {
                FocusTraversalUtils.enqueue(effectModifierNode);
            }
        }
        drawHandle.proceed();
    }
}
