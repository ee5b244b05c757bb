package unnamed;

import kotlin.Unit;

/**
 * The composable bodies of ColorUtils' LAMBDA_1088001106 by kind. Kind 1's body is in no file of the first commit and
 * nothing runs that block, so it emits nothing (13:20 decision: its plainest form).
 */
public final class IndexLambda implements ComposableLambda {
    public final int kind;

    public IndexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
