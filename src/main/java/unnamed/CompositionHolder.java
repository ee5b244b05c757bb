package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A source of interactions (press, focus, drag): what a control emits goes to the interactions
 * flow that its readers collect; past sixteen unread ones, the oldest is dropped. It is the
 * MutableInteractionSource that clickables tell of their presses, so its readers see them too.
 */
public final class CompositionHolder extends androidx.compose.foundation.interaction.MutableInteractionSource implements LaneEventSink {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean emit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    /** emit as a suspend body calls it: the interaction is offered at once, so it never suspends. */
    @Override
    public Object emit(Object interaction, Object continuation) {
        emit(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
