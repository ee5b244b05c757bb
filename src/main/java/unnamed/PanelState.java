package unnamed;

/** How the home screen's top bars stand (PairingScreen's toggle state). */
public enum PanelState {
    DEFAULT
}
