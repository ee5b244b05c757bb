package unnamed

import android.app.NotificationManager

/**
 * The glasses' ask for access as GlassesCleanupTask's variant 1 closes it (imported there as ModifierNode):
 * whether the glasses part runs, and the time the ask went out (GlassesManager.pendingSince).
 */
object GlassesAsk {
    fun enabled(): Boolean = GlassesManager.active

    val timer = AskTimer
}

object AskTimer {
    fun current(): Long = GlassesManager.pendingSince

    fun set(value: Long) {
        GlassesManager.pendingSince = value
    }
}

/** Takes the ask's notice (id 4738, AppUiHelpers.showAskNotification) for request away from the channel. */
@Suppress("UNUSED_PARAMETER")
fun close(request: Worktree, channel: String) {
    val manager = GlassesManager.appContext?.getSystemService(NotificationManager::class.java) ?: return
    for (shown in manager.activeNotifications) {
        if (shown.id == 4738 && shown.notification.channelId == channel) manager.cancel(shown.id)
    }
}
