package unnamed;

/** A side panel's content (the file page's actions, AudioDispatcher.showPanel): a composable body of the composer. */
public interface PanelHandler extends kotlin.jvm.functions.Function2 {
}
