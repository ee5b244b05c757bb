package unnamed;

/**
 * A settings row's tap on the view model (kind 3: the providers row, ProvidersContent): it opens the
 * providers screen through the view model's navigator.
 */
public final class ItemClickAdapter implements Provider2 {
    public final MainViewModel viewModel;
    public final int kind;

    public ItemClickAdapter(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.navigator.openProviders();
        return UnitSingleton.INSTANCE;
    }
}
