/*
 * A node that forwards focus state changes to onChange, calling it only when the new state differs
 * from the stored one.
 */
package unnamed;

public final class ValueNode extends TracerNode implements ActionHandler3 {
    public Mapper2 onChange;
    public FocusState value;

    @Override
    public final void handle(FocusState focusState) {
        if (!Equality.areEqual(this.value, focusState)) {
            // The value is stored before the callback runs, so a nested handle call with the same
            // state does nothing.
            this.value = focusState;
            this.onChange.invoke(focusState);
        }
    }
}
