package unnamed;

/** What ey.v() gives when the channel holds no element. */
public final class ny {
    public static final ny INSTANCE = new ny();

    private ny() {
    }
}
