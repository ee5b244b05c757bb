package unnamed;

import java.util.Collections;

/**
 * The default of the workflow editor's step-number local (WorkflowEditorKt.store, kind 9): no step
 * placeholders are numbered until TellSection provides the map.
 */
public final class StoreSpec implements Provider2 {
    public final int kind;

    public StoreSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Collections.emptyMap();
    }
}
