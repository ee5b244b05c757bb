/*
 * Routes each value a flow emits to one of several actions, chosen by kind; payload is the object
 * that action works on. The actions include starting stylus handwriting, posting or stopping the
 * foreground notification, forwarding to a channel, keeping the first value and aborting,
 * releasing a backdrop node, setting scales, publishing project shortcuts, recreating the activity
 * and clearing a flag. Both value and payload are cast to the types their kind expects, so a
 * mismatch fails with ClassCastException.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.pelritra.hypernova.ConnectionService
import com.pelritra.hypernova.HypernovaApp
import com.pelritra.hypernova.MainActivity
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class HypernovaActionHandler(val kind: Int, val payload: Any?) : FlowCollector<Any?> {

    /**
     * Builds a kind-1 collector with the service as payload.
     */
    constructor(service: ConnectionService, scope: CoroutineScope) : this(1, service)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit
                val host = payload as StylusInputHost
                // Handwriting is only started on API 34 and up; on older systems the value is
                // ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    host.inputMethodManager().startStylusHandwriting(host.view as View)
                }
            }
            1 -> {
                val status = value as NotificationText?
                val service = payload as ConnectionService
                // Each non-null status is posted under the same notification id, so it replaces
                // the previous one; a null status, or a controller that says the service should
                // not run, stops the service instead.
                if (status != null && ConnectionController.shouldRunService()) {
                    try {
                        service.getSystemService(NotificationManager::class.java)
                            ?.notify(4732, service.buildNotification(status))
                    } catch (ignored: Throwable) {
                    }
                    return
                }
                service.stopSelf()
            }
            // A null value is sent as FlowSymbols.NULL.
            2 -> (payload as ChannelForwarder).channel.send(value ?: FlowSymbols.NULL)
            3 -> {
                (payload as Ref.ObjectRef<Any?>).element = value
                // Collection ends at the first value, which has already been stored in the ref;
                // the exception carries this collector.
                throw AbortFlowException(this)
            }
            // Fires when the lifecycle is at CREATED or any state ordered below it.
            4 -> if ((value as LifecycleState) <= LifecycleState.CREATED) {
                val node = payload as BackdropNode
                node.release(node.state)
            }
            5 -> (payload as ScaleState).setScale((value as Number).toFloat())
            6 -> {
                // The whole dynamic shortcut set is replaced, with shortcut ids of the form
                // project:<id> and rank equal to list position. Each shortcut opens MainActivity
                // with the NEW_SESSION action and the project id as an extra. Any exception leaves
                // the previous shortcuts in place.
                val projects = value as List<NamedItem>
                val app = payload as HypernovaApp
                try {
                    ShortcutManagerCompat.setDynamicShortcuts(
                        app,
                        projects.mapIndexed { index, project ->
                            ShortcutInfoCompat.Builder(app, "project:${project.id}")
                                .setShortLabel(project.name)
                                .setLongLabel(app.getString(R.string.shortcut_project_long, project.name))
                                .setIcon(IconCompat.createWithAdaptiveBitmap(appIconBitmap(app)))
                                .setRank(index)
                                .setIntent(
                                    Intent(app, MainActivity::class.java)
                                        .setAction("com.pelritra.hypernova.NEW_SESSION")
                                        .putExtra("project", project.id),
                                )
                                .build()
                        },
                    )
                } catch (ignored: Exception) {
                }
            }
            7 -> {
                value as String
                (payload as MainActivity).recreate()
            }
            8 -> (payload as DragBackState).progress.setScale((value as Number).toFloat())
            else -> {
                // Only a ReleaseEvent clears the flag; other events are ignored.
                val event = value as UiEvent
                if (event is ReleaseEvent) (payload as MutableState<Boolean>).value = false
            }
        }
    }
}

/** The app's icon drawn over an adaptive icon's whole 108 dp square, for the project shortcuts. */
private fun appIconBitmap(context: Context): Bitmap {
    // 108 dp converted to pixels, for example 108 × 2.75 = 297 px at a density of 2.75.
    val size = Math.round(108 * context.resources.displayMetrics.density)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val icon = context.packageManager.getApplicationIcon(context.applicationInfo)
    // The icon is stretched over the full square, not inset.
    icon.setBounds(0, 0, size, size)
    icon.draw(Canvas(bitmap))
    return bitmap
}
