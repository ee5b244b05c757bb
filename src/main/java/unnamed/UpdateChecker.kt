package unnamed

/** A check for a newer build, which AppUpdateCoroutine case 2 runs first when it is handed one (the app's start hands none). */
interface UpdateChecker {
    suspend fun checkUpdate()
}
