/*
 * Holds one SessionViewModel reference, set once at construction and never reassigned.
 */
package unnamed;

public final class ChatSessionHolder {
    public final SessionViewModel viewModel;

    public ChatSessionHolder(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
