package unnamed

import kotlinx.coroutines.launch

/**
 * Emits a [Session] through [sessionStarter] when a session starts and a [SessionRelease]
 * for it when the session stops, the node is detached or the input is cancelled.
 */
public class SessionController : AbstractInteractiveNode(), Closeable2 {
  lateinit var sessionStarter: PreferenceBuilder
  var currentSession: Session? = null

  public suspend fun startSession() {
    if (currentSession == null) {
      val session = Session()
      // The session is stored only after emit returns, so a cancelled emit leaves nothing to
      // release.
      sessionStarter.emit(session)
      currentSession = session
    }
  }

  public suspend fun stopSession() {
    val session = currentSession
    if (session != null) {
      sessionStarter.emit(SessionRelease(session))
      currentSession = null
    }
  }

  /** On the main pass, event type 4 starts the session and type 5 stops it. */
  override fun onLifecycleEvent(event: PointerEventBatch, pass: JobHandle, bounds: Long) {
    if (pass == JobHandle.Main) {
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
      // tryEmit because detach and destroy cannot suspend; its result is ignored, so the session
      // is cleared even if the release was dropped.
      sessionStarter.tryEmit(SessionRelease(session))
      currentSession = null
    }
  }

  override fun onDestroy() {
    releaseSession()
  }
}
