package unnamed;

import kotlin.jvm.functions.Function0;

/** derivedStateOf under the name the carried Crossfade's content calls. */
public final class ComposeCallback2 {
    private ComposeCallback2() {
    }

    public static StateValue derivedState(Function0 calculation) {
        return new DerivedStateValue(calculation);
    }

    /** A derived state typed as the StateValue its reader casts it to; nothing writes it. */
    static final class DerivedStateValue extends DerivedSnapshotState implements StateValue<Object> {
        DerivedStateValue(Function0 calculation) {
            super(calculation, null);
        }

        @Override
        public void setValue(Object value) {
            throw new UnsupportedOperationException("a derived state is not written");
        }
    }
}
