/*
 * Restart callback that re-runs one of two composable functions with captured arguments. The
 * constructor used sets variant: 0 calls UiRuntime.flagContent and 1 calls
 * ContentRenderer.renderIndexed. The incoming changed argument is only type-checked, and the
 * captured flags are passed with the low bit set through ComposeFlags.updateChanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContentRestarter implements Function2 {
    public final int variant;
    public final boolean flag;
    public final int first;
    public final Callback0 action;
    public final int second;

    public FlagContentRestarter(boolean flag, Callback0 action, int first, int second) {
        this.variant = 0;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    public FlagContentRestarter(boolean flag, int first, Callback0 action, int second) {
        this.variant = 1;
        this.flag = flag;
        this.first = first;
        this.action = action;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch(this.variant) {
            case 0: {
                ComposeScope scope = (ComposeScope)arg;
                ((Integer)changed).getClass();
                // In variant 0, first carries the flags and second is passed as is; variant 1
                // swaps those two roles.
                UiRuntime.flagContent(ComposeFlags.updateChanged(this.first | 1), this.second, this.action, scope, this.flag);
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope scope = (ComposeScope)arg;
                ((Integer)changed).intValue();
                ContentRenderer.renderIndexed(this.first, ComposeFlags.updateChanged(this.second | 1), this.action, scope, this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
