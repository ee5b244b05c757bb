package unnamed;

/** A task that is closed when it is done with (RunnableDispatcher kind 4 closes it). */
public interface ClosableTask extends ClosableClient {
    static void close(ClosableTask task) {
        task.close();
    }
}
