package unnamed

class BooleanResultNotifier(
    private val repository: ServiceRepository,
    private val key: String,
    private val name: String,
    private val listener: (String) -> Unit,
    private val message: String,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    /** DispatchTask's form (a coroutine frame): the captured values, the (unused) continuation, then the kind. */
    constructor(repository: ServiceRepository, key: String, name: String, listener: Mapper2, message: String, continuation: Any?, mode: Int) :
        this(repository, key, name, { listener.map(it) }, message, mode)

    /** The launcher's entry (AudioDispatcher.launch takes it as a Function2): runs [run]. */
    override suspend fun invoke(receiver: Any?): Any? = run()

    // Reports message when the call succeeds with true, and the error text when it fails.
    suspend fun run() {
        val result = repository.rewindSession(key, name)
        // Success with false stays silent; a failure reports its message, or an empty string when
        // it has none.
        if (result.isSuccess && result.getOrThrow()) listener.invoke(message)
        result.exceptionOrNull()?.let { listener.invoke(it.message ?: "") }
    }
}
