package unnamed;

/**
 * A task driven through one start call and one cancel call.
 */
public interface CancelableTask {
    void cancel();

    void start();
}
