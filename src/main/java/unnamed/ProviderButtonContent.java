package unnamed;

/** A file-problem row's button (FileRowContent): ActionButton of the kind, under the name the row builds it by. */
public final class ProviderButtonContent implements ContentLambda9 {
    public final ActionButton button;

    public ProviderButtonContent(Provider2 onClick, int kind) {
        this.button = new ActionButton(onClick, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return button.invoke(composer, changed);
    }
}
