package unnamed

import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// AwakeUiKt's own helpers: the keep-awake section's requests, its setup hint and countdown clock,
// the quick-phrase chips and editor, the edge fade of their row, and the dialog frame.

// Where AwakeSection's requests report a failure: the text goes to the controller's message
// callback (ValueConverter3 kind 28 hands it to ConnectionController.backgroundFlag, which the
// view model sets to its showToast).
object LocalAwakeActions {
    @JvmField
    val local = FlowSource(object : Provider2 {
        override fun invoke(): Any? = ValueConverter3(28)
    })

    val current: (String) -> Unit
        @Composable get() {
            val sink = (currentComposer as Composer).consume(local) as Mapper2
            return { text -> sink.map(text) }
        }
}

// What the keep-awake section asks of the link to the computer: which agents are ready (the
// backpack help names them), a change of the awake mode ("working", "backpack", "off") and an
// extension of the backpack time. The link to the computer (AgentSessionRepository) answers the
// two requests as its other calls: the computer's answer, or a failure (ResultFailure).
interface AgentSettings {
    fun primaryAgentReady(): Boolean

    fun codexReady(): Boolean

    suspend fun wake(mode: String): Any?

    suspend fun extendBackpack(): Any?
}

// The two requests as the link to the computer makes them (AgentSessionRepository.wake and extendBackpack): the
// computer's answer, or its refusal (an error status, such as extend outside the backpack) as a ResultFailure.
suspend fun AgentSessionRepository.postAwake(path: String, body: org.json.JSONObject): Any? = try {
    api.postJson(path, body)
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Exception) {
    ResultFailure(e)
}

// A tap on a mode. Backpack before the lid-closed setup is done raises the setup hint. The mode is
// shown at once (pendingMode) and sent; a failure is told through send (its message, else
// err_awake), and the pending mode is cleared after either outcome.
fun selectAwakeMode(
    key: String,
    info: MacAwakeState,
    selected: String,
    scope: CoroutineScope,
    setupHint: MutableState<Boolean>,
    pendingMode: MutableState<String?>,
    settings: AgentSettings,
    send: (String) -> Unit,
    resources: Resources,
) {
    if (key == selected) return
    if (key == "backpack" && !info.lidClosedOk) setupHint.value = true
    pendingMode.value = key
    scope.launch {
        ResultFactory.exceptionOrNull(settings.wake(key))?.let { send(it.message ?: resources.getString(R.string.err_awake)) }
        pendingMode.value = null
    }
}

// The extend button: one request at a time; a failure is told through send as in selectAwakeMode.
fun extendBackpack(
    scope: CoroutineScope,
    extending: MutableState<Boolean>,
    settings: AgentSettings,
    send: (String) -> Unit,
    resources: Resources,
) {
    if (extending.value) return
    extending.value = true
    scope.launch {
        ResultFactory.exceptionOrNull(settings.extendBackpack())?.let { send(it.message ?: resources.getString(R.string.err_awake)) }
        extending.value = false
    }
}

// Once the computer reports the lid-closed setup done, the setup hint is dropped.
fun watchAwakeSetup(info: MacAwakeState, setupHint: MutableState<Boolean>) {
    if (info.lidClosedOk) setupHint.value = false
}

// The clock of a countdown: while a sleep deadline stands, the time now, every second.
suspend fun MutableState<Long>.tickAwakeClock(info: MacAwakeState) {
    if (info.sleepAt == null) return
    while (true) {
        value = System.currentTimeMillis()
        delay(1000L)
    }
}

// One chip a phrase: a tap sends it (SwitchTask kind 12), a long press opens its editor
// (ScopeAction: editingIndex), each with its haptic feedback.
fun LazyListScope.quickPhraseChips(
    phrases: List<*>,
    editLabel: String,
    view: View,
    editingIndex: MutableState<Int?>,
    onPick: (String) -> Unit,
) {
    val pick = object : Mapper2 {
        override fun map(obj: Any?): Any? = onPick(obj as String)
    }
    items(phrases.size) { index ->
        val phrase = phrases[index] as String
        AppText(
            phrase,
            Modifier.cardOutline(false, Corner(16f))
                .combinedClickable(onLongClickLabel = editLabel, onLongClick = { ScopeAction(view, index, editingIndex).invoke() }) {
                    SwitchTask(view, pick, phrase, 12).invoke()
                }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            Typography.caption,
            ColorPalette.secondary,
            1,
        )
    }
}

// The quick-phrase editor in its dialog's column: ComposeLambdaHolder's body 9 (title, field,
// delete, cancel and save).
@Composable
fun ColumnScope.QuickPhraseEditor(text: MutableState<String>, onDelete: () -> Unit, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    val save = object : vs0 {
        override fun j(value: Any?): Any? = onSave(value as String)
    }
    ComposeLambdaHolder(text, provider(onDelete), provider(onDismiss), save).d(this, currentComposer, 0)
}

private fun provider(block: () -> Unit): Provider2 = object : Provider2 {
    override fun invoke(): Any? = block()
}

// Which edges of a scrolling list fade out: 1 its start and end (a row), 2 its top and bottom.
class EdgeFade(val axis: Int)

// The list's content fades to nothing over length dp at both ends of the axis.
fun scrollEdgeFade(modifier: Modifier, fade: EdgeFade, length: Float = 20f): Modifier =
    modifier.andThen(EdgeFadeElement(fade.axis, length))

private data class EdgeFadeElement(val axis: Int, val length: Float) : ModifierNodeElement() {
    override fun create(): ModifierNode = EdgeFadeNode(this)

    override fun update(node: ModifierNode) {
        (node as EdgeFadeNode).element = this
        node.invalidateDraw()
    }
}

private class EdgeFadeNode(var element: EdgeFadeElement) : ModifierNode(), DrawNode {
    override fun draw(scope: DrawScope) {
        val canvas = scope.canvas
        val layer = canvas.saveLayer(0f, 0f, scope.width, scope.height, null)
        scope.drawContent()
        val horizontal = element.axis == 1
        val size = if (horizontal) scope.width else scope.height
        val fade = minOf(element.length * scope.density, size / 2)
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        val stops = floatArrayOf(0f, fade / size, 1f - fade / size, 1f)
        val colors = intArrayOf(0, -0x1000000, -0x1000000, 0)
        paint.shader = if (horizontal) {
            LinearGradient(0f, 0f, size, 0f, colors, stops, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, 0f, size, colors, stops, Shader.TileMode.CLAMP)
        }
        canvas.drawRect(0f, 0f, scope.width, scope.height, paint)
        canvas.restoreToCount(layer)
    }
}

// The Kotlin screens' dialog: UiKit.ConfirmDialog with the title, detail line, message, confirm
// and dismiss buttons, background and the content of its column.
@Composable
fun AppDialog(
    title: String,
    onDismiss: () -> Unit,
    confirm: DialogAction? = null,
    detail: String? = null,
    message: String? = null,
    dismiss: DialogAction? = null,
    background: Fill? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    UiKit.ConfirmDialog(onDismiss, title, confirm, null, detail, message, dismiss, background, false, null, null, content)
}

// The awake section's status line comes in as a short fade.
fun AnimatedContentTransitionScope<Pair<String, Long>>.awakeLineTransition(): ContentTransform = ContentTransform(tween(220))

// The awake section's status line: its text in its colour, as a caption.
val awakeLineContent: @Composable AnimatedContentScope.(Pair<String, Long>) -> Unit = { line ->
    AppText(line.first, Modifier, Typography.caption, line.second)
}
