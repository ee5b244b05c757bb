package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.lang.ref.WeakReference
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.coroutines.delay

internal val EMPTY_ARRAY = emptyArray<c70>()

// Walks up the view tree until the lifecycle/saved-state owner depth or a view holding a composition context.
fun findComposeRoot(view: View): View {

    // A detached view has no reliable parents to walk, so it is its own root.
    if (!view.isAttachedToWindow) {
        return view
    }

    val lifecycleOwnerTarget =
        findNearestTagIndex(view, R.id.view_tree_lifecycle_owner)

    val savedStateTarget =
        findNearestTagIndex(view, R.id.view_tree_saved_state_registry_owner)

    // Depth is counted from the starting view (0 is the view itself); the nearer of the two owners
    // bounds the search.
    val searchTarget = minOf(lifecycleOwnerTarget, savedStateTarget)

    var index = 0
    var previous: View = view
    var beforePrevious: View = view
    var candidate: View? = view

    while (candidate != null) {

        if (index == searchTarget) {
            // A candidate whose parent is not a ViewGroup is the top of the tree, so the child one
            // step below it is returned instead.
            return if (candidate.parent !is ViewGroup) previous else candidate
        }

        // A view carrying a composition context ends the walk even before the target depth is
        // reached.
        if (getViewCompositionContext(candidate) != null) {
            return candidate
        }

        index++
        val parent = ViewTreeHelper.getViewParentOrTag(candidate)

        beforePrevious = previous
        previous = candidate
        candidate = parent as? View
    }

    // Reached only when the walk runs off the top without meeting the target depth or a
    // composition context; returns the view two steps below the last one visited.
    return beforePrevious
}

fun Modifier.applyOptionalModifier(condition: Boolean): Modifier {
    // The empty Modifier leaves the chain unchanged when the condition is false.
    val nextElement = if (condition) OptionalModifierElement() else Modifier

    return then(nextElement)
}


fun handshakeFrom(session: SSLSession): jw0? {
    val empty = emptyList<Certificate>()

    val cipherSuiteString = session.cipherSuite
    if (cipherSuiteString == null) {
        Logger2.onNull("cipherSuite == null")
        return null
    }
    // These names mean the handshake never agreed on a cipher, so there is no usable session to
    // describe.
    if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
        Logger2.onInvalid("cipherSuite == $cipherSuiteString")
        return null
    }

    val cipherSuite = sz.b.l(cipherSuiteString)

    val tlsVersionString = session.protocol
    if (tlsVersionString == null) {
        Logger2.onNull("tlsVersion == null")
        return null
    }

    if (tlsVersionString == "NONE") {
        Logger2.onInvalid("tlsVersion == NONE")
        return null
    }

    val tlsVersion = StringResources.parseTlsVersion(tlsVersionString)

    // peerCertificates throws when the peer was not authenticated; that case is treated as having
    // no peer certificates.
    val outer = try {
        session.peerCertificates?.let {
            of3.l(*it)
        } ?: empty
    } catch (e: SSLPeerUnverifiedException) {
        empty
    }

    val localCertificates = session.localCertificates?.let {
        of3.l(*it)
    } ?: empty

    // Peer certificates are handed over through a lambda that returns the list already read.
    return jw0(tlsVersion, cipherSuite, localCertificates) { outer }
}

fun getViewCompositionContext(view: View): ViewCompositionContext? {
    val ref = view.getTag(R.id.androidx_compose_ui_view_compose_view_context) as? WeakReference<*>
    // Returns null when the tag is absent, is not a WeakReference, or has been cleared.
    return ref?.get() as ViewCompositionContext?
}

fun unpackFloatHigh(packedValue: Long): Float {
    return Float.fromBits((packedValue shr 32).toInt())
}

fun hasFlagBit2(flags: Long): Boolean {
    // Infix `and` binds tighter than `!=`, so this reads as (2L and flags) != 0L.
    return (1 shl 1).toLong() and flags != 0L
}

fun resolveLazyValue(obj: Bounds): BoundsValue {
    val target = obj.target
    return BoundsResolver.resolve(target, obj) as BoundsValue
}

fun copyWithDefaults(input: AuthData): AuthConfig =
    AuthConfig(
        input.id,
        input.enabled,
        input.onlyOnce,
        input.trigger,
        input.action,
        input.template,
        steps = input.steps,
        outputs = input.outputs,
        budget = input.budget,
    )

/**
 * Tests only the lowest bit; (1L and flags) is compared against zero.
 */
fun hasFlagBit1(value: Long): Boolean = 1L and value != 0L

/**
 * Matrices are column-major, so a, b, c form row 0. Each entry is a cofactor over det; a singular
 * matrix (det 0) yields Infinity or NaN entries. Fewer than 9 elements throws, and any elements
 * past 9 stay 0.
 */
fun invertMatrix3x3(m: FloatArray): FloatArray {
    val a = m[0]; val b = m[3]; val c = m[6]
    val d = m[1]; val e = m[4]; val f = m[7]
    val g = m[2]; val h = m[5]; val i = m[8]

    val A = e * i - f * h
    val B = f * g - d * i
    val C = d * h - e * g

    val det = a * A + b * B + c * C

    val out = FloatArray(m.size)

    out[0] = A / det
    out[1] = B / det
    out[2] = C / det

    out[3] = (c * h - b * i) / det
    out[4] = (a * i - c * g) / det
    out[5] = (b * g - a * h) / det

    out[6] = (b * f - c * e) / det
    out[7] = (c * d - a * f) / det
    out[8] = (a * e - b * d) / det

    return out
}

fun multiplyMatrix3x3(a: FloatArray, b: FloatArray): FloatArray {
    val result = FloatArray(9)
    // Short input gives an all-zero matrix rather than throwing.
    if (a.size < 9 || b.size < 9) return result

    result[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2]
    result[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2]
    result[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2]
    result[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5]
    result[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5]
    result[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5]
    result[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8]
    result[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8]
    result[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8]

    return result
}

fun transformVector3(matrix: FloatArray, vector: FloatArray): FloatArray {
    // The vector is changed in place and the same array is returned; short input is returned
    // untouched.
    if (matrix.size < 9 || vector.size < 3) return vector

    // Components are copied first because the writes below overwrite them.
    val x = vector[0]
    val y = vector[1]
    val z = vector[2]

    vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z
    vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z
    vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z

    return vector
}

fun withRenderContext(
    renderContext: RenderContext,
    page: z63,
    effect: IntTransform,
) {
    // Reads here do not subscribe the caller to state changes; if layout, session or coordinates
    // is missing, nothing is updated.
    Snapshot.withoutReadObservation {
        val absoluteFrame = renderContext.currentLayout() ?: return
        val rotationFrame = renderContext.session ?: return
        val pageRect = renderContext.layoutCoordinates() ?: return

        TextLayoutUtils.updateFocusedRect(
            page,
            renderContext.delegate,
            absoluteFrame.layout,
            pageRect,
            rotationFrame,
            renderContext.hasFocus(),
            effect,
        )
    }
}

@Composable
fun AutoModeStatus(
    repo: ApiRepository,
    auto: AuthData,
    sched: AutomationsState,
    text: LocalizedContext,
    time: SummaryContext,
    ts: Long,
    onEdit: () -> Unit,
    onOpen: Mapper2,
    onRun: (AuthData) -> Unit,
    modifier: Modifier,
    onStop: (AuthData) -> Unit,
    mode: Boolean,
) {
    val zid = time.zoneId
    val next = auto.nextAt
    val on = auto.enabled
    val problem = auto.problem

    val context = LocalContext.current
    val last = auto.lastRun
    // "needs_you" marks a run waiting on the user; it draws the attention border.
    val flow = last?.state == "needs_you"

    val actions = ActionResolver.resolveActions(auto)

    val desc = if (auto.steps != null)
        AutomationSummary.describeAutomation(text, auto.trigger, actions, auto.outputs, auto.onlyOnce, time)
    else AutomationSummary.describeTriggered(text, auto.trigger, auto.action, auto.onlyOnce, time)

    val runSummary = if (last != null) {
        ModelMapper.buildRunSummary(
            text,
            last,
            ts,
            zid,
            ItemUtils.runSource(repo, last),
            ItemUtils.automationTarget(context, repo, auto),
            ItemUtils.automationExtras(auto),
        )
    } else null

    val live = auto.lastRun?.permissionMode

    // A run that used a different mode than an "auto" label asked for takes precedence over the
    // stored problem code.
    var problem_id = if (auto.latestLabel() == "auto" && live != null && live != "auto") {
        stringResource(R.string.au_problem_mode, getModeLabel(live))
    } else {
        when (problem) {
            "no_provider" -> stringResource(R.string.au_problem_no_provider)
            "no_battery" -> stringResource(R.string.au_problem_no_battery)
            "no_project" -> stringResource(R.string.au_problem_no_project)
            "output_lost" -> stringResource(R.string.wf_problem_output_lost)
            "no_glasses" -> stringResource(R.string.au_problem_no_glasses)
            "outside_projects" -> stringResource(R.string.au_problem_outside)
            "bad_definition" -> stringResource(R.string.au_problem_bad_definition)
            "no_gh" -> stringResource(R.string.wf_problem_no_gh)
            "mode_unavailable" -> stringResource(R.string.au_problem_mode, getModeLabel(live ?: "default"))
            "no_hooks" -> stringResource(R.string.wf_problem_no_hooks)
            "no_model" -> stringResource(R.string.au_problem_no_model)
            "no_session" -> stringResource(R.string.au_problem_no_session)
            else -> null
        }
    }

    // Not shown again when the last run already reports the same problem.
    if (problem_id == null || last?.reason != null && last.reason == problem) {
        problem_id = null
    }

    val status_phrase = when {
        // The raw problem code suppresses the schedule line even when its message was cleared
        // above.
        problem != null || problem_id != null -> null
        !on -> null
        sched.paused -> stringResource(R.string.au_paused)

        next == null -> null
        else -> text.getString(
            R.string.au_next,
            ModelMapper.formatRelativeWhen(
                text,
                next,
                ts,
                zid,
            ),
        )
    }

    // Disabled automations render at half alpha unless a run is still pending.
    val active = on || last?.isPending() == true

    val highlight: Color? = if (flow) ColorPalette.attention else null

    AutomationCard(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer { alpha = if (active) 1f else 0.5f },
        borderColor = highlight,
        onClick = onEdit,
        onClickLabel = stringResource(R.string.au_edit),
        content = {
            AutoModeStatusBody(
                auto,
                flow,
                last,
                mode,
                onRun,
                desc,
                actions,
                problem_id,
                status_phrase,
                onStop,
                runSummary,
                repo,
                text,
                time,
                ts,
                onOpen,
            )
        },
    )
}

@Composable
fun getModeLabel(mode: String): String = stringResource(
    when (mode) {
        "bypassPermissions" -> R.string.au_mode_no_asking
        "read-only" -> R.string.cx_mode_read_only
        "auto" -> R.string.au_mode_auto
        "acceptEdits" -> R.string.au_mode_edits
        "default" -> R.string.au_mode_ask
        "workspace-write" -> R.string.cx_mode_can_edit
        else -> R.string.au_mode_allowed
    },
)

@Composable
fun HomeStatusBanner(
    repo: ApiRepository,
    bottomNavInset: Float,
    fabInset: Float,
    onNavigate: Function2<Any?, Any?, Unit>,
    navController: Mapper2,
) {
    val offset = LocalAnimationSpec.current
    val progress = repo.automationStore()
    val snapshot = progress.currentState()

    val phase = ItemUtils.localizedContext()

    val extract = !repo.isLocalMode() && repo.connection().state != ConnectionState2.Connected
    val allowed = remember { mutableStateOf<Long?>(null) }

    // Records the moment the connection dropped, so the clock below stays fixed while
    // disconnected.
    LaunchedEffect(extract) {
        allowed.value = if (extract) System.currentTimeMillis() else null
    }

    val route_visible = !extract && snapshot != null && snapshot.automations.any {
        it.lastRun?.isPending() == true
    }

    // Ticks the clock while any automation run is pending.
    val presence_visible = produceState(System.currentTimeMillis(), route_visible) {
        while (route_visible) {
            delay(1000)
            value = System.currentTimeMillis()
        }
    }

    // The frozen disconnect time wins over the ticking clock.
    val route_id = allowed.value ?: presence_visible.value

    val counter = ItemUtils.summaryContext(repo, route_id)
    val id = LocalCurrentScreenHolder.current
    val scope = LocalSetModalNavStateHolder.current
    val context = LocalContext.current
    val group = LocalModalNavStateHolder.current
    val nav = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
    val timeline = ModifierUtils.rememberRetryState(repo, phase, counter.zoneId)
    val banner = Modifier.fillMaxSize().animatedScreen(offset, 1.0F, "home")
    // The fixed 84 dp and 196 dp are added to the insets so the first and last items clear the
    // navigation bar and the FAB.
    val pins = PaddingValues(top = (bottomNavInset + 84.0F).dp, bottom = (fabInset + 196.0F).dp)
    val spacing = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)

    LazyColumn(
        modifier = banner,
        contentPadding = pins,
        verticalArrangement = spacing,
    ) {
        HomeStatusContent(
            snapshot,
            phase,
            counter,
            route_id,
            extract,
            id,
            progress,
            scope,
            context,
            repo,
            allowed,
            onNavigate,
            navController,
            timeline,
            nav,
            group,
        )
    }
}

@Composable
fun StatusIndicator(
    status: GlyphType,
    pillText: Modifier = Modifier,
    size: Float = 18.0F,
    modifier2: Long,
    textSize: Float = 1.5F,
) {
    Canvas(modifier = pillText.size(size.dp)) {
        drawStatusGlyph(textSize, status, modifier2)
    }
}

// Packs (c * a, d * b) into one long, x in the high and y in the low 32 bits.
fun packFloatPair(a: Float, b: Float, c: Float, d: Float): Long =
    (c * a).toRawBits().toLong() shl 32 or
        ((d * b).toRawBits().toLong() and 4294967295L)

fun drawGradientSegment(
    x: Float,
    y: Float,
    x0: Float,
    y0: Float,
    x1: Float,
    y1: Float,
    color: Color,
    scope: DrawScope,
    brush: Stroke,
) {
    // Endpoints are fractions of (x, y); with x=200, y=100, x0=0.5, y0=0.1, the start is (100,
    // 10).
    scope.drawLine(
        color = color,
        start = Offset(packFloatPair(x, y, x0, y0)),
        end = Offset(packFloatPair(x, y, x1, y1)),
        strokeWidth = brush.width,
        cap = StrokeCap.Round,
    )
}

fun drawSoftEdge(
    x: Float,
    y: Float,
    x0: Float,
    y0: Float,
    x1: Float,
    y1: Float,
    color: Color,
    scope: DrawScope,
    brush: Stroke,
) {
    val p1 = packFloatPair(x, y, x0, y0)
    // The size is (x1 * x, y1 * y), built the same way as packFloatPair.
    val p0 = (x1 * x).toRawBits().toLong() shl 32 or
            ((y * y1).toRawBits().toLong() and 4294967295L)
    // The corner radius is 8% of x on both axes; x=100 gives 8.
    val radius = x * 0.08f
    val width = radius.toRawBits().toLong() shl 32 or
            (radius.toRawBits().toLong() and 4294967295L)
    scope.drawRoundRect(
        color = color,
        topLeft = Offset(p1),
        size = Size(p0),
        cornerRadius = CornerRadius(width),
        style = brush,
    )
}
