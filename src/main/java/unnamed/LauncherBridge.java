/*
 * Forwards each launch input to the launcher the holder has at call time. While none is set, it
 * logs a warning and drops the input.
 */
package unnamed;

public final class LauncherBridge extends ModifierUtils implements io1 {
    public final LauncherHolder launcher;

    public LauncherBridge(final LauncherHolder launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public final void launch(final Object o) {
        final ResultLauncher current = this.launcher.launcher;
        if (current != null) {
            current.launch(o);
        }
        else {
            Logger2.warn("Launcher has not been initialized");
        }
    }
}
