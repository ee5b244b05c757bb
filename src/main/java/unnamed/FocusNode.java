package unnamed;

/** A node whose focus is refreshed on request (ActionDispatcher3 kind 15). */
public interface FocusNode {
    void refreshFocus();
}
