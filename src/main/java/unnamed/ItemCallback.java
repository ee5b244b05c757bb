package unnamed;

import kotlin.jvm.functions.Function2;

/** A tap on a model picker's row (kind 3, the only kind): hands the row's provider and model to the picker's handler. */
public final class ItemCallback implements Provider2 {
    public final Function2 handler;
    public final ModelItem item;
    public final int kind;

    public ItemCallback(Function2 handler, ModelItem item, int kind) {
        this.handler = handler;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.invoke(item.config, item.model);
        return UnitSingleton.INSTANCE;
    }
}
