package unnamed;

/**
 * A provider row's edit action, by kind. Kind 6 is the providers list's row (AttachmentListContent): it opens the
 * provider's editor through the list's opener, with the provider's id and kind.
 */
public final class ConfigAction implements Provider2 {
    public final Lambda2 onOpen;
    public final ConfigHolder2 provider;
    public final int kind;

    public ConfigAction(Lambda2 onOpen, ConfigHolder2 provider, int kind) {
        this.onOpen = onOpen;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(provider.id, provider.kind);
        return UnitSingleton.INSTANCE;
    }
}
