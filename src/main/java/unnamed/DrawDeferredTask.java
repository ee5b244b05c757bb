package unnamed;

/**
 * What reports its first full draw (an activity: ComponentActivity.reportFullyDrawn). RunnableDispatcher kind 6 is the
 * report that SupplierAdapter hands its SingleInstance, as ActivityTask kind 0 does for the activity's reporter.
 */
public interface DrawDeferredTask {
    void reportFullyDrawn();

    static void close(DrawDeferredTask task) {
        task.reportFullyDrawn();
    }
}
