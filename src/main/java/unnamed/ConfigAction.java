package unnamed;

/** A provider row's action by kind; kind 6 (the one built) is its edit: the provider handed to the edit callback. */
public final class ConfigAction implements Provider2 {
    public final Lambda2 onEdit;
    public final ConfigHolder2 provider;
    public final int kind;

    public ConfigAction(Lambda2 onEdit, ConfigHolder2 provider, int kind) {
        this.onEdit = onEdit;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onEdit.invoke(provider, null);
    }
}
