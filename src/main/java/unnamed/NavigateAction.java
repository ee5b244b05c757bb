package unnamed;

/**
 * A path's chip action under the name the browse chips build it by: DeferredAction3 with the same arguments (mode 1
 * opens the path as a page under the label, 3 browses its folder).
 */
public final class NavigateAction implements Provider2 {
    public final DeferredAction3 action;

    public NavigateAction(ThemeTokens tokens, String path, String label, int mode) {
        this.action = new DeferredAction3(tokens, path, label, mode);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
