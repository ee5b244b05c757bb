package unnamed;

public final class EmptyLayer extends HypernovaUiHelpers {

    public static final EmptyLayer INSTANCE = new EmptyLayer();

    /**
     * The shared INSTANCE does nothing on refresh.
     */
    @Override
    public final void refresh() {
    }
}
