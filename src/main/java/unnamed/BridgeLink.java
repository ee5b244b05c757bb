package unnamed;

/** A value provider's registration in a saveable-state registry (ComponentRegistry.open); removeSession() unregisters it. */
public interface BridgeLink {
    void removeSession();
}
