package unnamed;

/** The downloaded file's buttons (ComposeLambdaHolder body 6): 0 Share, 1 Save, 2 Open with, as ActionRunner runs them. */
public final class rm0 implements Provider2 {
    public final int kind;
    public final FileTarget target;
    public final ActivityHolder host;

    public rm0(int kind, FileTarget target, ActivityHolder host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public Object invoke() {
        return new ActionRunner(kind, (DownloadJob) target, host).run();
    }
}
