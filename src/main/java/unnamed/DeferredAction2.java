package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DeferredAction2 implements Provider2 {
    public final int kind;
    public final boolean flag;
    public final Object callback;
    public final Object item;
    public final Object state1;
    public final Object state2;

    public DeferredAction2(boolean flag, Object callback, Object item, Object state1, Object state2, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.item = item;
        this.state1 = state1;
        this.state2 = state2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                CoroutineScope scope = (CoroutineScope) callback;
                SpeechRepository client = (SpeechRepository) item;
                String value = (String) state1;
                OneArgFunction onDone = (OneArgFunction) state2;
                // flag true sends UiEvent 6 with "phone" instead of launching the submit.
                if (flag) {
                    EventChannel channel = UiEvents.channel;
                    UiEvents.send(new UiEvent(6, "phone"));
                } else {
                    // The submit work runs in the given scope; onDone is passed to SubmitLambda.
                    LaunchHelpers.launch(scope, null, new CoroutineTaskLambda(client, value, onDone, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
