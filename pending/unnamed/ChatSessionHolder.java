package unnamed;

/**
 * Holds the session view model passed in and adds no behavior of its own.
 */
public final class ChatSessionHolder implements ContentLambda7 {
    public final SessionViewModel viewModel;

    public ChatSessionHolder(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
