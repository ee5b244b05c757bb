package unnamed;

/** A handle that is let go of (SwitchTask 4 releases it before it counts its message down). */
public interface Releasable {
    void release();
}
