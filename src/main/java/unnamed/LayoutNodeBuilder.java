package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Makes the layout node that shows an Android view (LayoutNodeFactory kind 0): the view the factory makes from the
 * context, held by the node's ViewWrapper (which HypernovaUiUtils.getInteropView reads). Nothing reads the parent
 * composition, the saveable registry, the key or the owner it is given.
 */
public final class LayoutNodeBuilder {
    public final Context context;
    public final Mapper2 factory;

    public LayoutNodeBuilder(Context context, Mapper2 factory, LayoutSource parent, ComponentRegistry registry, int key, LayoutHost owner) {
        this.context = context;
        this.factory = factory;
    }

    public ComposeConstants getLayoutNode() {
        ComposeConstants node = new ComposeConstants();
        node.viewWrapper = new ViewWrapper(context, (View) factory.map(context), () -> { });
        return node;
    }
}
