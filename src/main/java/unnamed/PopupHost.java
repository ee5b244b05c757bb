package unnamed;

/**
 * A popup's window as its owner opens it and hands it its latest values (ActionRunner2 kind 0): the dismiss callback,
 * the popup's properties, its test tag and the layout direction it reads in, and its anchor. PopupLayout is it.
 */
public interface PopupHost {
    void open(Provider2 onDismiss, PopupContent properties, String testTag, MeasureScope layoutDirection);

    /** The popup's anchor, handed on before update (LambdaDispatcher kind 2). */
    void setPositionProvider(PopupAnchor positionProvider);

    /** Places the popup's window again. */
    void update();

    /**
     * A popup's content at its anchor (AppUiHelpers.BoxedContent's selection handle): the build opens no popup window
     * for it, so it is composed in place (InPlacePopup) and onDismiss and properties are not read.
     */
    static void show(AnchorPositionProvider positionProvider, Provider2 onDismiss, PopupSettings properties, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        InPlacePopup.popup(positionProvider, content, composer, 0);
    }
}
