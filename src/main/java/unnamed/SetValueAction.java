/*
 * When invoked, it sets the target state to the stored int, boxed on each call, and always returns
 * true.
 */
package unnamed;

public final class SetValueAction implements Provider2 {

    public final int value;
    public final MutableState target;

    public SetValueAction(int value2, MutableState mutableState) {
        value = value2;
        target = mutableState;
    }

    @Override
    public final Object invoke() {
        target.setValue(value);
        return Boolean.TRUE;
    }
}
