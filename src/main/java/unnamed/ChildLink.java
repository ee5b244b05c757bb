/*
 * A disposable handle that exposes a parent ComputeJob and accepts a child's cancellation cause.
 */
package unnamed;

public interface ChildLink extends kotlinx.coroutines.DisposableHandle {
    boolean childCancelled(Throwable th);

    ComputeJob getParent();
}
