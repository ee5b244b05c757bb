/*
 * Holds a numeric kind, a DownloadJob and an ActionState so that run() can later give the job a
 * FileActionLambda built from those same three values. A static helper draws a session's dot by
 * calling SessionIndicator.render.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements RunnableAction {
    public final int kind;
    public final DownloadJob dispatcher;
    public final ActionState state;

    public ActionRunner(final int kind, final DownloadJob dispatcher, final ActionState state) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object run() {
        // Kinds 0 and 1 pass through unchanged. Any other value, negative ones included, becomes
        // code 2, so kind 7 dispatches FileActionLambda(2, dispatcher, state). The result is
        // always Unit.
        switch (this.kind) {
            case 0: {
                this.dispatcher.dispatch(new FileActionLambda(0, this.dispatcher, this.state));
                break;
            }
            case 1: {
                this.dispatcher.dispatch(new FileActionLambda(1, this.dispatcher, this.state));
                break;
            }
            default: {
                this.dispatcher.dispatch(new FileActionLambda(2, this.dispatcher, this.state));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A session's indicator (IndicatorContent runs it again): SessionIndicator.render, the session's dot in color. The
     * other arguments are IndicatorContent's, which nothing reads.
     */
    public static void render(ChatSession session, long color, boolean selected, ActionCallback onClick, Modifier modifier,
            Blocker blocked, int alignment, boolean highlighted, Composer composer, int changed, int defaults) {
        SessionIndicator.render(session, color, onClick, modifier, composer, 0);
    }
}
