package unnamed;

/** The wall clock, in milliseconds since the epoch, as the bridge's stores read it. */
public final class DefaultClock implements Provider2 {
    public static final DefaultClock DEFAULT = new DefaultClock();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
