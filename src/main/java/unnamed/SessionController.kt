package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * A hover node: emits an [Interaction] through [sessionStarter] (the interaction source) when the
 * pointer enters and a [RemoveInteraction] for it when it leaves, the node is detached or the
 * input is cancelled.
 */
public class SessionController : ModifierNode(), PointerInputConsumer {
  lateinit var sessionStarter: CompositionHolder
  var currentSession: Interaction? = null

  public suspend fun startSession() {
    if (currentSession == null) {
      val session = Interaction()
      // The session is stored only after emit returns, so a cancelled emit leaves nothing to
      // release.
      sessionStarter.emit(session)
      currentSession = session
    }
  }

  public suspend fun stopSession() {
    val session = currentSession
    if (session != null) {
      sessionStarter.emit(RemoveInteraction(session))
      currentSession = null
    }
  }

  /** On the main pass, event type 4 starts the session and type 5 stops it. */
  override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
    if (pass == PointerEventPass.Main) {
      if (event.type == 4) { coroutineScope.launch { startSession() }; return }
      if (event.type == 5) { coroutineScope.launch { stopSession() } }
    }
  }

  override fun onDetach() {
    releaseSession()
  }

  public fun releaseSession() {
    val session = currentSession
    if (session != null) {
      // emit does not suspend (detach and cancel cannot); its result is ignored, so the session
      // is cleared even if the release was dropped.
      sessionStarter.emit(RemoveInteraction(session))
      currentSession = null
    }
  }

  override fun onCancelPointerInput() {
    releaseSession()
  }

  companion object {
    /** The start and stop steps as the Java continuations (ContinuationWrapper3, SuspendingContinuation3) call them. */
    @JvmStatic
    fun startSession(controller: SessionController, continuation: Continuation<Unit>): Any? =
      (suspend { controller.startSession() }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun stopSession(controller: SessionController, continuation: Continuation<Unit>): Any? =
      (suspend { controller.stopSession() }).startCoroutineUninterceptedOrReturn(continuation)
  }
}
