package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** A text field's state as its input session follows it (EmitJob kind 1): whether it has focus, and its session. */
interface NetworkMonitor {
    fun isConnected(): Boolean
    var inputSession: DefaultInputSession?
}

/** What a text field edits (EmitJob kind 1; Source2 is one): its value and the mapping of its offsets into the shown text. */
interface TextFieldController {
    fun snapshot(): TextFieldValue
    val config: IntTransform
}

/** The soft keyboard of a view, as a text field starts its input on it. */
class InputService(val view: View) {
    /** The session it runs now, as a HandleTarget (a field's cursor rect is told only to the current one). */
    @JvmField val state = java.util.concurrent.atomic.AtomicReference<HandleTarget?>(null)

    /** Asks the keyboard for the view (the view's input connection edits the focused field): the session that ends it. */
    fun start(): DefaultInputSession {
        val keyboard = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        keyboard?.restartInput(view)
        keyboard?.showSoftInput(view, 0)
        return DefaultInputSession(view).also { state.set(HandleTarget(this, it)) }
    }
}

/** A text field's input session, started as it gains focus and ended as it loses it (EmitJob kind 1). */
object UiFunctions {
    /**
     * Starts the field's session on the keyboard, ending one it had. The value, keyboard options and offset mapping
     * are what the field shows; the host view's input connection reads them from the focused field itself.
     */
    fun startInput(service: InputService, monitor: NetworkMonitor, value: TextFieldValue, options: InputConfig, mapping: IntTransform) {
        stopInput(monitor)
        monitor.inputSession = service.start()
    }

    /** Ends the field's session: the keyboard goes away. */
    fun stopInput(monitor: NetworkMonitor) {
        monitor.inputSession?.hideInput()
        monitor.inputSession = null
    }
}
