package unnamed

/**
 * A call to the computer that failed: the kind of failure, the HTTP status (0 without one), the
 * server's error code, its detail and message, and the cause.
 */
class ApiException @JvmOverloads constructor(
    @JvmField val kind: ConnectionErrorKind,
    @JvmField val status: Int = 0,
    @JvmField val errorCode: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val serverMessage: String? = null,
    cause: Throwable? = null,
    /** The server's error object (`{"error":{...}}`, with its extra fields such as retryAfterSeconds). */
    @JvmField val body: org.json.JSONObject? = null,
) : FetchException(serverMessage ?: detail ?: errorCode ?: kind.name, cause) {

    /** An automation call's failure: until when it holds (a limit), the field it is about, and the run as it now stands. */
    @JvmField var until: Long? = null
    @JvmField var field: String? = null
    @JvmField var run: RunRecord? = null

    /** The server's error code, as the provider editor's save reads it (VerifyKeyAction maps it to the field at fault). */
    val code: String? get() = errorCode

    /** AutomationRepository's form: a server error with its code and the message to show. */
    constructor(code: String?, message: String, until: Long? = null, field: String? = null, run: RunRecord? = null) :
        this(ConnectionErrorKind.Server, 0, code, null, message) {
        this.until = until
        this.field = field
        this.run = run
    }

    /** A reply the app cannot read (SetAutomationEnabled): a server error with only the message to show. */
    constructor(message: String) : this(ConnectionErrorKind.Server, 0, null, null, message)

    /** The Java callers' form: bits 8, 16 and 32 of mask leave detail, serverMessage and cause out. */
    constructor(
        kind: ConnectionErrorKind,
        status: Int,
        errorCode: String?,
        detail: String?,
        serverMessage: String?,
        cause: Throwable?,
        mask: Int,
    ) : this(
        kind,
        status,
        errorCode,
        if (mask and 8 != 0) null else detail,
        if (mask and 16 != 0) null else serverMessage,
        if (mask and 32 != 0) null else cause,
    )
}
