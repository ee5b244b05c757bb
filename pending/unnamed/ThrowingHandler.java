package unnamed;

/**
 * Failure callback whose handler may throw any throwable, checked ones included.
 */
public interface ThrowingHandler extends FailureCallback {

    void handle(ExecutionContext context, Throwable throwable) throws Throwable;

}
