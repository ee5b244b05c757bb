package unnamed;

/**
 * A suggestion's tap (ProviderListContent2): one that needs another provider (flag) opens the providers, to add one;
 * any other opens the editor of a new automation with the template's name.
 */
public final class ProviderSwitchCallback implements Provider2 {
    public final boolean flag;
    public final ProviderCallbacks callbacks;
    public final BinaryFunction onOpen;
    public final ActionItem item;

    public ProviderSwitchCallback(boolean flag, ProviderCallbacks callbacks, BinaryFunction onOpen, ActionItem item) {
        this.flag = flag;
        this.callbacks = callbacks;
        this.onOpen = onOpen;
        this.item = item;
    }

    @Override
    public Object invoke() {
        if (flag) {
            callbacks.addProvider();
        } else {
            onOpen.invoke("", item.name);
        }
        return UnitSingleton.INSTANCE;
    }
}
