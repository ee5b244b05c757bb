/*
 * Suspend wrappers that start or stop the controller's session.
 */
package unnamed

suspend fun SessionController.startSessionStep() {
    startSession()
}

suspend fun SessionController.stopSessionStep() {
    stopSession()
}
