package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The Android views a host shows inside its layout nodes: each attached node's interop view holder. */
public final class EmbeddedViewsHandler {
    public final OwnerView owner;

    public EmbeddedViewsHandler(OwnerView owner) {
        this.owner = owner;
    }

    public Map<ComposeConstants, ViewWrapper> getLayoutNodeToHolder() {
        Map<ComposeConstants, ViewWrapper> holders = new LinkedHashMap<>();
        for (ComposeConstants node : owner.getLayoutNodes().values()) {
            if (node.viewWrapper != null) {
                holders.put(node, node.viewWrapper);
            }
        }
        return holders;
    }
}
