package unnamed

/**
 * Where AutomationRepository hands what it cannot show itself: an in-app notice while the app is in
 * the foreground, or a run's output path, which gives the link to open it (null when it has none).
 */
fun interface MessageRouter {
    fun route(message: Any?): Any?
}

/** Turns a failure that did not come from the computer into the one to show; fallbackRes is the message when nothing fits. */
fun interface ErrorMapper {
    fun map(error: Throwable, fallbackRes: Int): Throwable
}

/** A notice shown inside the app (an automation's alert while the app is open): its key, source, link, title, text and automation. */
class InAppNotice(
    @JvmField val key: String,
    @JvmField val source: NotificationKind,
    @JvmField val link: String?,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val automationId: String?,
)
