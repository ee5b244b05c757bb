package unnamed;

import android.view.View;

/**
 * A host's accessibility state as its interop views' delegate reads it: whether the host hides its content from
 * accessibility, and the traversal order between semantics ids (the node to visit before, and after, each one) with
 * the extra keys that order is reported under. The build keeps no accessibility tree, so no order is set.
 */
public final class SemanticsConfiguration {
    public final View host;
    public final TraversalIds traversalBeforeIds = new TraversalIds();
    public final TraversalIds traversalAfterIds = new TraversalIds();
    public final String beforeExtraKey = "com.pelritra.hypernova.TRAVERSAL_BEFORE";
    public final String afterExtraKey = "com.pelritra.hypernova.TRAVERSAL_AFTER";

    public SemanticsConfiguration(View host) {
        this.host = host;
    }

    public boolean isHidden() {
        return host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
    }
}
