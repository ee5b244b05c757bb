package unnamed;

/** A failed result (ResultFailure) under the name TailscaleHelpers builds and checks it by. */
public final class ErrorResult extends ResultFailure {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
