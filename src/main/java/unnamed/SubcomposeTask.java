package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The measure policy of a layout that composes its content while it measures: the block gets the subcompose state (its
 * scope is the pass's) and the constraints, and answers the layout. Intrinsic sizes it refuses with the state's key.
 */
public final class SubcomposeTask extends MeasureUnsupported implements MeasurePolicy {
    private final SubcomposeLayoutState state;
    private final Function2 block;

    public SubcomposeTask(SubcomposeLayoutState state, Function2 block, String key) {
        super(key);
        this.state = state;
        this.block = block;
    }

    @Override
    public TextSource measure(LayoutFactory scope, List measurables, long constraints) {
        state.scope = scope;
        state.setActive(true);
        state.clearPending();
        return (TextSource) block.invoke(state, constraints);
    }
}
