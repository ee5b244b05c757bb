package unnamed;

/** Lazy values picked by kind. 3: whether the tsnet library loads on this device. */
public final class IndexedInitializer implements Provider2 {
    public final int kind;

    public IndexedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Class.forName("com.pelritra.hypernova.go.tsnet.Tsnet");
            return Boolean.TRUE;
        } catch (Throwable th) {
            return Boolean.FALSE;
        }
    }
}
