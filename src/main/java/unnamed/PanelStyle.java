package unnamed;

/** The style a panel provides to its body (PanelContentLambda, through PanelStyles); no member of it is read. */
public final class PanelStyle {
}
