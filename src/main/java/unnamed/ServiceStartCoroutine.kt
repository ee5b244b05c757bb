/*
 * Starts the view's start handle for stage 0 and stops its stop handle otherwise.
 */
package unnamed

private suspend fun LifecycleComposable.ServiceStartCoroutine(stage: Int) {
    // Every stage other than 0, negatives included, takes the stop branch.
    when (stage) {
        0 -> view.startHandle.start()
        else -> view.stopHandle.stop()
    }
}
