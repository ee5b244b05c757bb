package unnamed;

public final class EmptyLayer extends HypernovaUiHelpers {

    public static final EmptyLayer INSTANCE = new EmptyLayer();

    /**
     * The shared INSTANCE does nothing on refresh.
     */
    @Override
    public final void refresh() {
    }

    /** Does nothing either: HypernovaUiHelpers' other two abstract members, which EmptyLayer does not use. */
    @Override
    public final void onSelectedChanged(boolean value) {
    }

    @Override
    public final void onExpandedChanged(boolean value) {
    }
}
