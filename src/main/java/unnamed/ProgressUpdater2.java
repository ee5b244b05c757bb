/*
 * Updates a ProgressState in one of two ways chosen by stateIndex. Index 0 counts true messages
 * and schedules an update when the state is not yet marked changed; any other index sets a flag
 * bit and notifies the state.
 */
package unnamed;

public final class ProgressUpdater2 implements Mapper2 {
    public final ProgressState state;

    public ProgressUpdater2(ProgressState state, int stateIndex) {
        super();
        this.stateIndex = stateIndex;
        this.state = state;
    }

    public final int stateIndex;

    @Override
    public final Object map(Object message) {
        ProgressState progressState;
        int this$0 = this.stateIndex;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        ProgressState state = this.state;
        switch (this$0) {
            case 0: {
                Boolean verbatim = (Boolean) message;
                // Only a true message increments updateCount; a false one still goes on to the
                // scheduling step.
                if (verbatim.booleanValue()) {
                    progressState = state;
                    long aggregateVersion = progressState.updateCount + 1L;
                    progressState.updateCount = aggregateVersion;
                }
                boolean hasChanged = state.changed;
                // The changed flag stops repeated messages from scheduling more than one update
                // while it stays true.
                if (!hasChanged) {
                    state.changed = true;
                    FocusTraversalUtils.scheduleUpdate(state);
                }
                return unitSingleton;
            }
            default: {
                message.getClass();
                int flags = 0x10;
                // The OR is idempotent, so setting bit 0x10 twice leaves flags unchanged, but
                // onFlagsUpdated runs on every call.
                state.flags = flags | state.flags;
                state.onFlagsUpdated();
                return unitSingleton;
            }
        }
    }
}
