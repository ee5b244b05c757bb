package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A Notifier over a shared flow: publish hands a value to its collectors without waiting (the oldest is dropped). */
public final class SharedNotifier implements Notifier {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public void publish(Object value) {
        flow.tryEmit(value);
    }
}
