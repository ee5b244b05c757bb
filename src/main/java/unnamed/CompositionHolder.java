package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A source of interactions (press, focus, drag): what a control emits goes to the interactions
 * flow that its readers collect; past sixteen unread ones, the oldest is dropped.
 */
public final class CompositionHolder implements InteractionSource {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean emit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
