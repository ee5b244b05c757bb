/*
 * Ties a holder's value to lifecycle events. Event ordinal 1 stores factory.map(view) in
 * holder.value, overwriting any earlier value. Ordinal 4 calls a() on the stored gp, if there is
 * one, and then clears the slot. Other events are ignored.
 */
package unnamed;

public final class ConnectionEventHandler implements mg1 {
    public final ScopeHolder2 view;
    public final HolderBox holder;
    public final Mapper2 factory;

    public ConnectionEventHandler(ScopeHolder2 view, HolderBox holder, Mapper2 factory) {
        this.view = view;
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public final void l(og1 source, LifecycleEvent event) {
        if (event.ordinal() != 1) {
            if (event.ordinal() == 4) {
                gp disposable = (gp) this.holder.value;
                if (disposable != null) {
                    disposable.a();
                }
                this.holder.value = null;
                return;
            }
            return;
        }

        Object o = factory.map(this.view);
        this.holder.value = o;
    }
}
