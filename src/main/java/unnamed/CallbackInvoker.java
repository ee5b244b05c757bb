/*
 * Defers a call: invoke passes the stored item's value to the stored callback and returns Unit.
 * Both switch branches do the same thing, so kind never changes the result.
 */
package unnamed;

import kotlin.Unit;

/* Captures a callback along with the item whose value it is invoked with. */
public final class CallbackInvoker implements Provider2 {
    public final int kind;
    public final Mapper2 callback;
    public final ItemModel event;

    public CallbackInvoker(Mapper2 mapper2, ItemModel itemModel, int i) {
        this.kind = i;
        this.callback = mapper2;
        this.event = itemModel;
    }

    @Override
    public final Object invoke() {
        Mapper2 callback = this.callback;
        ItemModel item = this.event;
        Unit dispatchRequest = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // item.value is read when invoke runs, not when the invoker is built.
                callback.map(item.value);
                return dispatchRequest;
            default:
                callback.map(item.value);
                return dispatchRequest;
        }
    }
}
