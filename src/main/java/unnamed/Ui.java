package unnamed;

/**
 * The run and glasses screens' composable singletons under the holder name HypernovaUiUtils reads them by: defaultIcon is
 * the glasses how-to dialog's section, the four numbered steps (ComposeLambda5 kind 19).
 */
public final class Ui {
    public static final ComposableBlock defaultIcon = new ComposableBlock(-1279414733, false, new ComposeLambda5(19));

    private Ui() {
    }
}
