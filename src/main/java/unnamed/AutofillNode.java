package unnamed;

/** A semantics node as the autofill syncer makes it (AutofillSyncer.createNode): an ItemNode. */
public final class AutofillNode extends ItemNode {
    public AutofillNode(ModifierNode node, boolean mergingEnabled, ComposeConstants layoutNode, ItemSource config) {
        super(node, mergingEnabled, layoutNode, config);
    }
}
