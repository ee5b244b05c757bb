package unnamed;

/** A component of the app's startup that could not be found or created. */
public final class StartupFailure extends RuntimeException {
    public StartupFailure(Throwable cause) {
        super(cause);
    }
}
