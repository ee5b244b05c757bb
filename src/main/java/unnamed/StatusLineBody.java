package unnamed;

import java.util.List;

/**
 * The status line's surface content under the name ChatPanelKt.renderStatusLine builds it by: the first commit's
 * body of it, SubscriptionRowContent, with the same fifteen captures (the toggle and the stop taken as the
 * UiActions it calls).
 */
public final class StatusLineBody implements ComposableLambda {
    public final SubscriptionRowContent body;

    public StatusLineBody(boolean expanded, boolean hasTodos, List todos, ChatStatus status, String override, String actionLabel,
            Callback0 onToggle, String description, String stateLabel, boolean stopping, boolean canStop, Callback0 onStop,
            String label, String elapsedText, State tone) {
        UiAction toggle = onToggle::invoke;
        UiAction stop = onStop::invoke;
        this.body = new SubscriptionRowContent(expanded, hasTodos, todos, status, override, actionLabel, toggle, description, stateLabel,
                stopping, canStop, stop, label, elapsedText, tone);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
