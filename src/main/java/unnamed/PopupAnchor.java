package unnamed;

/**
 * Where a popup stands against its anchor (LambdaDispatcher kind 2 hands it to the popup's window, PopupHost); the
 * window is placed at its anchor's origin (PopupLayout.updateLayout), and no anchor asks for more yet.
 */
public interface PopupAnchor {
}
