package unnamed;

/** A panel's state while it is hidden (PanelState.current; the file page's side panel gives way to a problem). */
public final class PanelHidden {
    public static final PanelHidden INSTANCE = new PanelHidden();
}
