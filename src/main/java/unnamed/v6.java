package unnamed;

/** A host view that shows Android views inside its layout nodes (OwnerView is one). */
public interface v6 {
    EmbeddedViewsHandler getAndroidViewsHandler$ui();
}
