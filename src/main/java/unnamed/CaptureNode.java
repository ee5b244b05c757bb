package unnamed;

import java.util.Map;

/** A layout node with the semantics its modifier nodes set (ContentCaptureHost.nodes), their properties by key in semantics.config. */
public final class CaptureNode {
    public final ComposeConstants layoutNode;
    public final Semantics semantics;

    public CaptureNode(ComposeConstants layoutNode, ItemSource source) {
        this.layoutNode = layoutNode;
        this.semantics = new Semantics();
        for (Map.Entry<Object, Object> property : source.properties.entrySet()) {
            this.semantics.config.put(property.getKey(), property.getValue());
        }
    }

    public static final class Semantics {
        public final ListStore config = new ListStore();
    }
}
