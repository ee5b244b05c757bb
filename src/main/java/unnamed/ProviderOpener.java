package unnamed;

/**
 * The providers list's opener (ProviderUiKt.showProvidersList's onOpen, which its rows' edit and its add buttons call
 * under the names ContentLambda9, zs0, Lambda2 and Callback2): a provider's editor by its id and kind (Navigator's
 * PROVIDER route); a row's edit hands its ConfigHolder2, an add button no id and the kind to add.
 */
public final class ProviderOpener implements ContentLambda9, zs0, Lambda2, Callback2 {
    private final Navigator navigator;

    public ProviderOpener(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (first instanceof ConfigHolder2) {
            ConfigHolder2 provider = (ConfigHolder2) first;
            navigator.openProvider(provider.id, provider.kind);
        } else {
            navigator.openProvider((String) first, (String) second);
        }
        return UnitSingleton.INSTANCE;
    }

    @Override
    public Object h(Object first, Object second) {
        return invoke(first, second);
    }
}
