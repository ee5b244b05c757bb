package unnamed;

/** The clock a PinningTrustManager checks the certificate's validity against: DEFAULT is the device's wall clock. */
public final class PinFallback implements Provider2 {
    public static final PinFallback DEFAULT = new PinFallback();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
