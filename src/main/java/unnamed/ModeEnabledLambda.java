package unnamed;

/** Whether the mode picker offers a mode (kind 14, the only kind): bypassPermissions only while the computer allows it. */
public final class ModeEnabledLambda implements Callback1 {
    public final int kind;
    public final boolean bypassAvailable;

    public ModeEnabledLambda(int kind, boolean bypassAvailable) {
        this.kind = kind;
        this.bypassAvailable = bypassAvailable;
    }

    @Override
    public Object invoke(Object mode) {
        return bypassAvailable || !"bypassPermissions".equals(mode);
    }
}
