package unnamed

class BooleanResultNotifier(
    private val repository: ServiceRepository,
    private val key: String,
    private val name: String,
    private val listener: (String) -> Unit,
    private val message: String,
    private val mode: Int,
) {

    // Reports message when the call succeeds with true, and the error text when it fails.
    suspend fun run() {
        val result = repository.rewindSession(key, name)
        // Success with false stays silent; a failure reports its message, or an empty string when
        // it has none.
        if (result.isSuccess && result.getOrThrow()) listener.invoke(message)
        result.exceptionOrNull()?.let { listener.invoke(it.message ?: "") }
    }
}
