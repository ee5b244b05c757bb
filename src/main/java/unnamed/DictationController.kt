package unnamed

/**
 * The owner of SuspendDispatch's dictation events (its last kind), as that body calls it: the field's text
 * (textSource, written through textUpdates, committed through commits), the text there when dictation began
 * (baseText) and the last text written (lastWritten), the selection of the words still unsure, the session
 * whose events count (currentSession), the last event, the voice settings and the hints. No file of the first
 * commit holds it.
 */
interface DictationController {
    val selection: MutableState<Any?>
    val lastEvent: MutableState<Any?>
    val textSource: TextReader
    val textUpdates: TextWriter
    val commits: TextWriter
    var lastWritten: String?
    var baseText: String?
    val settings: ButtonSpec

    fun currentSession(): Any?

    fun showHint(hint: VoiceNotice)

    fun isActive(): Boolean

    /** Lets go of the session (the microphone). */
    fun release()

    /** Ends the dictation with the phase it leaves behind. */
    fun complete(request: Any?)
}

/** Where the dictation reads the field's text. */
fun interface TextReader {
    fun read(): Any?
}

/** Where the dictation hands a text on (the field, or the committed texts). */
fun interface TextWriter {
    fun push(value: Any?)
}
