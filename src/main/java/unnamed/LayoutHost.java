package unnamed;

/** The host view that owns a layout node made for an Android view (LayoutNodeFactory kind 0): OwnerView is one. */
public interface LayoutHost {
}
