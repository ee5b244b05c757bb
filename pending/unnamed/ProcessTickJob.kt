/*
 * Runs a press-interaction job at the given position, but only while the owner is enabled and has
 * an interaction tracker.
 */
package unnamed

class ProcessTickJob(
    private val owner: ClickTarget
) {
    suspend fun run(scope: PressScope, position: PointerOffset) {
        if (owner.enabled) {
            val tracker = owner.interactionTracker
            if (tracker != null) {
                ScopeRunner.runInScope(PressInteractionJob(scope, position, tracker, owner, null))
            }
        }
    }
}
