package unnamed;

/** A command queued for a view's text input (RunnableDispatcher kind 18 runs a batch of them); the order counts. */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
