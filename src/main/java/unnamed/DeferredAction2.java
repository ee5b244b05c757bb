/*
 * Runs as a zero-argument action whose kind picks how the four captured objects are read. Kind 0
 * handles a user choice. Without flag, it passes the user's name and null to the callback. With
 * flag, it stores the name and drops a chosen pair code that the new user does not have. Any other
 * kind sends a UI event tagged "phone" when flag is set, or launches a coroutine task with the
 * value and completion callback otherwise.
 */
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
        // The Object fields are cast according to kind. Building the action with a kind that does
        // not match the captured types throws ClassCastException.
        switch (kind) {
            case 0: {
                TwoArgFunction onUserSelected = (TwoArgFunction) callback;
                UserOption user = (UserOption) item;
                MutableValue usernameState = (MutableValue) state1;
                MutableValue pairCodeState = (MutableValue) state2;
                String name = user.name;
                if (!flag) {
                    onUserSelected.invoke(name, null);
                } else {
                    usernameState.setValue(name);
                    // Example: the chosen code is "A" and the new user's codes are ["B"], so the
                    // code is cleared. A null code is left as is.
                    if ((String) pairCodeState.getValue() != null && !CollectionSupport.contains(user.pairCodes, (String) pairCodeState.getValue())) {
                        pairCodeState.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) callback;
                SpeechRepository client = (SpeechRepository) item;
                String value = (String) state1;
                OneArgFunction onDone = (OneArgFunction) state2;
                if (flag) {
                    EventChannel channel = UiEvents.channel;
                    UiEvents.send(new UiEvent(6, "phone"));
                } else {
                    LaunchHelpers.launch(scope, null, new CoroutineTaskLambda(client, value, onDone, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
