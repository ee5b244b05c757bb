package unnamed;

/** Where an animated visibility's content stands: before entering, visible, or after exiting. */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
