package unnamed;

/**
 * A host view's content capture state (ComposeHostView's): whether its texts show their translation, and its layout
 * nodes that have semantics (nodes, walked from the root each time).
 */
public final class ContentCaptureHost implements SparseArrayTarget {
    public final OwnerView view;
    public TranslationState translationState = TranslationState.SHOW_ORIGINAL;

    public ContentCaptureHost(OwnerView view) {
        this.view = view;
    }

    @Override
    public NodeMap nodes() {
        NodeMap nodes = new NodeMap();
        collect(this.view.root, nodes);
        return nodes;
    }

    private static void collect(ComposeConstants node, NodeMap nodes) {
        ItemSource source = node.itemSource();
        if (source != null) {
            nodes.put(node.semanticsId, new Wrapper(new CaptureNode(node, source)));
        }
        for (ComposeConstants child : node.children) {
            collect(child, nodes);
        }
    }
}
