package unnamed;

/**
 * The callbacks that a screen's root hands its profile and session rows (ActionHandler4 kinds 26 and 28): b takes a
 * picked profile, h a session's id with the value picked for it.
 */
public final class q02 {
    public final vs0 b;
    public final zs0 h;

    public q02(vs0 b, zs0 h) {
        this.b = b;
        this.h = h;
    }
}
