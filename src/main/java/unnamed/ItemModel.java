package unnamed;

/** An item whose value a callback is invoked with (CallbackInvoker reads it when it runs). */
public class ItemModel {
    public Object value;

    public ItemModel(Object value) {
        this.value = value;
    }
}
