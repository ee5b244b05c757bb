package unnamed;

import kotlin.Unit;

/**
 * DeferredAction2's kind 0 (a user picked in a pairing list: UserOption, CollectionSupport exist nowhere), moved out of
 * DeferredAction2.invoke unchanged: nothing builds that kind (the read-aloud card's test chip, kind 1, is the only
 * DeferredAction2 a file builds). In DeferredAction2 its number falls to the switch's default. It waits here.
 */
final class DeferredAction2Part2 {
    public final boolean flag;
    public final Object callback;
    public final Object item;
    public final Object state1;
    public final Object state2;

    public final Object invoke() {
        switch (0) {
            case 0: {
                TwoArgFunction onUserSelected = (TwoArgFunction) callback;
                UserOption user = (UserOption) item;
                MutableValue usernameState = (MutableValue) state1;
                MutableValue pairCodeState = (MutableValue) state2;
                String name = user.name;
                // With flag false the callback gets the name and a null second argument. With flag
                // true the selection is only stored in state.
                if (!flag) {
                    onUserSelected.invoke(name, null);
                } else {
                    usernameState.setValue(name);
                    // A null pair code is left alone. A code the newly chosen user does not list
                    // is cleared.
                    if ((String) pairCodeState.getValue() != null && !CollectionSupport.contains(user.pairCodes, (String) pairCodeState.getValue())) {
                        pairCodeState.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
