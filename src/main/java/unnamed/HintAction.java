package unnamed;

/**
 * The voice status row's button for a refused microphone permission (kind 6, the only kind): asks
 * for the permission again through the controller's permission slot; the answer comes back to the
 * controller (ServiceHolder.update).
 */
public final class HintAction implements Provider2 {
    public final IconIcon host;
    public final int kind;

    public HintAction(IconIcon host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (host.runner != null) {
            host.runner.invoke();
        }
        return UnitSingleton.INSTANCE;
    }
}
