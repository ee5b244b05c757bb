/*
 * Acts as a one-entry context whose single element is itself, under a fixed key. Lookup, removal
 * and combining with another context go through Objects2 helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class KeyedElement implements Listener2 {

    public final Key2 key;

    public KeyedElement(Key2 key) {
        this.key = key;
    }

    @Override
    public final Key2 getKey() {
        return this.key;
    }

    @Override
    public final ComposeContext plus(ComposeContext context) {
        return Objects2.plusContext(this, context);
    }

    @Override
    public Listener2 get(Key2 key) {
        return Objects2.getElement(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // A lone element makes folding a single call of the operation on the initial value and
        // this element, with no iteration.
        return operation.invoke(initial, this);
    }

    @Override
    public ComposeContext minusKey(Key2 key) {
        return Objects2.minusElementKey(this, key);
    }
}
