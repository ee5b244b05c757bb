package unnamed;

/** How a panel shows (ComposableLambda2 5 hands it to PanelComposables.Panel): no file reads a member of it. */
public interface PanelConfig {
}
