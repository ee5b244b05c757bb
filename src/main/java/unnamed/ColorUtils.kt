/*
 * Gathers in one companion object the static helpers and hand-built composables that the screens
 * call. The helpers cover a generation-checked claim lock, colour-space maths on column-major 3×3
 * matrices, packed-long comparisons, Bundle building, emoji-font lookup, text-input sessions and
 * view-tree walks. The composables include the automations header, the new-session sheet, run rows
 * and selection handles. Each composable folds its parameters' changes into dirty bits, skips its
 * body when all of them read unchanged, emits nodes (start, create or reuse, then policy, locals,
 * hash and modifier) and registers a restart block. Below the class, aliases, holders and small
 * callback, effect and restart classes map the names these call onto real members.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.graphics.BlendModeColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import com.pelritra.hypernova.R
import unnamed.Applier
// The emoji font's configuration and its loader (BackgroundTask kind 1 loads it).
import unnamed.FontRequestConfig as EmojiConfig
import unnamed.FontRequestLoader as FontRequestEmojiConfig
import unnamed.Applier as NodeUpdates
import unnamed.ClaimState as TrackedState
import unnamed.CompositionLocalMap
import unnamed.CompositionLocalMap as ViewCompositionContext
import unnamed.Modifier as UiModifier
import unnamed.Modifier as hs1
import unnamed.ModifierMaterializer
import unnamed.ModifierMaterializer as ModifierOps
import unnamed.StringResources
import unnamed.StringResources as Resources2
import unnamed.Strings as ComposeInline
import unnamed.Strings as LayoutShortcuts
import unnamed.StateFactory as States
import unnamed.Provider2 as ActionCallback
import unnamed.Provider2 as ClickHandler
import unnamed.Mapper2 as ValueCallback
import unnamed.ContentLambda9 as EffectBlock
import unnamed.RangeMath as TextRangeOps
import androidx.compose.foundation.interaction.MutableInteractionSource as TouchSource
import unnamed.StringResources as r51
import unnamed.TextComposables as Texts
import unnamed.Typography as TextStyles
import unnamed.Typography as Typography2
import unnamed.SizeModifiers
import unnamed.Mapper2
import unnamed.Clickable as Semantics
import unnamed.Applier as NodeUpdater
import unnamed.Mapper2 as SemanticsBlock
import unnamed.RangeMath as Ranges
import unnamed.ModifierCompanion
import unnamed.ModifierCompanion as ModifierRoot
import unnamed.LoadedSessionState as SessionPreferences
import unnamed.ModelMapper as RunTimes
import unnamed.LocalizedContext as TimeStrings
import unnamed.SummaryContext as TimePrefs
import unnamed.SummaryContext as TimeSettings
import unnamed.RunRecord as RunItem
import unnamed.ModelInfo as Model
// The Codex models the computer lists (ChatRepository.parseModels), as the new-session sheet names them.
import unnamed.ModelOption as ModelInfo
import unnamed.ModelMapper
import unnamed.LocalizedContext
import unnamed.SummaryContext
import unnamed.AutomationRetry as ModifierUtils
import unnamed.ConnectionState as ConnectionState2
import unnamed.LocalShowMessage as LocalSetModalNavStateHolder
import unnamed.LocalNavigator as LocalModalNavStateHolder
import unnamed.MiscUtils as ViewTreeHelper
import unnamed.FocusTraversalUtils as InsetsPadding
import unnamed.Project2 as Project
import unnamed.ServiceRepository
import unnamed.ServiceRepository as SessionClient
import unnamed.ModelInfo as ModelChoice
import unnamed.ServiceRepository as SessionRegistry
import unnamed.ComposableBlock
import unnamed.ComposableBlock as RowAction
import androidx.compose.foundation.layout.padding
import unnamed.AutomationRowParts as ItemUtils
import unnamed.Source2 as SelectionController
import unnamed.HypernovaUiHelpers as Handles
import unnamed.HypernovaUiHelpers
import unnamed.Source2
import unnamed.Source2 as SelectionState
import unnamed.CancelableCallback as DragObserver
import unnamed.TimeSource as OffsetProvider
import unnamed.SwitchingPointerHandler as DragPointerHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import unnamed.AttachActions as AttachmentPickers
import unnamed.AttachRequest as AttachmentState
import androidx.compose.ui.graphics.alpha
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import unnamed.AccountName as AuthConfigDraft
import unnamed.PointerInputKt as PointerInput
import unnamed.Padding2 as Clipping
import unnamed.Color as Colors
import unnamed.Color as UiColor
import unnamed.ModifierUtils as Backgrounds
import unnamed.Padding2 as ClipModifiers
import unnamed.ButtonTone
import unnamed.Color as PackedColor
import unnamed.Density as ScreenDensity
import unnamed.AudioDispatcher as ColorConversions
import unnamed.ButtonTone as StatusTone
import unnamed.ButtonStyle
import unnamed.IconType
import unnamed.Provider2
import unnamed.ButtonStyle as ButtonVariant
import unnamed.IconType as AppIcon
import unnamed.IconType as Glyph
import unnamed.FocusTraversalUtils
import unnamed.FocusTraversalUtils as ClickModifiers
import unnamed.ModifierCompanion as EmptyUiModifier
import unnamed.WeightElement as WeightModifier
import unnamed.MutableState
import unnamed.MutableState as MutableCell
import unnamed.WhitePoint as ChromaPoint
import unnamed.ColorSpaceSpec as ColorSpaceBase
import unnamed.ColorSpaceSpec as TransformedColorSpace
import unnamed.PeerCertificates as jw0
import unnamed.PixelRounding as LineMeasurement
import unnamed.SlotHolder as d73
import unnamed.PendingNode as nf1
import unnamed.Anchor
import unnamed.Anchor as a41
import unnamed.Listener as l03
import unnamed.Link as g73
import unnamed.IntTransform
import unnamed.IntTransform as bz1
import unnamed.Automation as AuthData
import unnamed.ConfigHolder2 as Provider
import unnamed.AndroidPointerIcon as PointerIconType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerHandlerScope
import unnamed.DialogWrapper as yc0
import unnamed.RenderSettings as wc0
import unnamed.Provider2 as ks0
import unnamed.LayoutDirection as rb1
import unnamed.MiscUtils
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sign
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
import androidx.compose.runtime.cache
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawLine
import androidx.compose.ui.graphics.drawscope.drawRoundRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.ref.WeakReference
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.UUID
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import android.view.HapticFeedbackConstants

// The scope of one awaitPointerEventScope block is a CoroutineScopeHolder, whose node holds the
// current event; the interface gives awaitPointerEvent its PointerEvent result.
private val PointerHandlerScope.node: PointerInputNode get() = (this as CoroutineScopeHolder).node

// A Dialog's window and view (DialogWrapper, DialogLayout) by the names DialogHost reads: m the
// composed view, p its content, t whether it composes again on attach, e() createComposition; g
// is the properties' level (RenderSettings is the dialog's properties).
private val yc0.m: DialogLayout get() = composition
private val DialogLayout.p: MutableState<Any> get() = content
private var DialogLayout.t: Boolean
    get() = createOnAttach
    set(value) { createOnAttach = value }
private fun DialogLayout.e() = createComposition()
private val wc0.g: Int get() = level

// A view's parent as the tag walk climbs it: the parent, or the one a detached view keeps in its tag.
private val ViewParents = object {
    fun getParent(view: View): android.view.ViewParent? = MiscUtils.getViewParentOrTag(view)
}

// An automation's trigger is what it waits on (status): a schedule (Time, OnceTrigger, EveryItem,
// CronTrigger) runs by itself, any other trigger holds the automation until its event comes. Its
// next run is nextAt; the last run is running while it is active (running or needing you).
private val AuthData.status: Trigger get() = trigger
private val AuthData.nextRunAt: Long? get() = nextAt
private fun RunItem.isRunning(): Boolean = isActive()
/**
 * These four schedule kinds are the only triggers AutomationsHeader does not treat as a wait. The
 * aliases let its `is` tests read as statuses.
 */
private typealias StatusIdle = Time
private typealias StatusScheduled = OnceTrigger
private typealias StatusRunning = EveryItem
private typealias StatusFinished = CronTrigger
/**
 * These are the wait kinds AutomationsHeader turns into subtitles of their own. It tests them in
 * this order: reset, limit, session, power, webhook, files, WaitGithub, hook.
 */
private typealias WaitReset = ResetState
private typealias WaitLimit = WindowLimit
private typealias WaitSession = SessionEvent
/**
 * This is a single instance rather than a type, so the header tests it with != where it tests the
 * other kinds with `is`.
 */
private val WaitPower = PluggedInTrigger.INSTANCE
private typealias WaitPowerState = BatteryItem
private typealias WaitWebhook = WebhookTrigger
private typealias WaitFiles = FileWatch
private typealias WaitGithub = GithubSource
private typealias WaitHook = Hook

// The next run as the automations header shows it (ModelMapper.formatRelativeWhen).
private val RelativeTime = object {
    fun formatNext(labels: TimeStrings, at: Long, now: Long, zone: java.time.ZoneId): String =
        RunTimes.formatRelativeWhen(labels, at, now, zone)
}

// The composer's changed(Long) and changed(Boolean) under the letters the first half calls them by.
private fun Composer.e(value: Long): Boolean = changed(value)
private fun Composer.g(value: Boolean): Boolean = changed(value)

// A gesture block that dispatchOnce runs once per gesture, inside the pointer scope (the carried
// suspend lambdas the gesture handlers pass).
typealias GestureHandler = suspend PointerHandlerScope.() -> Unit

// The snapshot's Claude Code (PlanInfo) and Codex (CodexState) presence under the names
// pickByFlags reads: Claude Code is there (tabActive), Codex is there (useLegacyInput, submitGate).
private val PlanInfo.tabActive: Boolean get() = available
private val CodexState.useLegacyInput: Boolean get() = available
private val CodexState.submitGate: Boolean get() = available

// Colour, bundle, emoji and render-effect helpers. Members used here that other parts of
// this class declare:
// fun unpackFloatHigh(l: Long): Float
// fun invertMatrix3x3(fs: FloatArray): FloatArray
// fun hasFlagBit1(l: Long): Boolean
// fun hasFlagBit2(l: Long): Boolean
// fun multiplyMatrix3x3(fs: FloatArray, fs1: FloatArray): FloatArray
// fun transformVector3(fs: FloatArray, fs1: FloatArray): FloatArray
// fun scaleColorAlpha(d: TintHazeColorEffect, f1: Float): PackedColor?
abstract class ColorUtils : ColorUtilsBase() {
    companion object {
        @JvmField
        val LOCK = Any()

        @JvmStatic
        fun tryClaim(state: TrackedState, generation: Int, owner: ClaimMarker2): Boolean {
            val lock = LOCK
            synchronized(lock) {
                if (state.generation != generation) return false
                state.owner = owner
                state.generation = state.generation + 1
                return true
            }
        }

        @JvmStatic
        fun boundsInCoordinates(bounds: tf2, source: qb1, target: qb1): tf2 {
            // Unless both coordinate objects pass i0(), the method returns the fixed tf2.e value
            // instead of a mapped rectangle.
            if (source.i0() && target.i0()) {
                val size = bounds.e()
                return q31.m(target.x(q31.C(source), size), bounds.d())
            }
            return tf2.e
        }

        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

        @JvmField
        val LAMBDA_1088001106 = ComposableBlock(1088001106, false, IndexLambda(1))

        @JvmField
        val emptyDescriptors: Array<Descriptor> = emptyArray()

        @JvmField
        val LAMBDA_MINUS_1996421272 = ComposableBlock(-1996421272, false, ComposeLambda5(20))

        @JvmField
        val LAMBDA_MINUS_1774951637 = ComposableBlock(-1774951637, false, ComposeLambda5(21))

        @JvmField
        val LAMBDA_472085332 = ComposableBlock(472085332, false, ComposeLambda5(22))

        @JvmField
        val LAMBDA_235467507 = ComposableBlock(235467507, false, ComposeLambda5(23))

        @JvmField
        val LAMBDA_1097269031 = ComposableBlock(1097269031, false, ComposeLambda5(24))

        @JvmField
        val REGISTRY = SharedRegistry()

        @JvmField
        val DEFAULT_OPTION = IntOption(3)

        /**
         * The numbers are the platform pointer-icon type constants that the field names stand for:
         * default, hand and text.
         */
        @JvmField
        val POINTER_DEFAULT = PointerIconType(1000)

        init {
            PointerIconType(1007)
        }

        @JvmField
        val POINTER_TEXT = PointerIconType(1008)

        @JvmField
        val POINTER_HAND = PointerIconType(1002)

        @JvmField
        val STATE_REG = NamedSymbol(1, "STATE_REG")

        @JvmField
        val STATE_COMPLETED = NamedSymbol(1, "STATE_COMPLETED")

        @JvmField
        val STATE_CANCELLED = NamedSymbol(1, "STATE_CANCELLED")

        @JvmField
        val NO_RESULT = NamedSymbol(1, "NO_RESULT")

        @JvmField
        val PARAM_CLAUSE_0 = NamedSymbol(1, "PARAM_CLAUSE_0")

        /** A glyph's stroke from (x1, y1) to (x2, y2), fractions of the area (IconPainter kind 2's; AudioDispatcher.c). */
        @JvmStatic
        fun d(width: Float, height: Float, x1: Float, y1: Float, x2: Float, y2: Float, color: Long, scope: DrawScope, outline: Outline) =
            ColorConversions.c(width, height, x1, y1, x2, y2, color, scope, outline)

        /** The point at fractions fx, fy of the area, packed as an offset (AudioDispatcher.d). */
        @JvmStatic
        fun e(width: Float, height: Float, fx: Float, fy: Float): Long = ColorConversions.d(width, height, fx, fy)

        /** A glyph's stroked rectangle at fractions (x, y) of the area, w by h of it. */
        @JvmStatic
        fun f(width: Float, height: Float, x: Float, y: Float, w: Float, h: Float, color: Long, scope: DrawScope, outline: Outline) =
            DrawScope.G(scope, color, e(width, height, x, y), e(width, height, w, h), 1.0f, outline, 104)

        @JvmStatic
        fun agentLabel(isCodex: Boolean, composer: Composer): String {
            val labelRes = if (isCodex) R.string.cx_agent_codex else R.string.claude
            return StringResources.stringResource(labelRes, composer)
        }

        /** The colour with its alpha set to alpha (SessionListItem's session hex, at 0.75). */
        @JvmStatic
        fun copyAlpha(alpha: Float, color: Long): Long = UiColor.withAlpha(alpha, color)

        @JvmStatic
        fun isIdle(scope: PointerHandlerScope): Boolean {
            return !scope.node.currentEvent.changes.any { it.pressed }
        }

        // Waits until no pointer of the scope is pressed any more
        @JvmStatic
        suspend fun awaitIdle(scope: PointerHandlerScope, pass: PointerPass) {
            // Checking the current event first lets a scope that is already idle return without
            // suspending for another event.
            if (isIdle(scope)) return
            var event = scope.awaitPointerEvent(pass)
            // Each awaitPointerEvent suspends until the next event on the given pass. The loop
            // ends with the first event in which no change is pressed, so the method never returns
            // while a finger is still down.
            while (event.changes.any { it.pressed }) event = scope.awaitPointerEvent(pass)
        }

        @JvmStatic
        suspend fun ScopedLayout.dispatchOnce(block: GestureHandler) {
            (this as PointerInputNode).awaitPointerEventScope(ScopedBlock(coroutineContext, block, null, 0))
        }

        @JvmStatic
        fun bundleOf(vararg it: Pair<String, Any?>): Bundle? {
            // The bundle is sized to the pair count up front, so its map need not grow while it is
            // filled.
            val b = Bundle(it.size)
            for ((key, value) in it) {
                when (value) {
                    // A null value keeps its key: it is stored as a null String.
                    null -> b.putString(key, null)
                    is Boolean -> b.putBoolean(key, value)
                    is Byte -> b.putByte(key, value)
                    is Char -> b.putChar(key, value)
                    is Double -> b.putDouble(key, value)
                    is Float -> b.putFloat(key, value)
                    is Int -> b.putInt(key, value)
                    is Long -> b.putLong(key, value)
                    is Short -> b.putShort(key, value)
                    is Bundle -> b.putBundle(key, value)
                    is CharSequence -> b.putCharSequence(key, value)
                    is Parcelable -> b.putParcelable(key, value)
                    is BooleanArray -> b.putBooleanArray(key, value)
                    is ByteArray -> b.putByteArray(key, value)
                    is CharArray -> b.putCharArray(key, value)
                    is DoubleArray -> b.putDoubleArray(key, value)
                    is FloatArray -> b.putFloatArray(key, value)
                    is IntArray -> b.putIntArray(key, value)
                    is LongArray -> b.putLongArray(key, value)
                    is ShortArray -> b.putShortArray(key, value)
                    is Array<*> -> {
                        // Arrays are routed by their declared element class, not by their
                        // contents. An Array<Any> holding only strings therefore matches none of
                        // the tests below and makes the call return null.
                        val componentType = value::class.java.componentType
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            // The !! cannot fail here: value is an array, and an array class
                            // always has a component type.
                            Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                                b.putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // String is tested before CharSequence, so string arrays get the
                            // narrower putter.
                            String::class.java.isAssignableFrom(componentType) -> {
                                b.putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                b.putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            // For a Serializable element type the whole array goes through
                            // putSerializable, because an array of serializable elements is itself
                            // serializable.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                b.putSerializable(key, value)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                Logger2.logError("Illegal value array type $valueType for key \"$key\"")
                                return null
                            }
                        }
                    }
                    is Serializable -> b.putSerializable(key, value)
                    is IBinder -> b.putBinder(key, value)
                    is Size -> b.putSize(key, value)
                    is SizeF -> b.putSizeF(key, value)
                    else -> {
                        val valueType = value.javaClass.canonicalName
                        Logger2.logError("Illegal value type $valueType for key \"$key\"")
                        return null
                    }
                }
            }
            return b
        }

        @JvmStatic
        fun pickByFlags(
            planInfo: PlanInfo?,
            codexState: CodexState?,
            fallback: Int,
            whenSubmitGate: Int,
            whenLegacyInput: Int,
        ): Int {
            // legacy holds only when plan info is present and not available; a null planInfo
            // counts as not legacy. Both later tests read the same available flag of codexState.
            // E.g. planInfo null and codexState available gives whenLegacyInput. planInfo
            // unavailable and codexState available gives whenSubmitGate. codexState null or
            // unavailable gives fallback.
            val legacy = planInfo != null && !planInfo.tabActive
            return when {
                !legacy && codexState != null && codexState.useLegacyInput -> whenLegacyInput
                legacy && codexState != null && codexState.submitGate -> whenSubmitGate
                else -> fallback
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            if (fromIndex <= toIndex) return
            Logger2.logError("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        @JvmStatic
        fun combineColorTransforms(
            sourceToXyzMatrix: FloatArray,
            srcWhite: FloatArray,
            dstWhite: FloatArray,
        ): FloatArray {
            // Both calls overwrite the caller's white arrays in place with their cone-space
            // values. Callers must therefore pass arrays they do not need afterwards.
            transformVector3(sourceToXyzMatrix, srcWhite)
            transformVector3(sourceToXyzMatrix, dstWhite)

            // This is the per-channel gain from the source white to the destination white. A zero
            // source component gives an infinite or NaN gain, which spreads through the whole
            // result.
            val whiteRgb = floatArrayOf(
                dstWhite[0] / srcWhite[0],
                dstWhite[1] / srcWhite[1],
                dstWhite[2] / srcWhite[2],
            )

            val destIndex = 0
            // Index i of a column-major matrix lies in row i % 3, so this scales row r by
            // whiteRgb[r]. That gives the product diag(gain) × matrix without a full multiply.
            val aligned = floatArrayOf(
                sourceToXyzMatrix[destIndex + 0] * whiteRgb[0],
                sourceToXyzMatrix[destIndex + 1] * whiteRgb[1],
                sourceToXyzMatrix[destIndex + 2] * whiteRgb[2],
                sourceToXyzMatrix[destIndex + 3] * whiteRgb[0],
                sourceToXyzMatrix[destIndex + 4] * whiteRgb[1],
                sourceToXyzMatrix[destIndex + 5] * whiteRgb[2],
                sourceToXyzMatrix[destIndex + 6] * whiteRgb[0],
                sourceToXyzMatrix[destIndex + 7] * whiteRgb[1],
                sourceToXyzMatrix[destIndex + 8] * whiteRgb[2],
            )
            // The result is inverse(M) × diag(gain) × M. With equal whites every gain is 1, so the
            // result is the identity up to float rounding.
            return multiplyMatrix3x3(invertMatrix3x3(sourceToXyzMatrix), aligned)
        }

        @JvmStatic
        fun ChromaPoint.almostEqualPoints(other: ChromaPoint): Boolean {
            if (this === other) return true
            return abs(this.x - other.x) < 0.001f && abs(this.y - other.y) < 0.001f
        }

        @JvmStatic
        fun compareColors(itemHandle: Long, otherHandle: Long): Int {
            val leftIs1 = hasFlagBit1(itemHandle)
            val rightIs1 = hasFlagBit1(otherHandle)
            if (leftIs1 != rightIs1) return if (leftIs1) -1 else 1
            val keyDiff = unpackFloatHigh(itemHandle) - unpackFloatHigh(otherHandle)
            // A NaN difference has a NaN sign, and NaN.toInt() is 0, so such a pair compares as
            // equal.
            val signum = sign(keyDiff).toInt()
            if (min(unpackFloatHigh(itemHandle), unpackFloatHigh(otherHandle)) < 0f) return signum
            val leftStable = hasFlagBit2(itemHandle)
            val rightStable = hasFlagBit2(otherHandle)
            // With both keys non-negative, bit 1 outranks the float. E.g. keys 2.0 and 1.0 with
            // bit 1 set only on the first give -1, even though the first key is larger.
            if (leftStable == rightStable) return signum
            return if (leftStable) -1 else 1
        }

        @JvmStatic
        fun Context.findEmojiFontProvider(): EmojiConfig? {
            val manager = packageManager
            NullChecks.checkNotNull(manager, "Package manager required to locate emoji font provider")
            var firstSystemProvider: ProviderInfo? = null
            for (resolveInfo in manager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0
            )) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only system-flagged apps count, so a user-installed app answering the same
                // action is never chosen.
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    firstSystemProvider = info
                    // The first system provider in query order wins; later ones are not looked at.
                    break
                }
            }

            var fontRequest: EmojiFontRequest? = null
            if (firstSystemProvider != null) {
                fontRequest = try {
                    val authority = firstSystemProvider.authority
                    val packageName = firstSystemProvider.packageName

                    val packageInfo = manager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                    )

                    // GET_SIGNATURES was requested, so signatures is expected to be filled. Each
                    // signature is turned into its byte form.
                    val certificates = packageInfo.signatures!!.map(Signature::toByteArray)
                    // The whole certificate list is wrapped as a single entry, giving a list that
                    // holds one certificate set.
                    val certificatesArray = listOf(certificates)

                    EmojiFontRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        null, null,
                        certificatesArray,
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // Reached when the package disappears between the query and this lookup. After
                    // the log, the request stays null and so does the result.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            }

            // Only a built request is wrapped. Without one the caller gets null and has to cope
            // with having no emoji font.
            return fontRequest?.let { EmojiConfig(FontRequestEmojiConfig(this, it)) }
        }

        /** Starts the field's input session on the input service: it becomes the service's current one and the field's. */
        @JvmStatic
        fun bindSession(service: InputSlot, state: ScopedFlag, value: TextFieldValue, options: InputOptions, transform: IntTransform) {
            val subscription = InputSubscription(service)
            service.ref.set(subscription)
            state.subscription = subscription
        }

        @JvmStatic
        fun ScopedFlag.releaseSubscription() {
            subscription?.also { subscription ->
                bus.dispatch((stateHolder.value as TextState).copy())

                val slot = subscription.slot
                val ref = slot.ref
                // compareAndSet can fail for two reasons. Another subscription may have taken the
                // slot, which ends the loop below. Or the slot changed between reads, in which
                // case the loop retries.
                while (true) {
                    if (ref.compareAndSet(subscription, null)) {
                        slot.resource.release()
                        break
                    }
                    // This is an identity comparison: a different subscription now owns the slot,
                    // so its resource is not this subscription's to release.
                    if (ref.get() !== subscription) {
                        break
                    }
                }
            }
            // The reference is cleared even when there was no subscription, so a second call does
            // nothing.
            subscription = null
        }

        @JvmStatic
        fun View?.findNearestTagIndex(key: Int): Int {
            var nearest = Int.MAX_VALUE
            var index = 0
            var latest: Any? = null
            var pointer: View? = this

            while (pointer != null) {
                pointer.getTag(key)?.also {
                    when {
                        latest == null -> latest = it
                        // A different owner above ends the search with the last level that
                        // matched. E.g. tag A at level 0, none at 1, A at 2 and B at 3 gives 2.
                        !it.equals(latest) -> return@findNearestTagIndex nearest
                    }

                    nearest = index
                }

                index++
                val parent = ViewParents.getParent(pointer)
                pointer = parent as? View
            }

            return nearest
        }

        // Walks up the view tree until the lifecycle/saved-state owner depth or a view holding a composition context.
        fun findComposeRoot(view: View): View {

            // A view that is not attached to a window is its own root, and no climb happens.
            if (!view.isAttachedToWindow) {
                return view
            }

            val lifecycleOwnerTarget =
                findNearestTagIndex(view, R.id.view_tree_lifecycle_owner)

            val savedStateTarget =
                findNearestTagIndex(view, R.id.view_tree_saved_state_registry_owner)

            // Takes the lower of the two owner levels, so the climb never passes the top of either
            // owner's range. When neither tag exists this is Int.MAX_VALUE, and then only a
            // composition context or the top of the tree ends the climb.
            val searchTarget = minOf(lifecycleOwnerTarget, savedStateTarget)

            var index = 0
            var previous: View = view
            var beforePrevious: View = view
            var candidate: View? = view

            while (candidate != null) {

                if (index == searchTarget) {
                    // At the target level the view itself is returned if its parent is a
                    // ViewGroup; otherwise the child below it is returned.
                    return if (candidate.parent !is ViewGroup) previous else candidate
                }

                // A view that already carries a composition context ends the climb at once, even
                // below the target level.
                if (getViewCompositionContext(candidate) != null) {
                    return candidate
                }

                index++
                val parent = ViewTreeHelper.getViewParentOrTag(candidate)

                beforePrevious = previous
                previous = candidate
                candidate = parent as? View
            }

            // The climb ran off the top: previous is the topmost view found, and this returns the
            // child below it.
            return beforePrevious
        }

        fun getViewCompositionContext(view: View): ViewCompositionContext? {
            // The tag holds a weak reference. A missing tag, a tag of another type or a collected
            // referent all give null.
            val ref = view.getTag(R.id.androidx_compose_ui_view_compose_view_context) as? WeakReference<*>
            return ref?.get() as ViewCompositionContext?
        }

        @JvmField
        val EMPTY_ARRAY: Array<c70> = emptyArray()

        /** A row holding its badge (LambdaWrapper 3 runs it again): the badge's content in the row's modifier, centred on the line. */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun showLabel(rowModifier: Modifier, badge: EffectBlock) {
            androidx.compose.foundation.layout.Row(rowModifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                badge.invoke(androidx.compose.runtime.currentComposer as Composer, 0)
            }
        }

        @JvmStatic
        fun BoxedContent(modifier: hs1, contentState: u63, content: e30, composer: Composer, changed: Int) {
            composer.a0(2036174316)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(contentState)) 32 else 16)
            // 0x93 keeps bit 0 and the 'unchanged' bit of three slots (2, 16 and 128). The test is
            // false only when exactly that pattern, 146, is present.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val policy = es.d(o2.h, true)
                // T is compoundKeyHash (see the aliases at the bottom), and Long.hashCode folds it
                // to an Int.
                val hashCode = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = n71.D(composer, modifier)
                composer.c0()
                // S is inserting: on first composition the node is created with fc1.X, and on
                // later ones it is reused. c0, just before, starts the reusable node.
                if (composer.S) {
                    composer.k(fc1.X)
                } else {
                    composer.l0()
                }
                d31.H(o2.F, composer, policy)
                jm0.s(composer, locals, o2.E, hashCode, composer)
                d31.E(composer)
                d31.H(o2.D, composer, materialized)
                ur.k(contentState, content, composer, (dirty shr 3) and 0x7e)
                composer.p(true)
            } else {
                composer.U()
            }
            // t is endRestartGroup. A non-null scope means this group can be recomposed on its
            // own, so it is given a bb block built from this call's arguments.
            val scope = composer.t()
            if (scope != null) {
                scope.d = bb(modifier, contentState, content, changed, 6)
            }
        }

        @JvmStatic
        fun DialogHost(onDismiss: ks0, properties: wc0, content: e30, composer: Composer, changed: Int) {
            composer.a0(826668973)
            var dirty: Int
            // (changed and 6) == 0 means the caller left onDismiss's slot empty, so it is compared
            // here; otherwise the caller's bits are kept as given. The same rule applies to
            // properties (0x30) and content (0x180).
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            // The body is skipped only when bit 0 is clear and all three slots read unchanged
            // (146).
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                val view = composer.j(k7.f) as View
                val density = composer.j(q40.h) as cc0
                val layoutDirection = composer.j(q40.n) as rb1
                val parent = j7.T(composer)
                val currentContent = n41.K(content, composer)
                var idFactory = composer.O()
                val empty = c40.a
                if (idFactory === empty) {
                    idFactory = u2(12)
                    composer.i0(idFactory)
                }
                val dialogId = t31.J(arrayOf<Any>(), idFactory as ks0, composer, 48) as UUID
                // g is the properties' level. Together with the view and the density it decides
                // when the dialog has to be built anew.
                val flags = properties.g
                val changedRefs = composer.f(view) or composer.f(density)
                val invalid = composer.d(flags) or changedRefs or composer.f(null)
                var cached = composer.O()
                // A new dialog is built on the first run, or when the view, the density or the
                // level changed. Otherwise the stored one is reused.
                if (invalid || cached === empty) {
                    val created = yc0(onDismiss, properties, view, layoutDirection, density, dialogId)
                    val wrapped = s(1, currentContent)
                    val dialogContent = e30(-1338939603, true, wrapped)
                    val layout = created.m
                    // The parent composition context is set before createComposition (e). The
                    // dialog's content then composes as a child of this composition and reads its
                    // locals.
                    layout.setParentCompositionContext(parent)
                    layout.p.value = dialogContent
                    // t marks the layout to compose again when it is attached, so content stored
                    // now also shows after a later attach.
                    layout.t = true
                    layout.e()
                    composer.i0(created)
                    cached = created
                }
                val dialog = cached as yc0
                val disposeChanged = composer.h(dialog)
                var disposer = composer.O()
                // The disposer is tied to the dialog instance, so a rebuilt dialog gets a fresh
                // disposer and the stored one always belongs to the current dialog.
                if (disposeChanged || disposer === empty) {
                    disposer = y7(dialog, 0)
                    composer.i0(disposer)
                }
                uu2.k(dialog, disposer as vs0, composer)
                // Refresh the dialog when it, its callbacks, properties or layout direction change
                val updateChanged = composer.h(dialog) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
                        composer.d(layoutDirection.ordinal)
                var updater = composer.O()
                // In the test above, (dirty2 and 0xe) == 4 reads 'onDismiss changed' and (dirty2
                // and 0x70) == 32 reads 'properties changed'. When the updater is rebuilt it takes
                // the current arguments.
                if (updateChanged || updater === empty) {
                    val update = z7(dialog, onDismiss, properties, layoutDirection, 0)
                    composer.i0(update)
                    updater = update
                }
                uu2.D(updater as ks0, composer)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = a8(onDismiss, properties, content, changed, 0)
            }
        }

        @JvmStatic
        fun attachElement(modifier: hs1, owner: po2, onFirst: vs0, config: q63, onSecond: vs0): hs1 {
            return modifier.d(a63(owner, onFirst, config, onSecond))
        }

        @JvmStatic
        fun convertText(text: String): String {
            return ac2.c(text)
        }

        @JvmStatic
        fun SimpleLayout(modifier: hs1, content: zs0, composer: Composer, changed: Int) {
            composer.a0(1090521195)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var cachedPolicy = composer.O()
                // The policy is the fixed c8.b. It is stored once on first composition and never
                // rebuilt.
                if (cachedPolicy === c40.a) {
                    cachedPolicy = c8.b
                    composer.i0(cachedPolicy)
                }
                val policy = cachedPolicy as mp1
                val hashCode = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = n71.D(composer, modifier)
                // After the shifts and masks this equals ((dirty shr 3) and 0xe) shl 6 or 6, so
                // the call below hands content's own slot down to slot 0. E.g. when content
                // changed, dirty has 32, 32 shr 3 = 4, and content.h receives 4.
                val contentFlags =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.c0()
                if (composer.S) {
                    composer.k(fc1.X)
                } else {
                    composer.l0()
                }
                d31.H(o2.F, composer, policy)
                // Unlike BoxedContent, this function passes the locals and the key hash as two
                // separate d31.H calls.
                d31.H(o2.E, composer, locals)
                d31.H(o2.G, composer, hashCode)
                d31.E(composer)
                d31.H(o2.D, composer, materialized)
                content.h(composer, (contentFlags shr 6) and 0xe)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = l3(changed, 3, modifier, content)
            }
        }

        /** AutomationsHeader under the name the automations list's header item (ContentRenderer) calls, its pause toggle a Mapper2. */
        @JvmStatic
        fun applyContent(state: AutomationsState?, labels: TimeStrings, settings: TimeSettings, now: Long, enabled: Boolean, onTogglePause: Mapper2,
            composer: Composer, changed: Int) =
            AutomationsHeader(state, labels, settings, now, enabled, vs0 { onTogglePause.map(it) }, composer, changed)

        @JvmStatic
        fun AutomationsHeader(
            state: AutomationsState?,
            labels: TimeStrings,
            settings: TimeSettings,
            now: Long,
            enabled: Boolean,
            onTogglePause: vs0,
            composer: Composer,
            changed: Int
        ) {
            // Six slots, in this order: state, labels, settings, now, enabled and onTogglePause. e
            // and g compare the Long and Boolean arguments (aliases near the top).
            composer.a0(1281695798)
            val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.f(labels)) 32 else 16) or
                    (if (composer.h(settings)) 256 else 128) or (if (composer.e(now)) 2048 else 1024) or
                    (if (composer.g(enabled)) 16384 else 8192) or (if (composer.h(onTogglePause)) 131072 else 65536)
            // 0x12493 keeps bit 0 and the 'unchanged' bit of each of the six slots. 74898
            // (0x12492) means all six are unchanged with bit 0 clear, which is the only case that
            // skips.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // A null state reads as no automations, so the counts below are zero and no
                // subtitle shows.
                val automations = state?.automations ?: emptyList()
                // Counts enabled automations whether or not they are paused; the paused branch
                // below drops the subtitle anyway.
                val activeCount = automations.count { it.enabled }
                // Upcoming run times of enabled automations, allowing one minute of lateness
                val nextRun = y00.x0(
                    automations.filter { it.enabled }
                        .mapNotNull { it.nextRunAt }
                        .filter { it > now - 60000L }
                ) as Long?
                // First enabled automation that is held back by a waiting condition
                val waiting = automations.firstOrNull {
                    if (!it.enabled) {
                        false
                    } else {
                        // Any trigger that is not one of the four schedule kinds counts as a wait.
                        // That includes trigger types with no subtitle of their own, which get the
                        // plain 'on' line below.
                        val status = it.status
                        status !is StatusIdle && status !is StatusScheduled && status !is StatusRunning &&
                                status !is StatusFinished
                    }
                }
                val waitStatus = waiting?.status
                val subtitle: String?
                if (state == null) {
                    composer.Z(740751911)
                    composer.p(false)
                    subtitle = null
                } else if (state.paused) {
                    // Paused: the subtitle is dropped, and the uppercase paused chip after the
                    // header says it instead.
                    composer.Z(740777703)
                    composer.p(false)
                    subtitle = null
                } else if (activeCount == 0 && automations.isNotEmpty()) {
                    // Every automation is disabled but some exist, so the 'off' line shows. With
                    // no automations at all, the final branch leaves no subtitle.
                    subtitle = jm0.k(composer, -945933797, R.string.au_trail_off, composer, false)
                } else if (activeCount != 0) {
                    // A known next run wins over any waiting reason.
                    if (nextRun != null) {
                        composer.Z(-945930992)
                        subtitle = r51.L(
                            R.string.au_trail_on_next,
                            arrayOf<Any>(activeCount, RelativeTime.formatNext(labels, nextRun, now, settings.zone)),
                            composer
                        )
                        composer.p(false)
                    } else if (waitStatus is WaitReset) {
                        composer.Z(-945926074)
                        subtitle = r51.L(R.string.au_trail_wait_reset, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    } else if (waitStatus is WaitLimit) {
                        composer.Z(-945922458)
                        subtitle = r51.L(R.string.au_trail_wait_limit, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    } else if (waitStatus is WaitSession) {
                        composer.Z(-945918616)
                        subtitle = r51.L(R.string.au_trail_wait_session, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    } else if (waitStatus != WaitPower && waitStatus !is WaitPowerState) {
                        // Reached only when the wait is neither power kind. Webhook, files,
                        // WaitGithub and hook each have their own line, and any other wait gets
                        // the plain 'on' line.
                        if (waitStatus is WaitWebhook) {
                            composer.Z(-945909240)
                            subtitle = r51.L(R.string.wf_trail_wait_webhook, arrayOf<Any>(activeCount), composer)
                            composer.p(false)
                        } else if (waitStatus is WaitFiles) {
                            composer.Z(-945905434)
                            subtitle = r51.L(R.string.wf_trail_wait_files, arrayOf<Any>(activeCount), composer)
                            composer.p(false)
                        } else if (waitStatus is WaitGithub) {
                            composer.Z(-945901785)
                            subtitle = r51.L(R.string.wf_trail_wait_github, arrayOf<Any>(activeCount), composer)
                            composer.p(false)
                        } else if (waitStatus is WaitHook) {
                            composer.Z(-945898171)
                            subtitle = r51.L(R.string.wf_trail_wait_hook, arrayOf<Any>(activeCount), composer)
                            composer.p(false)
                        } else {
                            composer.Z(-945896130)
                            subtitle = r51.L(R.string.au_trail_on, arrayOf<Any>(activeCount), composer)
                            composer.p(false)
                        }
                    } else {
                        composer.Z(-945912922)
                        subtitle = r51.L(R.string.au_trail_wait_power, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    }
                } else {
                    composer.Z(740878887)
                    composer.p(false)
                    subtitle = null
                }
                // An automation whose last run needs you outranks one that is running; with
                // neither, the tone is Rest.
                val tone = if (automations.any { it.lastRun?.state == "needs_you" }) {
                    StatusTone.Alert
                } else if (automations.any { it.lastRun?.isRunning() == true }) {
                    StatusTone.Live
                } else {
                    StatusTone.Rest
                }
                val base = es1.a
                val modifier = mv2.g(
                    uu2.d0(uu2.d0(base, 20.0f, 0.0f, 16.0f, 0.0f, 10), 0.0f, 0.0f, 0.0f, 8.0f, 7),
                    48.0f,
                    0.0f,
                    2
                )
                val alignment = o2.r
                val rowPolicy = dk2.a(ur.b, alignment, composer, 48)
                val hashCode = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = n71.D(composer, modifier)
                composer.c0()
                if (composer.S) {
                    composer.k(fc1.X)
                } else {
                    composer.l0()
                }
                d31.H(o2.F, composer, rowPolicy)
                jm0.s(composer, locals, o2.E, hashCode, composer)
                d31.E(composer)
                d31.H(o2.D, composer, materialized)
                Components.SectionHeader(
                    r51.K(R.string.au_tab, composer), vc1(1.0f, true), subtitle, tone, 0L, null, false, false,
                    false, null, composer, 0, 1008
                )
                if (state != null && state.paused) {
                    jm0.z(10.0f, 593340189, composer, composer, base)
                    // Uppercasing with Locale.ROOT keeps the chip the same in every device
                    // language; for example, no dotted capital İ appears on Turkish devices.
                    val pausedLabel = r51.K(R.string.au_paused, composer).uppercase(Locale.ROOT)
                    k83.b(pausedLabel, null, cd3.f, cw0.p, 1, 0, composer, 24576, 34)
                    composer.p(false)
                } else {
                    composer.Z(593504520)
                    composer.p(false)
                }
                if (state != null) {
                    val paused = state.paused
                    // The pause or resume button shows only when there are automations, and its
                    // label and variant follow paused.
                    if (automations.isNotEmpty()) {
                        jm0.z(10.0f, 593558460, composer, composer, base)
                        val label = r51.K(if (paused) R.string.au_resume else R.string.au_pause_all, composer)
                        // (dirty and 0xe) == 4 reads 'state changed' and (dirty and 0x70000) ==
                        // 131072 reads 'onTogglePause changed'. Either one rebuilds the click
                        // handler.
                        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70000) == 131072)
                        var onClick = composer.O()
                        if (invalid || onClick === c40.a) {
                            onClick = c5(19, onTogglePause, state)
                            composer.i0(onClick)
                        }
                        Components.ActionButton(
                            label, onClick as ks0, null, if (paused) ButtonVariant.Outline else ButtonVariant.Ghost,
                            32.0f, null, enabled, composer, (0x380000 and (dirty shl 6)) or 0x6000, 36
                        )
                        composer.p(false)
                    } else {
                        composer.Z(593816008)
                        composer.p(false)
                    }
                } else {
                    composer.Z(593816008)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart block bo is built from this call's arguments and the caller's
                // original changed bits.
                scope.d = bo(state, labels, settings, now, enabled, onTogglePause, changed)
            }
        }

        /** A tween under the name the Java screens call it by (AnimSpecs.tween: bits of mask default the duration and easing). */
        @JvmStatic
        fun tween(durationMillis: Int, mask: Int, easing: EasingCurve?): androidx.compose.animation.core.TweenSpec<*> = AnimSpecs.tween(durationMillis, mask, easing)

        // Bits of the mask select the defaults for duration, delay and easing
        @JvmStatic
        fun tweenSpec(duration: Int, mask: Int, easing: vh0?): ad3 {
            // Each mask bit swaps one argument for a default: bit 1 replaces the duration with
            // 300, and bit 4 replaces the easing with wh0.a. The delay is 90 unless bit 2 makes it
            // 0, since no delay is passed in. E.g. (180, 6, null) gives 180 ms, no delay and
            // easing wh0.a.
            val durationMillis = if ((mask and 1) != 0) 300 else duration
            val delay = if ((mask and 2) != 0) 0 else 90
            val resolvedEasing = if ((mask and 4) != 0) wh0.a else easing
            return ad3(durationMillis, delay, resolvedEasing)
        }

        // tweenSpec under the name the rest of the class and its callers give it (one of the
        // helpers the comment below places in other parts): LayoutSpecFactory.newAdSpec, the same rule.
        @JvmStatic
        fun newAdSpec(duration: Int, mask: Int, easing: vh0?): ad3 = LayoutSpecFactory.newAdSpec(duration, mask, easing)

        // A spring (ShadowElement: damping ratio, stiffness, visibility threshold) under the name AnimationSpecs,
        // AnimationHolder, OffsetLambda and StateFunction call it by: damping 1 (no bounce), and bit 4 of mask drops the threshold.
        @JvmStatic
        fun createDefaultSpec(stiffness: Float, mask: Int, threshold: Any?): ShadowElement =
            ShadowElement(1.0f, stiffness, if ((mask and 4) != 0) null else threshold)
        // The share page's title for the agents on the computer (pickAgentString; an unknown one counts as absent).
        @JvmStatic
        fun titleFor(claude: Boolean?, codex: Boolean?, claudeTitle: Int, codexTitle: Int, bothTitle: Int): Int =
            pickAgentString(claude == true, codex == true, claudeTitle, codexTitle, bothTitle)

        // One part of a larger class: the helpers called below without a receiver
        // (readString, setText, getFlag, getLabel, getTitle, describeReason, newAdSpec,
        // showNamespaceDialog) and the initialisation of the fields below live in its
        // other parts.
        @JvmStatic
        fun NewSessionScreen(
            host: HostConnection,
            projectId: String?,
            onOpenSession: ValueCallback,
            key: Long,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1653480880)
            // Four slots: host (4/2), projectId (32/16), onOpenSession (256/128) and key
            // (2048/1024). The test below skips only when all four read unchanged (1170) and bit 0
            // is clear.
            val dirty = changed or (if (composer.changed(host)) 4 else 2) or
                (if (composer.changed(projectId)) 32 else 16) or
                (if (composer.changedInstance(onOpenSession)) 256 else 128) or
                (if (composer.changedLong(key)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Reading these five locals ties this composition to them, so the screen composes
                // again whenever any of them provides a new value.
                val backdrop = composer.consume(GlassEffect.localBackdrop) as GlassBackdrop
                val sessionClient = composer.consume(AppLocals.localSessionClient) as SessionClient
                val context = composer.consume(ContextLocals.localContext()) as Context
                val accountActions = composer.consume(AppLocals.localAccountActions) as AccountActions
                val keyboard = composer.consume(UiLocals.localKeyboard) as KeyboardController
                // The navigation bar's bottom inset and the status bar's top inset are turned into
                // padding values on each composition and added to the sheet's own paddings.
                val bottomInset = InsetsPadding.asPaddingValues(InsetsAccess.current(composer).navigationBars, composer).bottom()
                val topInset = InsetsPadding.asPaddingValues(InsetsAccess.current(composer).statusBars, composer).top()
                val projects = host.projects()
                val providers = host.providers()
                // The saved choices are loaded once, on first composition, and kept. Later saves
                // are not read back while the screen stays composed.
                var prefsSlot = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (prefsSlot === empty) {
                    prefsSlot = HypernovaUtils.loadSessionState(context)
                    composer.updateRememberedValue(prefsSlot)
                }
                val prefs = prefsSlot as SessionPreferences

                val projectsChanged = composer.changedInstance(projects)
                val projectIdFlags = dirty and 0x70
                // projectIdFlags == 32 means the projectId argument changed. That, new projects or
                // new prefs rebuild the project initialiser.
                val projectInitChanged = projectsChanged or (projectIdFlags == 32) or composer.changedInstance(prefs)
                var projectInitSlot = composer.rememberedValue()
                if (projectInitChanged || projectInitSlot === empty) {
                    projectInitSlot = SavedStateInit(projects, projectId, prefs, 19)
                    composer.updateRememberedValue(projectInitSlot)
                }
                val selectedProject =
                    StateSaving.rememberSaveable(arrayOf<Any>(), projectInitSlot as ActionCallback, composer, 0) as MutableState<Any?>

                var nameInitSlot = composer.rememberedValue()
                if (nameInitSlot === empty) {
                    nameInitSlot = EmptyStateInit(10)
                    composer.updateRememberedValue(nameInitSlot)
                }
                val newProjectName =
                    StateSaving.rememberSaveable(arrayOf<Any>(), nameInitSlot as ActionCallback, composer, 48) as MutableState<Any?>

                val account = host.account()
                var nowSlot = composer.rememberedValue()
                if (nowSlot === empty) {
                    // now is captured once, at first composition. Account limits, the provider
                    // choice and the sheets' times are therefore judged against when the screen
                    // opened, not the current clock.
                    nowSlot = System.currentTimeMillis()
                    composer.updateRememberedValue(nowSlot)
                }
                val now = (nowSlot as Number).toLong()
                val accountLimited = account.isLimited(now)
                // A fallback provider is chosen only while the account counts as limited.
                // Otherwise defaultProvider stays null, and the provider initialiser uses the one
                // saved last.
                val defaultProvider: Provider? = if (accountLimited) {
                    ProviderSelection.select(providers, account, null, now)
                } else {
                    null
                }

                val providerInitChanged = composer.changed(defaultProvider) or composer.changedInstance(prefs) or
                    composer.changedInstance(providers)
                var providerInitSlot = composer.rememberedValue()
                if (providerInitChanged || providerInitSlot === empty) {
                    // Kind 20 gives the default provider's id when there is one, else the provider
                    // saved last.
                    providerInitSlot = SavedStateInit(defaultProvider, prefs, providers, 20)
                    composer.updateRememberedValue(providerInitSlot)
                }
                val selectedProviderId =
                    StateSaving.rememberSaveable(arrayOf<Any>(), providerInitSlot as ActionCallback, composer, 0) as MutableState<Any?>

                // The model initialiser reads the provider state, so it is rebuilt when that state
                // object changes, and it looks up the model saved for that provider.
                val modelInitChanged = composer.changedInstance(prefs) or composer.changed(selectedProviderId)
                var modelInitSlot = composer.rememberedValue()
                if (modelInitChanged || modelInitSlot === empty) {
                    modelInitSlot = DependentStateInit(20, prefs, selectedProviderId)
                    composer.updateRememberedValue(modelInitSlot)
                }
                val selectedModelId =
                    StateSaving.rememberSaveable(arrayOf<Any>(), modelInitSlot as ActionCallback, composer, 0) as MutableState<Any?>

                val instructionsInitChanged = composer.changedInstance(prefs)
                var instructionsInitSlot = composer.rememberedValue()
                if (instructionsInitChanged || instructionsInitSlot === empty) {
                    // Kind 2 is the permission mode saved last. This 'instructions' state is what
                    // the mode chip and the mode sheet show and change for the primary tool.
                    instructionsInitSlot = PreferenceStateInit(prefs, 2)
                    composer.updateRememberedValue(instructionsInitSlot)
                }
                val instructions =
                    StateSaving.rememberSaveable(arrayOf<Any>(), instructionsInitSlot as ActionCallback, composer, 0) as MutableState<Any?>

                var promptInitSlot = composer.rememberedValue()
                if (promptInitSlot === empty) {
                    promptInitSlot = EmptyStateInit(11)
                    composer.updateRememberedValue(promptInitSlot)
                }
                val prompt =
                    StateSaving.rememberSaveable(arrayOf<Any>(), promptInitSlot as ActionCallback, composer, 48) as MutableState<Any?>

                val navigator = composer.consume(AppLocals.localNavigator) as ValueCallback
                var keepDraftSlot = composer.rememberedValue()
                if (keepDraftSlot === empty) {
                    // keepDraft starts true, so the prompt survives as a draft unless a start sets
                    // the flag to false.
                    keepDraftSlot = States.mutableStateOf(java.lang.Boolean.TRUE)
                    composer.updateRememberedValue(keepDraftSlot)
                }
                val keepDraft = keepDraftSlot as MutableState<Any?>
                var pendingSessionSlot = composer.rememberedValue()
                if (pendingSessionSlot === empty) {
                    pendingSessionSlot = States.mutableStateOf(null)
                    composer.updateRememberedValue(pendingSessionSlot)
                }
                val pendingSession = pendingSessionSlot as MutableState<Any?>
                val promptChanged = composer.changed(prompt)
                var saveDraftSlot = composer.rememberedValue()
                if (promptChanged || saveDraftSlot === empty) {
                    // Kind 1 produces a block that empties the prompt when the screen leaves
                    // composition, but only if keepDraft has been set to false.
                    saveDraftSlot = StateTransfer(keepDraft, pendingSession, prompt, 1)
                    composer.updateRememberedValue(saveDraftSlot)
                }
                val saveDraft = saveDraftSlot as ValueCallback
                // Keyed on Unit, so the effect is set up once, and its dispose runs only when the
                // screen leaves composition.
                ComposeHelpers.disposableEffect(Unit, saveDraft, composer)

                var startingSlot = composer.rememberedValue()
                if (startingSlot === empty) {
                    startingSlot = States.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(startingSlot)
                }
                val starting = startingSlot as MutableState<Any?>
                var errorSlot = composer.rememberedValue()
                if (errorSlot === empty) {
                    errorSlot = States.mutableStateOf(null)
                    composer.updateRememberedValue(errorSlot)
                }
                val errorMessage = errorSlot as MutableState<Any?>
                var sheetInitSlot = composer.rememberedValue()
                if (sheetInitSlot === empty) {
                    sheetInitSlot = EmptyStateInit(12)
                    composer.updateRememberedValue(sheetInitSlot)
                }
                val openSheet =
                    StateSaving.rememberSaveable(arrayOf<Any>(), sheetInitSlot as ActionCallback, composer, 48) as MutableState<Any?>

                val attachmentHandles =
                    Attachments.rememberAttachments("\u0000new-session", host, composer, ((dirty shl 3) and 0x70) or 6)
                val attachmentState = attachmentHandles.state as AttachmentState
                val pickers = attachmentHandles.pickers as AttachmentPickers

                val keyFlags = dirty and 0x1c00
                // keyFlags == 2048 means the key argument changed since the last composition.
                val keyChanged = keyFlags == 2048
                var handledKeySlot = composer.rememberedValue()
                if (keyChanged || handledKeySlot === empty) {
                    // The handled key starts at the current key, so the first key already counts
                    // as handled, because the initial project came from the project initialiser.
                    handledKeySlot = KeyedStateInit(key)
                    composer.updateRememberedValue(handledKeySlot)
                }
                val handledKey =
                    StateSaving.rememberSaveable(arrayOf<Any>(), handledKeySlot as ActionCallback, composer, 0) as MutableState<Any?>
                val selectionChanged = (keyFlags == 2048) or composer.changed(handledKey) or
                    composer.changedInstance(projects) or (projectIdFlags == 32) or composer.changed(selectedProject) or
                    composer.changed(prompt)
                var selectionSlot = composer.rememberedValue()
                if (selectionChanged || selectionSlot === empty) {
                    // Worked example: when the screen opens with key 5, handledKey is 5 and the
                    // effect returns at once. A later call with key 6 finds 5, selects projectId
                    // if the host has it, and stores 6.
                    selectionSlot = ProjectSelectionEffect(key, projects, handledKey, projectId, selectedProject, prompt, null)
                    composer.updateRememberedValue(selectionSlot)
                }
                // Keyed on key, so the effect runs again only for a new key.
                launchEffect(selectionSlot as EffectBlock, composer, key)

                var providerModelsSlot = composer.rememberedValue()
                if (providerModelsSlot === empty) {
                    providerModelsSlot = States.mutableStateOf(null)
                    composer.updateRememberedValue(providerModelsSlot)
                }
                val providerModels = providerModelsSlot as MutableState<Any?>
                var modelsLoadingSlot = composer.rememberedValue()
                if (modelsLoadingSlot === empty) {
                    modelsLoadingSlot = States.mutableStateOf(java.lang.Boolean.TRUE)
                    composer.updateRememberedValue(modelsLoadingSlot)
                }
                val modelsLoading = modelsLoadingSlot as MutableState<Any?>
                val hostFlags = dirty and 0xe
                val hostChanged = hostFlags == 4
                var loaderSlot = composer.rememberedValue()
                if (hostChanged || loaderSlot === empty) {
                    // Rebuilt when the host changed (hostFlags == 4). The loader fills
                    // providerModels and clears modelsLoading whether or not the fetch succeeds.
                    loaderSlot = ModelListLoader(host, providerModels, modelsLoading, null, 2)
                    composer.updateRememberedValue(loaderSlot)
                }
                // Keyed on host, so the provider models are fetched once per host.
                launchEffect(loaderSlot as EffectBlock, composer, host)

                val codexStatus = host.toolStatus()
                val primaryStatus = host.primaryStatus()
                // The primary tool is present but unavailable, so only Codex can run.
                val primaryUnavailable = primaryStatus != null && !primaryStatus.available
                val primaryUsable = !primaryUnavailable
                val codexAvailable = codexStatus != null && codexStatus.isAvailable()
                // The tool picker shows only when both tools can run; otherwise the choice is
                // forced by which one can.
                val showToolPicker = !primaryUnavailable && codexAvailable
                val toolInitChanged = composer.changedInstance(prefs) or (hostFlags == 4) or composer.changed(codexStatus) or
                    composer.changedBoolean(primaryUsable) or composer.changedBoolean(codexAvailable)
                var toolInitSlot = composer.rememberedValue()
                if (toolInitChanged || toolInitSlot === empty) {
                    // The initial tool is "claude" when codex can't run, "codex" when the primary
                    // tool can't, and otherwise the one saved last.
                    toolInitSlot = ToolSelectionInit(prefs, host, codexStatus, primaryUsable, codexAvailable)
                    composer.updateRememberedValue(toolInitSlot)
                }
                val selectedTool =
                    StateSaving.rememberSaveable(arrayOf<Any>(), toolInitSlot as ActionCallback, composer, 0) as MutableState<Any?>
                // Worked example: primary unavailable and codex available gives true whatever was
                // picked. Codex unavailable gives false even with "codex" saved. With both usable
                // it is true only if "codex" is picked.
                val usesCodex = codexAvailable && ((selectedTool.value as String?) == "codex" || primaryUnavailable)

                val codexModelChanged = composer.changedInstance(prefs)
                var codexModelSlot = composer.rememberedValue()
                if (codexModelChanged || codexModelSlot === empty) {
                    // Kinds 0, 1 and 3 are the codex model, its effort and its sandbox mode, each
                    // as saved last.
                    codexModelSlot = PreferenceStateInit(prefs, 0)
                    composer.updateRememberedValue(codexModelSlot)
                }
                val codexModelId =
                    StateSaving.rememberSaveable(arrayOf<Any>(), codexModelSlot as ActionCallback, composer, 0) as MutableState<Any?>
                val codexEffortChanged = composer.changedInstance(prefs)
                var codexEffortSlot = composer.rememberedValue()
                if (codexEffortChanged || codexEffortSlot === empty) {
                    codexEffortSlot = PreferenceStateInit(prefs, 1)
                    composer.updateRememberedValue(codexEffortSlot)
                }
                val codexEffort =
                    StateSaving.rememberSaveable(arrayOf<Any>(), codexEffortSlot as ActionCallback, composer, 0) as MutableState<Any?>
                val codexInstructionsChanged = composer.changedInstance(prefs)
                var codexInstructionsSlot = composer.rememberedValue()
                if (codexInstructionsChanged || codexInstructionsSlot === empty) {
                    codexInstructionsSlot = PreferenceStateInit(prefs, 3)
                    composer.updateRememberedValue(codexInstructionsSlot)
                }
                val codexInstructions =
                    StateSaving.rememberSaveable(arrayOf<Any>(), codexInstructionsSlot as ActionCallback, composer, 0) as MutableState<Any?>
                var codexModelsSlot = composer.rememberedValue()
                if (codexModelsSlot === empty) {
                    codexModelsSlot = States.mutableStateOf(null)
                    composer.updateRememberedValue(codexModelsSlot)
                }
                val codexModels = codexModelsSlot as MutableState<Any?>
                var codexModelsNoteSlot = composer.rememberedValue()
                if (codexModelsNoteSlot === empty) {
                    codexModelsNoteSlot = States.mutableStateOf(null)
                    composer.updateRememberedValue(codexModelsNoteSlot)
                }
                val codexModelsNote = codexModelsNoteSlot as MutableState<Any?>
                val whenOnLabel = Resources2.stringResource(R.string.cx_models_when_on, composer)
                // Null when there is no codex status. It serves only as an effect key, so turning
                // codex on reruns the fetch.
                val codexReadyKey: Boolean? = if (codexStatus != null) codexStatus.isReady() else null
                val fetchChanged = composer.changedBoolean(codexAvailable) or composer.changed(codexStatus) or
                    composer.changed(whenOnLabel) or (hostFlags == 4)
                var fetchSlot = composer.rememberedValue()
                if (fetchChanged || fetchSlot === empty) {
                    fetchSlot = ModelListFetch(codexAvailable, codexStatus, whenOnLabel, host, codexModels, codexModelsNote, null)
                    composer.updateRememberedValue(fetchSlot)
                }
                // Keyed on host, availability and readiness, so the list is fetched again whenever
                // codex is turned on or off.
                launchEffect(fetchSlot as EffectBlock, composer, host, codexAvailable, codexReadyKey)

                val codexModelList = codexModels.value as List<*>?
                val syncChanged = composer.changed(codexModelId) or composer.changed(codexEffort)
                var syncSlot = composer.rememberedValue()
                if (syncChanged || syncSlot === empty) {
                    // Rebuilt when the model or effort states change. It clears a chosen model
                    // that the loaded list lacks.
                    syncSlot = ModelSelectionSync(codexModels, codexModelId, codexEffort, null, 6)
                    composer.updateRememberedValue(syncSlot)
                }
                // Keyed on the loaded list itself, so each newly loaded list is checked once.
                launchEffect(syncSlot as EffectBlock, composer, codexModelList)
                val codexModelsLoaded = codexModels.value as List<*>?
                val codexModelInfo: ModelInfo? = if (codexModelsLoaded != null) {
                    ComposeHelpers.findModel(codexModelId.value as String?, codexModelsLoaded)
                } else {
                    null
                }
                val attachments = attachmentState.items()
                val hostAway = HostPresence.isAway(host)

                // An existing project that vanished from the host falls back to the default one.
                if (readString(selectedProject) != "\u0000new") {
                    // Checked on every composition, so a project that disappears from the host is
                    // replaced on the next pass.
                    if (!projects.any { (it as Project).id() == readString(selectedProject) }) {
                        val fallback = ProjectPaths.defaultProjectId(null, null, projects)
                        // Writing here, during composition, schedules one more composition with
                        // the fallback. With no projects on the host, the new-project marker is
                        // used.
                        setText(selectedProject, fallback ?: "\u0000new")
                    }
                }

                // Takes the chosen provider, else the first one; the result is null only when the
                // host lists no providers.
                val matchedProvider = providers.firstOrNull { (it as Provider).id() == getTitle(selectedProviderId) } as Provider?
                val provider: Provider? = matchedProvider ?: providers.firstOrNull() as Provider?
                val loadedModels = providerModels.value as List<*>?
                val providerChanged = composer.changed(provider)
                // The model list is recomputed when the loaded models or the provider change. It
                // is the provider's loaded models, else the default list.
                val modelsChanged = composer.changed(loadedModels) or providerChanged
                var modelsSlot = composer.rememberedValue()
                if (modelsChanged || modelsSlot === empty) {
                    var available: List<*>?
                    if (provider != null) {
                        available = ModelCatalog.modelsFor(provider, providerModels.value as List<*>?)
                        if (available == null) {
                            available = ModelCatalog.DEFAULT_MODELS
                        }
                    } else {
                        available = ModelCatalog.DEFAULT_MODELS
                    }
                    modelsSlot = available
                    composer.updateRememberedValue(modelsSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val models = modelsSlot as List<Model>
                // A saved id the list lacks is kept as a bare model only while the provider's list
                // is still unknown. E.g. id "x" before loading gives a model named from "x". After
                // a load without "x", the list's first model is used.
                var foundModel: Model? = ModelCatalog.find(selectedModelId.value as String?, models)
                if (foundModel == null) {
                    var requested = selectedModelId.value as String?
                    if (requested != null) {
                        // A stored id only stands on its own while the provider's list is unknown.
                        if ((providerModels.value as List<*>?) != null) {
                            requested = null
                        }
                        foundModel = if (requested != null) {
                            Model(requested, ModelNames.displayName(requested), requested, null, null, null, null, 248)
                        } else {
                            null
                        }
                    } else {
                        foundModel = null
                    }
                }
                // models.first() is the last fallback, so the model list must not be empty at this
                // point.
                val model: Model = foundModel ?: models.first()

                val glassLayer = GlassEffect.rememberLayer(backdrop, "home", composer, 48)
                val sheetShape = Shapes.sheet()
                val projectName = newProjectName.value as String
                // The name is trimmed before matching, so " app " is judged as "app".
                val nameValid = ProjectPaths.namePattern.matches(projectName.trim())
                // Starting needs four things: no start already in progress, a non-blank prompt or
                // at least one attachment, no attachment still uploading, and either an existing
                // project or a valid new name. E.g. a blank prompt with one uploaded photo on an
                // existing project can start.
                val canStart = !(starting.value as Boolean) &&
                    (!(prompt.value as String).isBlank() || !attachments.isEmpty()) && attachmentState.isReady() &&
                    (readString(selectedProject) != "\u0000new" || nameValid)

                var focusSlot = composer.rememberedValue()
                if (focusSlot === empty) {
                    focusSlot = FocusHandle()
                    composer.updateRememberedValue(focusSlot)
                }
                val focusRequester = focusSlot as FocusHandle
                var promptFocusedSlot = composer.rememberedValue()
                if (promptFocusedSlot === empty) {
                    promptFocusedSlot = States.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(promptFocusedSlot)
                }
                val promptFocused = promptFocusedSlot as MutableState<Any?>
                var refocusSlot = composer.rememberedValue()
                if (refocusSlot === empty) {
                    refocusSlot = States.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(refocusSlot)
                }
                val refocusAfterSheet = refocusSlot as MutableState<Any?>
                val keyboardChanged = composer.changed(keyboard)
                var keyboardSlot = composer.rememberedValue()
                if (keyboardChanged || keyboardSlot === empty) {
                    // Keyed on Unit below, so the prompt takes focus and the keyboard opens only
                    // once, when the screen first composes.
                    keyboardSlot = KeyboardFocusEffect(focusRequester, keyboard, null, 27)
                    composer.updateRememberedValue(keyboardSlot)
                }
                launchEffect(keyboardSlot as EffectBlock, composer, Unit)
                val sheetValue = openSheet.value as ComposerSheet?
                val sheetFocusChanged = composer.changed(openSheet) or composer.changed(keyboard)
                var sheetFocusSlot = composer.rememberedValue()
                if (sheetFocusChanged || sheetFocusSlot === empty) {
                    // Keyed on the open sheet's value: opening a sheet hides the keyboard, and
                    // closing it may give the prompt its focus back.
                    sheetFocusSlot = SheetFocusEffect(openSheet, refocusAfterSheet, focusRequester, keyboard, null, 11)
                    composer.updateRememberedValue(sheetFocusSlot)
                }
                launchEffect(sheetFocusSlot as EffectBlock, composer, sheetValue)

                val newSessionTitle = Resources2.stringResource(R.string.new_session, composer)
                val base = ModifierRoot.INSTANCE
                val fillScreen = Sizing.fillMaxSize(base)
                val imeInsets = InsetsAccess.current(composer).ime
                val navigationInsets = InsetsAccess.current(composer).navigationBars
                // The root box fills the screen inside the keyboard and navigation-bar insets
                // taken together.
                val rootModifier = ComposeHelpers.paddingDefault(
                    LayoutHelpers.windowInsetsPadding(fillScreen, UnionInsets(imeInsets, navigationInsets)),
                    0.0f, topInset + 16.0f, 0.0f, 0.0f, 13,
                )
                val boxAlignment = UiConstants.boxAlignment
                val rootPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                val rootKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
                val rootLocals = composer.currentCompositionLocalMap()
                val rootMaterialized = ModifierOps.materialize(composer, rootModifier)
                // Every layout below follows the same node sequence: start the reusable node,
                // create or reuse it, set the measure policy, locals and key hash, sync, then set
                // the modifier. Each one is closed by endNode, in the reverse order of opening.
                composer.startReusableNode()
                val inserting = composer.isInserting()
                val nodeFactory = NodeFactories.constructor
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiConstants.setMeasurePolicy
                NodeUpdates.set(setMeasurePolicy, composer, rootPolicy)
                val setCompositeKeyHash = UiConstants.setCompositeKeyHash
                LayoutShortcuts.setLocalsAndHash(composer, rootLocals, setCompositeKeyHash, rootKeyHash, composer)
                NodeUpdates.syncNode(composer)
                val setModifier = UiConstants.setModifier
                NodeUpdates.set(setModifier, composer, rootMaterialized)

                val sheetAlignment = UiConstants.sheetAlignment
                val boxScope = BoxScopeImpl.INSTANCE
                // The order matters: align to the box, take the full width, clip to the sheet
                // shape, then add the glass surface and its 0.1 border inside the same shape.
                val sheetModifier = Borders.border(
                    GlassEffect.glassSurface(
                        Clipping.clip(Sizing.fillMaxWidth(boxScope.align(sheetAlignment)), sheetShape),
                        glassLayer,
                        sheetShape,
                    ),
                    Strokes.stroke(0.1f, ColorPalette.border),
                    sheetShape,
                )
                var pointerSlot = composer.rememberedValue()
                if (pointerSlot === empty) {
                    // The handler takes no inputs, so it is stored once and reused.
                    pointerSlot = PointerHandlers.consumeAll
                    composer.updateRememberedValue(pointerSlot)
                }
                // Taps on the sheet are consumed so they don't reach the content behind it.
                val blockingSheet = PointerInput.pointerInput(sheetModifier, Unit, pointerSlot as PointerInputEventHandler)
                val titleChanged = composer.changed(newSessionTitle)
                var semanticsSlot = composer.rememberedValue()
                if (titleChanged || semanticsSlot === empty) {
                    semanticsSlot = ContentDescription(4, newSessionTitle)
                    composer.updateRememberedValue(semanticsSlot)
                }
                val sheetColumnModifier = ComposeHelpers.paddingDefault(
                    Semantics.semantics(blockingSheet, semanticsSlot as ValueCallback),
                    0.0f, 12.0f, 0.0f, bottomInset + 12.0f, 5,
                )
                val topArrangement = Arrangements.top
                val columnAlignment = UiConstants.columnAlignment
                val sheetColumnPolicy = ColumnLayout.measurePolicy(topArrangement, columnAlignment, composer, 0)
                val sheetColumnKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
                val sheetColumnLocals = composer.currentCompositionLocalMap()
                val sheetColumnMaterialized = ModifierOps.materialize(composer, sheetColumnModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, sheetColumnPolicy)
                LayoutShortcuts.setLocalsAndHash(composer, sheetColumnLocals, setCompositeKeyHash, sheetColumnKeyHash, composer)
                NodeUpdates.syncNode(composer)
                NodeUpdates.set(setModifier, composer, sheetColumnMaterialized)

                val centerHorizontally = UiConstants.centerHorizontally
                // The drag handle is a 36 × 4 pill centred across the column.
                val handleModifier = Clipping.clip(Sizing.size(HorizontalAlign(centerHorizontally), 36.0f, 4.0f), Shapes.pill())
                BoxLayout.box(ModifierOps.background(ColorPalette.handle, handleModifier), composer, 0)
                Spacers.spacer(composer, Sizing.height(base, 14.0f))
                Widgets.text(
                    newSessionTitle, ComposeHelpers.paddingSymmetricDefault(base, 20.0f, 0.0f, 2), null, null, 0L, null,
                    false, false, false, null, composer, 48, 1020,
                )
                Spacers.spacer(composer, Sizing.height(base, 12.0f))

                val promptReadChanged = composer.changed(prompt)
                var promptReadSlot = composer.rememberedValue()
                if (promptReadChanged || promptReadSlot === empty) {
                    promptReadSlot = StateAction(3, prompt)
                    composer.updateRememberedValue(promptReadSlot)
                }
                val readPrompt = promptReadSlot as ActionCallback
                val transcriptChanged = composer.changed(prompt)
                var transcriptSlot = composer.rememberedValue()
                if (transcriptChanged || transcriptSlot === empty) {
                    transcriptSlot = StateUpdate(prompt, errorMessage, 6)
                    composer.updateRememberedValue(transcriptSlot)
                }
                val dictation =
                    StateSaving.rememberDictation(host, readPrompt, transcriptSlot as ValueCallback, null, composer, hostFlags, 8)

                // Weight 1 lets the scrolling part take whatever the column leaves, so the options
                // and buttons below stay on screen.
                val scrollModifier = ComposeHelpers.paddingSymmetricDefault(
                    Scroll.verticalScroll(WeightModifier(1.0f, false), ScrollState.remember(composer)),
                    20.0f, 0.0f, 2,
                )
                val scrollPolicy = ColumnLayout.measurePolicy(topArrangement, columnAlignment, composer, 0)
                val scrollKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
                val scrollLocals = composer.currentCompositionLocalMap()
                val scrollMaterialized = ModifierOps.materialize(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, scrollPolicy)
                LayoutShortcuts.setLocalsAndHash(composer, scrollLocals, setCompositeKeyHash, scrollKeyHash, composer)
                NodeUpdates.syncNode(composer)
                NodeUpdates.set(setModifier, composer, scrollMaterialized)

                val dictationStatus = dictation.status.value as DictationStatus
                val toggleChanged = composer.changed(dictation)
                var toggleSlot = composer.rememberedValue()
                if (toggleChanged || toggleSlot === empty) {
                    toggleSlot = DictationToggle(dictation)
                    composer.updateRememberedValue(toggleSlot)
                }
                val onToggleDictation = toggleSlot as ActionCallback
                val cancelChanged = composer.changed(dictation)
                var cancelSlot = composer.rememberedValue()
                if (cancelChanged || cancelSlot === empty) {
                    cancelSlot = DictationCancel(dictation, 5)
                    composer.updateRememberedValue(cancelSlot)
                }
                val onCancelDictation = cancelSlot as ActionCallback
                val contextChanged = composer.changedInstance(context)
                var settingsSlot = composer.rememberedValue()
                if (contextChanged || settingsSlot === empty) {
                    settingsSlot = OpenAppSettings(context, 5)
                    composer.updateRememberedValue(settingsSlot)
                }
                DictationUi.permissionEffect(
                    dictationStatus, onToggleDictation, onCancelDictation, settingsSlot as ActionCallback, null, composer, 0,
                )
                // The value animates toward 0 while dictation runs and back to 1 otherwise, over
                // 180 ms. Mask 6 gives no delay and the default easing (see tweenSpec).
                val fieldAlpha = Animations.animateFloat(
                    if (dictation.isActive()) 0.0f else 1.0f, newAdSpec(180, 6, null), "field", composer, 3120,
                )
                // Raises the field's box while dictation is active, so the overlay drawn inside it
                // sits above its siblings.
                val fieldLayer = if (dictation.isActive()) 1.0f else 0.0f
                val layerModifier = ZIndexModifier(fieldLayer)
                val fieldPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                val fieldKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
                val fieldLocals = composer.currentCompositionLocalMap()
                val fieldMaterialized = ModifierOps.materialize(composer, layerModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, fieldPolicy)
                LayoutShortcuts.setLocalsAndHash(composer, fieldLocals, setCompositeKeyHash, fieldKeyHash, composer)
                NodeUpdates.syncNode(composer)
                NodeUpdates.set(setModifier, composer, fieldMaterialized)

                val promptText = prompt.value as String
                val promptEditChanged = composer.changed(prompt)
                var promptEditSlot = composer.rememberedValue()
                if (promptEditChanged || promptEditSlot === empty) {
                    promptEditSlot = StateUpdate(prompt, errorMessage, 7)
                    composer.updateRememberedValue(promptEditSlot)
                }
                val onPromptChange = promptEditSlot as ValueCallback
                val focusedModifier = Inputs.focusRequester(base, focusRequester)
                var focusChangeSlot = composer.rememberedValue()
                if (focusChangeSlot === empty) {
                    focusChangeSlot = StateCallback(19, promptFocused)
                    composer.updateRememberedValue(focusChangeSlot)
                }
                val focusTracked = LayoutDefaults.onFocusChanged(focusedModifier, focusChangeSlot as ValueCallback)
                val alphaChanged = composer.changed(fieldAlpha)
                var alphaSlot = composer.rememberedValue()
                if (alphaChanged || alphaSlot === empty) {
                    alphaSlot = AlphaLayer(fieldAlpha, 3)
                    composer.updateRememberedValue(alphaSlot)
                }
                // The hint differs when the session will use codex.
                Inputs.textField(
                    promptText, onPromptChange, SessionUi.graphicsLayer(focusTracked, alphaSlot as ValueCallback),
                    Resources2.stringResource(if (usesCodex) R.string.cx_prompt_new_hint else R.string.prompt_new_hint, composer),
                    false, 3, 8, false, false,
                    false, null, Resources2.stringResource(R.string.prompt, composer), null, true, composer, 1794048, 3072, 6016,
                )
                // The overlay fills the field's box unless the dictation's mode is full screen, in
                // which case it takes the column's full width.
                if (dictation.isActive()) {
                    composer.startReplaceGroup(-27799428)
                    val mode = dictation.mode()
                    val fullScreen = FullScreenMode.INSTANCE
                    val overlayBase = if (mode == fullScreen) Sizing.fillMaxWidth(base) else boxScope.fillParent()
                    val overlayAlphaChanged = composer.changed(fieldAlpha)
                    var overlayAlphaSlot = composer.rememberedValue()
                    if (overlayAlphaChanged || overlayAlphaSlot === empty) {
                        overlayAlphaSlot = AlphaLayer(fieldAlpha, 4)
                        composer.updateRememberedValue(overlayAlphaSlot)
                    }
                    DictationOverlay.overlay(
                        dictation, SessionUi.graphicsLayer(overlayBase, overlayAlphaSlot as ValueCallback), 4,
                        dictation.mode() != fullScreen, dictation.mode() == fullScreen, composer, 384, 0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-861486278)
                    composer.endReplaceGroup()
                }
                composer.endNode()

                // Slash completions exist only for the primary tool. "/rev" gives the query "rev",
                // while "/review x" gives null because of the space.
                val completionQuery: String? = if (usesCodex) {
                    null
                } else {
                    SessionUi.completionQuery(prompt.value as String)
                }
                val currentProject = readString(selectedProject)
                // The new-project marker is passed on as no project (null).
                val completions = SessionUi.rememberCompletions(
                    host, if (currentProject == "\u0000new") null else currentProject, completionQuery != null, composer, hostFlags,
                )
                var requesterSlot = composer.rememberedValue()
                if (requesterSlot === empty) {
                    requesterSlot = ViewRequester()
                    composer.updateRememberedValue(requesterSlot)
                }
                val viewRequester = requesterSlot as ViewRequester
                val showingCompletions: Boolean = completionQuery != null
                val completionItems = completions.items()
                val revealChanged = composer.changed(completionQuery) or composer.changedInstance(viewRequester)
                var revealSlot = composer.rememberedValue()
                if (revealChanged || revealSlot === empty) {
                    revealSlot = BringIntoViewEffect(completionQuery, viewRequester, null, 5)
                    composer.updateRememberedValue(revealSlot)
                }
                launchEffect(revealSlot as EffectBlock, composer, showingCompletions, completionItems)
                if (completionQuery != null) {
                    LayoutShortcuts.spacerGroup(10.0f, 1924048305, composer, composer, base)
                    val pickChanged = composer.changed(prompt)
                    var pickSlot = composer.rememberedValue()
                    if (pickChanged || pickSlot === empty) {
                        pickSlot = StateCallback(20, prompt)
                        composer.updateRememberedValue(pickSlot)
                    }
                    SessionUi.completionList(
                        completions, completionQuery, pickSlot as ValueCallback,
                        ViewRequests.bringIntoViewRequester(base, viewRequester), composer, 8, 0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1924247232)
                    composer.endReplaceGroup()
                }
                // A command counts as chosen once the prompt reads "/name " with its trailing
                // space. Its description then shows as a hint, unless it is blank.
                val completionMatch = SessionUi.matchCompletion(completions, prompt.value as String)
                if (completionMatch != null && !completionMatch.description.isBlank()) {
                    composer.startReplaceGroup(-1323396735)
                    SessionUi.completionHint(
                        completionMatch, ComposeHelpers.paddingDefault(base, 4.0f, 8.0f, 0.0f, 0.0f, 12), composer, 48,
                    )
                } else {
                    composer.startReplaceGroup(1924434720)
                }
                composer.endReplaceGroup()
                // The attachment row shows only while there is at least one attachment.
                if (!attachments.isEmpty()) {
                    LayoutShortcuts.spacerGroup(12.0f, 1924479639, composer, composer, base)
                    val attachmentsChanged = composer.changed(attachmentState)
                    var removeSlot = composer.rememberedValue()
                    if (attachmentsChanged || removeSlot === empty) {
                        removeSlot = RemoveAttachment(attachmentState)
                        composer.updateRememberedValue(removeSlot)
                    }
                    Attachments.attachmentRow(attachments, removeSlot as ValueCallback, null, 0.0f, null, composer, 3072, 20)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1924611296)
                    composer.endReplaceGroup()
                }
                composer.endNode()

                Spacers.spacer(composer, Sizing.height(base, 6.0f))
                val optionsModifier = ComposeHelpers.paddingSymmetricDefault(base, 16.0f, 0.0f, 2)
                val optionsPolicy = ColumnLayout.measurePolicy(topArrangement, columnAlignment, composer, 0)
                val optionsKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
                val optionsLocals = composer.currentCompositionLocalMap()
                val optionsMaterialized = ModifierOps.materialize(composer, optionsModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, optionsPolicy)
                LayoutShortcuts.setLocalsAndHash(composer, optionsLocals, setCompositeKeyHash, optionsKeyHash, composer)
                NodeUpdates.syncNode(composer)
                NodeUpdates.set(setModifier, composer, optionsMaterialized)
                // The tool picker shows only while both tools can run (showToolPicker).
                if (showToolPicker) {
                    LayoutShortcuts.spacerGroup(4.0f, 2007647784, composer, composer, base)
                    val tool = selectedTool.value as String?
                    val toolChanged = composer.changed(selectedTool)
                    var toolSlot = composer.rememberedValue()
                    if (toolChanged || toolSlot === empty) {
                        toolSlot = StateUpdate(selectedTool, errorMessage, 3)
                        composer.updateRememberedValue(toolSlot)
                    }
                    CodexUi.toolPicker(
                        tool, toolSlot as ValueCallback, ComposeHelpers.paddingSymmetricDefault(base, 4.0f, 0.0f, 2),
                        composer, 384, 0,
                    )
                    Spacers.spacer(composer, Sizing.height(base, 2.0f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2007864009)
                    composer.endReplaceGroup()
                }
                val projectValue = readString(selectedProject)
                val nameValue = newProjectName.value as String
                val homeDirectory = host.homeDirectory()
                // The mode chip shows either the codex sandbox mode or the primary tool's
                // permission mode, following usesCodex.
                val instructionsValue = if (usesCodex) codexInstructions.value as String? else instructions.value as String?
                val pickProjectChanged = composer.changed(openSheet)
                var pickProjectSlot = composer.rememberedValue()
                if (pickProjectChanged || pickProjectSlot === empty) {
                    // These are the openers for the project, model and mode sheets (kinds 1, 2 and
                    // 3). Each one gets the prompt-focus state and the refocus flag that
                    // SheetFocusEffect reads when the sheet closes.
                    pickProjectSlot = SheetOpener(promptFocused, refocusAfterSheet, openSheet, 1)
                    composer.updateRememberedValue(pickProjectSlot)
                }
                val onPickProject = pickProjectSlot as ActionCallback
                val pickModelChanged = composer.changed(openSheet)
                var pickModelSlot = composer.rememberedValue()
                if (pickModelChanged || pickModelSlot === empty) {
                    pickModelSlot = SheetOpener(promptFocused, refocusAfterSheet, openSheet, 2)
                    composer.updateRememberedValue(pickModelSlot)
                }
                val onPickModel = pickModelSlot as ActionCallback
                val editInstructionsChanged = composer.changed(openSheet)
                var editInstructionsSlot = composer.rememberedValue()
                if (editInstructionsChanged || editInstructionsSlot === empty) {
                    editInstructionsSlot = SheetOpener(promptFocused, refocusAfterSheet, openSheet, 3)
                    composer.updateRememberedValue(editInstructionsSlot)
                }
                val onEditInstructions = editInstructionsSlot as ActionCallback
                val modelSummary: ModelSummary?
                if (!usesCodex) {
                    composer.startReplaceGroup(2008280772)
                    composer.endReplaceGroup()
                    modelSummary = null
                } else {
                    composer.startReplaceGroup(-1736331513)
                    val summaryModels = codexModels.value as List<*>?
                    val modelLabel = CodexUi.modelLabel(
                        codexModelId.value as String?,
                        Resources2.stringResource(R.string.model_label_default, composer),
                        summaryModels,
                    )
                    // An effort not chosen yet falls back to the chosen model's default, once that
                    // model is known from the loaded list.
                    var effort = codexEffort.value as String?
                    if (effort == null) {
                        effort = if (codexModelInfo != null) codexModelInfo.defaultEffort() else null
                    }
                    val effortLabel: String?
                    if (effort == null) {
                        composer.startReplaceGroup(2008481745)
                        composer.endReplaceGroup()
                        effortLabel = null
                    } else {
                        composer.startReplaceGroup(2008481746)
                        effortLabel = CodexUi.effortLabel(effort, composer)
                        composer.endReplaceGroup()
                    }
                    modelSummary = ModelSummary(modelLabel, effortLabel)
                    composer.endReplaceGroup()
                }
                // The chip bar holds the project, model and mode chips, each opening its own
                // sheet.
                showNamespaceDialog(
                    projectValue, nameValue, projects, homeDirectory, provider, model, models, instructionsValue,
                    onPickProject, onPickModel, onEditInstructions, modelSummary, composer, 0,
                )
                // Shown only for a new project with a typed name: it tells which folder will be
                // created. The name is trimmed, so " app " is said as …/app.
                if (readString(selectedProject) == "\u0000new" && (newProjectName.value as String).length > 0) {
                    composer.startReplaceGroup(2008623664)
                    val home = host.homeDirectory()
                    val createsNotice = Resources2.stringResourceFormatted(
                        R.string.new_project_creates,
                        arrayOf<Any>(
                            TextJoiner.join(
                                if (home != null) ProjectPaths.shorten(home) else "~", "/",
                                (newProjectName.value as String).trim(),
                            ),
                        ),
                        composer,
                    )
                    val captionStyle = Typography2.caption
                    val subtleColor = ColorPalette.subtle
                    Labels.label(
                        createsNotice, ComposeHelpers.paddingDefault(base, 4.0f, 0.0f, 0.0f, 4.0f, 6), captionStyle,
                        subtleColor, 1, 0, composer, 24624, 32,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2008924457)
                    composer.endReplaceGroup()
                }
                // The limit notice shows only for a limited account on the primary tool; codex
                // sessions skip it.
                if (accountLimited && !usesCodex) {
                    composer.startReplaceGroup(2009094709)
                    val machineName: String
                    // isLocalMac is false for every host (see its definition near the bottom), so
                    // the machine name always comes from the host's status.
                    if (host.isLocalMac()) {
                        composer.startReplaceGroup(-1736301606)
                        machineName = Resources2.stringResource(R.string.your_mac, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1736300131)
                        composer.endReplaceGroup()
                        machineName = host.machine().name
                    }
                    val reason = describeReason(account, machineName, now, composer)
                    // Blocked means there is no provider or the provider has a status. With no
                    // default provider the notice says to add one and shows its button. With a
                    // default and an unblocked provider it says which provider the session runs
                    // on. Otherwise it gives the plain reason. The warning colour applies whenever
                    // blocked holds.
                    val blocked = !(provider != null && !provider.isBlocked())
                    val providerNotice: String
                    if (defaultProvider == null) {
                        composer.startReplaceGroup(-1736293777)
                        providerNotice = Resources2.stringResourceFormatted(
                            R.string.new_session_add_provider, arrayOf<Any>(reason), composer,
                        )
                        composer.endReplaceGroup()
                    } else if (!blocked) {
                        composer.startReplaceGroup(-1736290486)
                        val providerName = provider?.name() ?: defaultProvider.name()
                        providerNotice = Resources2.stringResourceFormatted(
                            R.string.new_session_runs_on, arrayOf<Any>(reason, providerName), composer,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1736286746)
                        providerNotice = Resources2.stringResourceFormatted(
                            R.string.new_session_why, arrayOf<Any>(reason), composer,
                        )
                        composer.endReplaceGroup()
                    }
                    val noticeStyle = Typography2.small()
                    val noticeColor = if (blocked) ColorPalette.warning else ColorPalette.secondaryText
                    Labels.label(
                        providerNotice, ComposeHelpers.paddingDefault(base, 4.0f, 2.0f, 0.0f, 4.0f, 4), noticeStyle,
                        noticeColor, 0, 0, composer, 48, 48,
                    )
                    if (defaultProvider == null) {
                        composer.startReplaceGroup(-1736276131)
                        Widgets.button(
                            Resources2.stringResource(R.string.account_add_provider, composer), accountActions.addProvider,
                            null, ButtonStyle.Outline, 36.0f, AppIcon.Plus, false, composer,
                            224256, 68,
                        )
                    } else {
                        composer.startReplaceGroup(2010141641)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2010159497)
                    composer.endReplaceGroup()
                }
                // Shown while the host is away. In that state the start button is also disabled,
                // unless a start is already in progress.
                if (hostAway) {
                    composer.startReplaceGroup(2010300268)
                    val awayNotice = Resources2.stringResource(R.string.start_mac_away, composer)
                    val awayStyle = Typography2.small()
                    val awayColor = ColorPalette.secondaryText
                    Labels.label(
                        awayNotice, ComposeHelpers.paddingDefault(base, 4.0f, 2.0f, 0.0f, 4.0f, 4), awayStyle, awayColor,
                        0, 0, composer, 48, 48,
                    )
                } else {
                    composer.startReplaceGroup(2010451145)
                }
                composer.endReplaceGroup()
                // The error line shows whenever errorMessage holds text.
                if ((errorMessage.value as String?) != null) {
                    composer.startReplaceGroup(2010490918)
                    val error = errorMessage.value as String?
                    val errorText = error ?: ""
                    val errorStyle = Typography2.small()
                    val errorColor = ColorPalette.ERROR
                    Labels.label(
                        errorText, ComposeHelpers.paddingDefault(base, 4.0f, 2.0f, 0.0f, 4.0f, 4), errorStyle, errorColor,
                        0, 0, composer, 48, 48,
                    )
                } else {
                    composer.startReplaceGroup(2010616809)
                }
                composer.endReplaceGroup()
                composer.endNode()

                val actionsModifier = ComposeHelpers.paddingDefault(Sizing.fillMaxWidth(base), 8.0f, 2.0f, 16.0f, 0.0f, 8)
                val centerVertically = UiConstants.centerVertically
                val actionsPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                val actionsKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
                val actionsLocals = composer.currentCompositionLocalMap()
                val actionsMaterialized = ModifierOps.materialize(composer, actionsModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, actionsPolicy)
                LayoutShortcuts.setLocalsAndHash(composer, actionsLocals, setCompositeKeyHash, actionsKeyHash, composer)
                NodeUpdates.syncNode(composer)
                NodeUpdates.set(setModifier, composer, actionsMaterialized)
                // isLocalMac is always false, so the photo, camera and file buttons always show.
                if (!host.isLocalMac()) {
                    composer.startReplaceGroup(-621590957)
                    val photosLabel = Resources2.stringResource(R.string.attach_photos, composer)
                    val onPhotos = pickers.photos()
                    val photosTint = ColorPalette.secondaryText
                    Widgets.iconButton(AppIcon.Image, photosLabel, onPhotos, null, photosTint, composer, 6, 8)
                    val cameraLabel = Resources2.stringResource(R.string.attach_camera, composer)
                    val onCamera = pickers.camera()
                    val cameraTint = ColorPalette.secondaryText
                    Widgets.iconButton(AppIcon.Camera, cameraLabel, onCamera, null, cameraTint, composer, 6, 8)
                    val filesLabel = Resources2.stringResource(R.string.attach_files, composer)
                    val onFiles = pickers.files()
                    val filesTint = ColorPalette.secondaryText
                    Widgets.iconButton(AppIcon.File, filesLabel, onFiles, null, filesTint, composer, 6, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-621222894)
                    composer.endReplaceGroup()
                }
                Spacers.spacer(composer, WeightModifier(1.0f, true))
                // The dictation button shows while dictation can start or is already running.
                if (!dictation.isAvailable() && !dictation.isActive()) {
                    composer.startReplaceGroup(-620987790)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-621118486)
                    DictationButton.button(dictation, false, false, null, false, composer, 432, 24)
                    Spacers.spacer(composer, Sizing.width(base, 6.0f))
                    composer.endReplaceGroup()
                }
                val startLabelId: Int
                if (starting.value as Boolean) {
                    composer.startReplaceGroup(257064529)
                    startLabelId = R.string.starting
                } else {
                    composer.startReplaceGroup(257065774)
                    startLabelId = R.string.start
                }
                val startLabel = Resources2.stringResource(startLabelId, composer)
                composer.endReplaceGroup()
                // Every value the start action captures acts as a key, and (dirty and 0x380) ==
                // 256 reads 'onOpenSession changed'. A missing key would leave the action holding
                // stale values.
                val startChanged = composer.changedBoolean(canStart) or composer.changed(prompt) or
                    composer.changed(newProjectName) or composer.changed(selectedProject) or
                    composer.changedInstance(sessionClient) or (hostFlags == 4) or composer.changedBoolean(usesCodex) or
                    composer.changed(codexModelId) or composer.changed(codexInstructions) or composer.changed(codexEffort) or
                    composer.changed(provider) or composer.changed(model) or composer.changed(instructions) or
                    composer.changedInstance(context) or ((dirty and 0x380) == 256) or composer.changed(navigator)
                var startSlot = composer.rememberedValue()
                if (startChanged || startSlot === empty) {
                    // The start action is given every state it reads or writes, so a tap works
                    // with the latest prompt, project, tool and model.
                    startSlot = StartSessionAction(
                        canStart, sessionClient, starting, errorMessage, prompt, pendingSession, newProjectName,
                        selectedProject, host, usesCodex, provider, model, codexModelId, codexInstructions, codexEffort,
                        instructions, context, onOpenSession, navigator, keepDraft,
                    )
                    composer.updateRememberedValue(startSlot)
                }
                val onStart = startSlot as ActionCallback
                // This parses as (canStart && !hostAway) || starting, so the button stays enabled
                // while a start is running.
                val startEnabled = canStart && !hostAway || (starting.value as Boolean)
                Widgets.button(startLabel, onStart, null, ButtonStyle.Primary, 44.0f, AppIcon.Send, startEnabled, composer, 224256, 4)
                composer.endNode()
                composer.endNode()
                composer.endNode()

                val sheet = openSheet.value as ComposerSheet?
                when (sheet) {
                    null -> {
                        composer.startReplaceGroup(143494164)
                        composer.endReplaceGroup()
                    }
                    ComposerSheet.PROJECT -> {
                        composer.startReplaceGroup(143422394)
                        val home = host.homeDirectory()
                        val current = readString(selectedProject)
                        val name = newProjectName.value as String
                        val selectChanged = composer.changed(selectedProject) or composer.changed(openSheet)
                        var selectSlot = composer.rememberedValue()
                        if (selectChanged || selectSlot === empty) {
                            selectSlot = StateUpdate(selectedProject, openSheet, 4)
                            composer.updateRememberedValue(selectSlot)
                        }
                        val onSelectProject = selectSlot as ValueCallback
                        val createChanged = composer.changed(newProjectName) or composer.changed(selectedProject) or
                            composer.changed(openSheet)
                        var createSlot = composer.rememberedValue()
                        if (createChanged || createSlot === empty) {
                            createSlot = StateTransfer(newProjectName, selectedProject, openSheet, 0)
                            composer.updateRememberedValue(createSlot)
                        }
                        val onCreateProject = createSlot as ValueCallback
                        val dismissChanged = composer.changed(openSheet)
                        var dismissSlot = composer.rememberedValue()
                        if (dismissChanged || dismissSlot === empty) {
                            dismissSlot = DismissCallback(28, openSheet)
                            composer.updateRememberedValue(dismissSlot)
                        }
                        ComposerSheets.projectSheet(
                            projects, home, current, name, now, onSelectProject, onCreateProject,
                            dismissSlot as ActionCallback, composer, 24576,
                        )
                        composer.endReplaceGroup()
                    }
                    ComposerSheet.MODEL -> {
                        composer.startReplaceGroup(143432051)
                        if (usesCodex) {
                            composer.startReplaceGroup(143432120)
                            val sheetModels = codexModels.value as List<*>?
                            val note = getLabel(codexModelsNote)
                            val modelId = codexModelId.value as String?
                            val effort = codexEffort.value as String?
                            val selectChanged = composer.changed(codexModelId) or composer.changed(codexEffort) or
                                composer.changed(openSheet)
                            var selectSlot = composer.rememberedValue()
                            if (selectChanged || selectSlot === empty) {
                                selectSlot = SelectionCallback(codexModelId, codexEffort, openSheet, 1)
                                composer.updateRememberedValue(selectSlot)
                            }
                            val onSelectModel = selectSlot as EffectBlock
                            val dismissChanged = composer.changed(openSheet)
                            var dismissSlot = composer.rememberedValue()
                            if (dismissChanged || dismissSlot === empty) {
                                dismissSlot = DismissCallback(29, openSheet)
                                composer.updateRememberedValue(dismissSlot)
                            }
                            CodexUi.modelSheet(
                                sheetModels, note, modelId, effort, true, onSelectModel, dismissSlot as ActionCallback,
                                composer, 24576,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(143439832)
                            val sheetModels = providerModels.value as List<*>?
                            val loading = getFlag(modelsLoading)
                            val providerId = if (provider != null) provider.id() else null
                            val modelId = model.id()
                            val providerEntries = host.modelWeeks()
                            val describer = AccountDescriber(account, host, now)
                            val selectChanged = composer.changed(selectedProviderId) or composer.changed(selectedModelId) or
                                composer.changed(openSheet)
                            var selectSlot = composer.rememberedValue()
                            if (selectChanged || selectSlot === empty) {
                                selectSlot = SelectionCallback(selectedProviderId, selectedModelId, openSheet, 2)
                                composer.updateRememberedValue(selectSlot)
                            }
                            val onSelectModel = selectSlot as EffectBlock
                            val dismissChanged = composer.changed(openSheet)
                            var dismissSlot = composer.rememberedValue()
                            if (dismissChanged || dismissSlot === empty) {
                                dismissSlot = StateAction(0, openSheet)
                                composer.updateRememberedValue(dismissSlot)
                            }
                            ComposerSheets.providerSheet(
                                providers, sheetModels, loading, providerId, modelId, providerEntries, now, describer,
                                onSelectModel, dismissSlot as ActionCallback, composer, 1572864,
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    ComposerSheet.INSTRUCTIONS -> {
                        composer.startReplaceGroup(143452138)
                        if (usesCodex) {
                            composer.startReplaceGroup(143451407)
                            val text = codexInstructions.value as String?
                            val saveChanged = composer.changed(codexInstructions) or composer.changed(openSheet)
                            var saveSlot = composer.rememberedValue()
                            if (saveChanged || saveSlot === empty) {
                                saveSlot = StateUpdate(codexInstructions, openSheet, 5)
                                composer.updateRememberedValue(saveSlot)
                            }
                            val onSave = saveSlot as ValueCallback
                            val dismissChanged = composer.changed(openSheet)
                            var dismissSlot = composer.rememberedValue()
                            if (dismissChanged || dismissSlot === empty) {
                                dismissSlot = StateAction(1, openSheet)
                                composer.updateRememberedValue(dismissSlot)
                            }
                            ComposerSheets.instructionsSheet(
                                text, onSave, dismissSlot as ActionCallback, CodexHeader.content(), composer, 0, 0,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(143458648)
                            val text = instructions.value as String?
                            val saveChanged = composer.changed(instructions) or composer.changed(openSheet) or
                                composer.changedInstance(context) or composer.changed(selectedProject) or
                                composer.changed(newProjectName) or (hostFlags == 4) or composer.changed(navigator)
                            var saveSlot = composer.rememberedValue()
                            if (saveChanged || saveSlot === empty) {
                                val saver = InstructionsSaver(
                                    context, host, instructions, openSheet, selectedProject, newProjectName, navigator,
                                )
                                composer.updateRememberedValue(saver)
                                saveSlot = saver
                            }
                            val onSave = saveSlot as ValueCallback
                            val dismissChanged = composer.changed(openSheet)
                            var dismissSlot = composer.rememberedValue()
                            if (dismissChanged || dismissSlot === empty) {
                                dismissSlot = StateAction(2, openSheet)
                                composer.updateRememberedValue(dismissSlot)
                            }
                            ComposerSheets.instructionsSheet(text, onSave, dismissSlot as ActionCallback, null, composer, 0, 8)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(143423025)
                        composer.endReplaceGroup()
                        // No value can reach this branch while only the three sheets above exist;
                        // any other value would throw after closing its group.
                        throw UnmatchedBranchException()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NewSessionRecompose(host, projectId, onOpenSession, key, changed, 0))
            }
        }

        @JvmField
        val EMPTY_LAYERS: Array<Layer> = arrayOf()

        // Moves or shrinks a packed text range so it stays valid after the range `deleted` is removed.
        // Shows the selection handles of a text field and keeps its floating toolbar in sync.
        @JvmStatic
        fun SelectionOverlay(manager: SelectionController, enabled: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(626339208)
            // Two slots: manager, compared by instance (4/2), and enabled (32/16).
            val dirty = (if (composer.changedInstance(manager)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (enabled) {
                    composer.startReplaceGroup(1530097388)
                    val fieldState = manager.state
                    var layout: TextLayout? = null
                    if (fieldState != null) {
                        val holder = fieldState.layoutHolder()
                        if (holder != null) {
                            val candidate = holder.layout
                            val current = manager.state
                            // A layout is used only while the field's state says it is not stale.
                            // A stale layout hides both handles and skips the toolbar logic below.
                            if (current != null && !current.layoutStale) {
                                layout = candidate
                            }
                        }
                    }
                    if (layout == null) {
                        composer.startReplaceGroup(1530097387)
                    } else {
                        composer.startReplaceGroup(1530097388)
                        // Handles appear only for a non-empty selection; a collapsed selection has
                        // only the cursor.
                        if (!TextRangeOps.collapsed(manager.currentValue().selection)) {
                            composer.startReplaceGroup(2109807302)
                            // The selection is packed with the start in the high 32 bits and the
                            // end in the low 32. Both are mapped through the offset mapping into
                            // the shown text.
                            val startOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection shr 32).toInt())
                            val endOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection and 0xffffffffL).toInt())
                            val startDirection = layout.directionAt(startOffset)
                            // The end handle takes the direction of the character before the end.
                            // The value is coerced to 0, so an end at 0 still reads a valid
                            // offset.
                            val endDirection = layout.directionAt(Math.max(endOffset - 1, 0))
                            val startState = manager.state
                            // Each handle shows only while its own visibility flag is set.
                            if (startState != null && startState.showStartHandle.value) {
                                composer.startReplaceGroup(2110225306)
                                Handles.SelectionHandle(true, startDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                            val endState = manager.state
                            if (endState != null && endState.showEndHandle.value) {
                                composer.startReplaceGroup(2110574459)
                                Handles.SelectionHandle(false, endDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(2062097806)
                        }
                        composer.end(false)
                        val current = manager.state
                        if (current != null) {
                            val showToolbar = current.showToolbar
                            // the toolbar is hidden again once the text itself has changed
                            if (manager.previousValue.annotated.text != manager.currentValue().annotated.text) {
                                showToolbar.value = false
                            }
                            // The toolbar is shown or hidden only while the field has focus; an
                            // unfocused field leaves it as it is.
                            if (current.hasFocus()) {
                                if (showToolbar.value) {
                                    manager.showToolbar()
                                } else {
                                    manager.hideToolbar()
                                }
                            }
                        }
                    }
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1989076778)
                    composer.end(false)
                    // When the overlay is disabled, the toolbar is hidden on every composition.
                    manager.hideToolbar()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart recomposes with the same arguments and with bit 0 set in changed.
                scope.block = { nested: Composer, _: Int ->
                    SelectionOverlay(manager, enabled, nested, changed or 1)
                }
            }
        }

        @JvmStatic
        fun CursorHandle(state: SelectionState, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1436003720)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or flags
            // One slot: the test skips only when state is unchanged (2) and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val layout = state.layoutState
                // The handle needs a layout state, its visibility flag and non-empty text; a null
                // text counts as empty.
                if (layout != null && layout.handleVisible.value && state.textValue().let { it != null && it.text.length > 0 }) {
                    composer.startReplaceGroup(-2112351432)
                    val stateChanged = composer.changed(state)
                    var observer = composer.rememberedValue()
                    val empty = Slots.empty
                    if (stateChanged || observer === empty) {
                        observer = CursorDragHandler(state)
                        composer.updateRememberedValue(observer)
                    }
                    val dragObserver = observer as DragObserver
                    val density = composer.consume(Locals.density) as ScreenDensity
                    val mapping = state.offsetMapping
                    val selection = state.fieldValue().selection
                    // The cursor is the start of the packed selection (the high 32 bits), mapped
                    // to the shown text.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = state.layoutState?.layoutResult()!!
                    val textLayout = layoutResult.layout
                    // Clamped to the layout's text length, so an offset past the end puts the
                    // handle after the last character.
                    val rect = textLayout.cursorRect(Ranges.coerceIn(offset, 0, textLayout.input.text.text.length))
                    val left = rect.left
                    // Centres the handle on a 2 dp cursor. At density 3 that cursor is 6 px wide,
                    // so x = left + 3.
                    val x = density.toPx(2.0f) / 2.0f + left
                    val bottom = rect.bottom
                    // Handle position packed as two float bit patterns in one long
                    val position = (x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    // A new provider is made only when the packed position changes.
                    val positionChanged = composer.changedLong(position)
                    var rememberedProvider = composer.rememberedValue()
                    if (positionChanged || rememberedProvider === empty) {
                        rememberedProvider = FixedOffsetProvider(position)
                        composer.updateRememberedValue(rememberedProvider)
                    }
                    val offsetProvider = rememberedProvider as OffsetProvider
                    val handlerChanged = composer.changedInstance(dragObserver) or composer.changedInstance(state)
                    var rememberedHandler = composer.rememberedValue()
                    if (handlerChanged || rememberedHandler === empty) {
                        rememberedHandler = DragPointerHandler(1, dragObserver, state)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val handler = rememberedHandler as PointerInputEventHandler
                    val modifier = PointerInput.pointerInput(ModifierRoot.instance, dragObserver, handler)
                    val semanticsChanged = composer.changedLong(position)
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        // The semantics block is rebuilt for each new position.
                        semantics = PositionSemantics(3, position)
                        composer.updateRememberedValue(semantics)
                    }
                    Handles.cursorHandle(offsetProvider, Semantics.semantics(modifier, false, semantics as SemanticsBlock), 0L, composer, 0)
                } else {
                    composer.startReplaceGroup(2132946858)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateRestart(state, flags, 8)
            }
        }

        @JvmStatic
        fun updateRangeAfterDelete(range: Long, deleted: Long): Long {
            var min = TextRangeOps.min(range)
            var max = TextRangeOps.max(range)
            val deletedMin = TextRangeOps.min(deleted)
            val rangeMax = TextRangeOps.max(range)
            // The two overlap when the deletion starts before the range ends and the range starts
            // before the deletion ends; ends that only touch do not overlap.
            if ((deletedMin < rangeMax) and (TextRangeOps.min(range) < TextRangeOps.max(deleted))) {
                // E.g. range [4, 6] with deleted [2, 8] becomes [2, 2].
                if ((TextRangeOps.min(deleted) <= TextRangeOps.min(range)) and (TextRangeOps.max(range) <= TextRangeOps.max(deleted))) {
                    min = TextRangeOps.min(deleted)
                    max = min
                } else if ((TextRangeOps.min(range) <= TextRangeOps.min(deleted)) and (TextRangeOps.max(deleted) <= TextRangeOps.max(range))) {
                    // E.g. range [2, 10] with deleted [4, 6] becomes [2, 8].
                    max -= TextRangeOps.length(deleted)
                } else {
                    val deletedStart = TextRangeOps.min(deleted)
                    // Tail cut: range [2, 8] with deleted [5, 10] becomes [2, 5].
                    if (min >= TextRangeOps.max(deleted) || deletedStart > min) {
                        max = TextRangeOps.min(deleted)
                    } else {
                        // Head cut: range [4, 10] with deleted [2, 6] becomes [2, 6].
                        min = TextRangeOps.min(deleted)
                        max -= TextRangeOps.length(deleted)
                    }
                }
            } else if (max > TextRangeOps.min(deleted)) {
                // The deletion lies wholly before the range: range [10, 12] with deleted [2, 5]
                // becomes [7, 9]. A range that ends at or before the deletion's start is returned
                // unchanged.
                min -= TextRangeOps.length(deleted)
                max -= TextRangeOps.length(deleted)
            }
            return ComposeSupport.packRange(min, max)
        }

        @JvmStatic
        fun textOf(cell: MutableCell<String>): String = cell.value

        // Explains why the account can't start a run right now.
        @JvmStatic
        fun blockedReason(status: AccessStatus, accountLabel: String, now: Long, composer: Composer): String {
            // The context is read only for the limit texts further down.
            val context = composer.consume(Locals.CONTEXT) as Context
            // Why the account can't run is its state (its reason words it more finely, e.g. "out_of_credits").
            when (status.state) {
                "on_hold" -> return ComposeInline.groupedStringResource(composer, -1414378337, R.string.why_on_hold, composer, false)
                "no_credit" -> return ComposeInline.groupedStringResource(composer, -1414376225, R.string.why_credits, composer, false)
                "logged_out" -> {
                    composer.startReplaceGroup(-1414382937)
                    val text = StringResources.format(R.string.why_signed_out, arrayOf<Any>(accountLabel), composer)
                    composer.end(false)
                    return text
                }
                "no_subscription" -> return ComposeInline.groupedStringResource(composer, -1414380385, R.string.why_no_plan, composer, false)
            }
            composer.startReplaceGroup(-895926618)
            // Any other state falls back to the limit in force at now. With no limit, resetAt is
            // null and the generic limit label is used.
            val limit = status.limitAt(now)
            val resetAt: Long? = limit?.resetAt
            val text: String
            if (resetAt == null) {
                composer.startReplaceGroup(-1414370324)
                composer.end(false)
                text = LimitFormatter.describe(context, limit)
            } else if (limit?.kind == "seven_day") {
                // A seven-day limit says when the week resets. Any other kind with a reset time
                // gets the generic limit text with that time.
                composer.startReplaceGroup(-1414368318)
                text = StringResources.format(R.string.why_week, arrayOf<Any>(LimitFormatter.resetTime(context, resetAt, now)), composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1414365245)
                text = StringResources.format(R.string.why_limit, arrayOf<Any>(LimitFormatter.resetTime(context, resetAt, now)), composer)
                composer.end(false)
            }
            composer.end(false)
            return text
        }

        @JvmStatic
        fun setText(cell: MutableCell<String>, text: String) {
            cell.value = text
        }

        @JvmStatic
        fun booleanOf(cell: MutableCell<Boolean>): Boolean = cell.value

        @JvmStatic
        fun stringOf(cell: MutableCell<String>): String = cell.value

        @JvmStatic
        fun valueAsString(cell: MutableCell<String>): String = cell.value

        @JvmStatic
        fun RunRow(
            registry: SessionRegistry,
            run: RunItem?,
            label: RunLabel,
            timeStrings: TimeStrings,
            prefs: TimePrefs,
            now: Long,
            opener: SessionOpener,
            action: RowAction?,
            onRetry: (() -> Unit)?,
            composer: Composer,
            changed: Int,
        ) {
            val setModifier = ComposeConstants.SET_MODIFIER
            val setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS
            val setPolicy = ComposeConstants.SET_MEASURE_POLICY
            val start = Arrangements.Start
            val centerVertically = unnamed.Alignment.centerVertically
            composer.startRestartGroup(-1134535459)
            val dirty = changed or (if (composer.changed(registry)) 4 else 2) or (if (composer.changed(run)) 32 else 16) or
                (if (composer.changed(label)) 256 else 128) or (if (composer.changed(timeStrings)) 2048 else 1024) or
                (if (composer.changedInstance(prefs)) 16384 else 8192) or (if (composer.changed(now)) 131072 else 65536) or
                (if (composer.changedInstance(opener)) 1048576 else 524288) or (if (composer.changed(action)) 8388608 else 4194304) or
                (if (composer.changedInstance(onRetry)) 67108864 else 33554432)
            // Nine slots, registry through onRetry in parameter order. Mask 0x2492493 with pattern
            // 38347922 (0x2492492) skips only when all nine are unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                // first session of the run that is still known to the registry
                val sessionId = run?.sessionIds?.firstOrNull { registry.findSession(it) != null }
                // isOpenable means the run has at least one session id.
                val openable = run!!.isOpenable()
                val state = run.state
                val empty = EmptyUiModifier.INSTANCE
                val rowModifier: UiModifier
                // The row is clickable only when the run is openable and one of its sessions is
                // still known; otherwise the row has no click at all.
                if (openable && sessionId != null) {
                    composer.startReplaceGroup(-1847921860)
                    val remembered = composer.rememberedValue()
                    val emptyMarker = ComposerConstants.EMPTY
                    val source = (if (remembered === emptyMarker) ComposeInline.newInteractionSource(composer) else remembered) as TouchSource
                    val openLabel = StringResources.get(R.string.au_open_run, composer)
                    val role = SemanticRole(0)
                    // (dirty and 0x380000) == 1048576 reads 'opener changed'. That, or a new
                    // session id, rebuilds the open action.
                    val invalid = ((dirty and 0x380000) == 1048576) or composer.changed(sessionId)
                    var onOpen = composer.rememberedValue()
                    if (invalid || onOpen === emptyMarker) {
                        onOpen = { opener.open(sessionId) }
                        composer.updateRememberedValue(onOpen)
                    }
                    @Suppress("UNCHECKED_CAST")
                    rowModifier = ClickModifiers.clickable(empty, source, false, openLabel, role, onOpen as () -> Unit, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(633131717)
                    composer.end(false)
                    rowModifier = empty
                }
                val factory = LayoutNodes.Constructor
                // The layout depends on the state. needs_you and running show a status line,
                // queued and waiting show a muted title, and any other state shows a finished-run
                // block.
                when (state) {
                    "needs_you", "running" -> {
                        composer.startReplaceGroup(-1847632847)
                        // needs_you uses the warning tint and the run's question; running uses the
                        // positive tint and its elapsed time.
                        val needsYou = state == "needs_you"
                        val tint = if (needsYou) ColorPalette.warning else ColorPalette.positive
                        val message: String? = if (needsYou) RunMessages.needsYouText(registry, run) else null
                        val count = run.sessionIds.size
                        // The count shows only for a running run with more than one session. 3
                        // sessions give the plural text, while 1 session or needs_you give none.
                        val sessionCount: Int? = if (needsYou || count <= 1) null else count
                        val countText: String?
                        if (sessionCount == null) {
                            composer.startReplaceGroup(-1847265591)
                            composer.end(false)
                            countText = null
                        } else {
                            composer.startReplaceGroup(-1847265590)
                            val args = arrayOf<Any>(sessionCount)
                            countText = StringResources.plural(R.plurals.au_sessions, sessionCount, args, composer)
                            composer.end(false)
                        }
                        // The status line is at least 32 dp tall, so short rows keep the same
                        // height.
                        val outerModifier = SizeModifiers.heightIn(rowModifier, 32f, 0f, 2)
                        val outerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val outerHash = composer.compoundKeyHash.hashCode()
                        val outerLocals = composer.currentLocals()
                        val outerMaterialized = ModifierOps.materialize(composer, outerModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, outerPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, outerLocals, setKeyHash, outerHash, composer)
                        NodeUpdater.syncNode(composer)
                        NodeUpdater.set(setModifier, composer, outerMaterialized)
                        // Uppercased with Locale.ROOT, so the text is the same in every device
                        // language.
                        val stateText = StringResources.get(if (needsYou) R.string.au_state_needs else R.string.au_state_running, composer)
                            .uppercase(Locale.ROOT)
                        Texts.text(stateText, null, TextStyles.label, tint, 1, 0, composer, 24576, 34)
                        RunWidgets.Spacer(composer, SizeModifiers.width(empty, 10f))
                        val weighted = WeightModifier(1f, true)
                        val innerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val innerHash = composer.compoundKeyHash.hashCode()
                        val innerLocals = composer.currentLocals()
                        val innerMaterialized = ModifierOps.materialize(composer, weighted)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, innerPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, innerLocals, setKeyHash, innerHash, composer)
                        NodeUpdater.syncNode(composer)
                        NodeUpdater.set(setModifier, composer, innerMaterialized)
                        if (needsYou) {
                            composer.startReplaceGroup(621022275)
                            if (message != null) {
                                composer.startReplaceGroup(-1642533698)
                                Texts.text(message, null, TextStyles.caption, tint, 1, 2, composer, 221184, 2)
                            } else {
                                composer.startReplaceGroup(621156133)
                            }
                            composer.end(false)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(621196371)
                            // A run with no elapsed time is shown with a zero duration.
                            val elapsed = RunTimes.runElapsedMillis(run, now)
                            val durationText = RunTimes.formatDuration(timeStrings, elapsed ?: 0L)
                            Chips.iconLabel(Glyph.Timer, durationText, null, tint, 0f, composer, 6, 20)
                            if (countText != null) {
                                ComposeInline.startGroupWithSpacer(10f, 621353293, composer, composer, empty)
                                Texts.text(countText, null, TextStyles.caption, tint, 1, 2, composer, 221184, 2)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(621560869)
                                composer.end(false)
                            }
                            composer.end(false)
                        }
                        composer.end(true)
                        if (action != null) {
                            composer.startReplaceGroup(-794190680)
                            // (dirty shr 21) and 0xe moves action's slot (bits 21 to 23) down to
                            // slot 0. E.g. when action changed, 8388608 shr 21 = 4.
                            RowActionSlot(action, composer, (dirty shr 21) and 0xe)
                        } else {
                            composer.startReplaceGroup(1149907113)
                        }
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                    }
                    "queued", "waiting" -> {
                        composer.startReplaceGroup(633188191)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = ModifierOps.materialize(composer, empty)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, rowLocals, setKeyHash, rowHash, composer)
                        NodeUpdater.syncNode(composer)
                        NodeUpdater.set(setModifier, composer, rowMaterialized)
                        // Queued and waiting runs show only the muted title, plus the action if
                        // there is one.
                        Texts.text(label.title, WeightModifier(1f, true), TextStyles.title, ColorPalette.muted, 1, 0, composer, 24576, 32)
                        if (action != null) {
                            composer.startReplaceGroup(-461511727)
                            RowActionSlot(action, composer, (dirty shr 21) and 0xe)
                        } else {
                            composer.startReplaceGroup(-1421947232)
                        }
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                    }
                    else -> {
                        // Finished runs are a column: a top line (badge, when, duration, action)
                        // and a title line below it.
                        composer.startReplaceGroup(633196888)
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, UiConstants.start, composer, 0)
                        val columnHash = composer.compoundKeyHash.hashCode()
                        val columnLocals = composer.currentLocals()
                        val columnMaterialized = ModifierOps.materialize(composer, empty)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, columnLocals, setKeyHash, columnHash, composer)
                        NodeUpdater.syncNode(composer)
                        NodeUpdater.set(setModifier, composer, columnMaterialized)
                        val elapsed = RunTimes.runElapsedMillis(run, now)
                        val topPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val topHash = composer.compoundKeyHash.hashCode()
                        val topLocals = composer.currentLocals()
                        val topMaterialized = ModifierOps.materialize(composer, empty)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, topPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, topLocals, setKeyHash, topHash, composer)
                        NodeUpdater.syncNode(composer)
                        NodeUpdater.set(setModifier, composer, topMaterialized)
                        val badgeModifier = SizeModifiers.size(empty, 16f)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(unnamed.Alignment.CENTER, false)
                        val boxHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentLocals()
                        val boxMaterialized = ModifierOps.materialize(composer, badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, boxLocals, setKeyHash, boxHash, composer)
                        NodeUpdater.syncNode(composer)
                        NodeUpdater.set(setModifier, composer, boxMaterialized)
                        RunWidgets.KindBadge(label.kind, null, 12f, composer, 384, 2)
                        composer.end(true)
                        RunWidgets.Spacer(composer, SizeModifiers.width(empty, 8f))
                        val endedAt = run.endedAt
                        // A run with no end time is dated by its start.
                        val whenText = RunTimes.formatWhen(timeStrings, endedAt ?: run.startedAt, now, prefs.zone)
                        val durationText = if (elapsed != null) RunTimes.formatDuration(timeStrings, elapsed) else null
                        RunWidgets.TimeInfo(0, 0, composer, RowWeights.weight(1f), whenText, durationText)
                        if (action != null) {
                            composer.startReplaceGroup(-36231129)
                            RowActionSlot(action, composer, (dirty shr 21) and 0xe)
                        } else {
                            composer.startReplaceGroup(-1123150582)
                        }
                        composer.end(false)
                        ComposeInline.endNodeWithSpacer(composer, true, empty, 2f, composer)
                        // The title is indented 24 dp, the 16 dp badge box plus the 8 dp spacer,
                        // so it lines up with the time text above.
                        val titleModifier = Paddings.paddingEach(empty, 24f, 0f, 0f, 0f, 14)
                        val titlePolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val titleHash = composer.compoundKeyHash.hashCode()
                        val titleLocals = composer.currentLocals()
                        val titleMaterialized = ModifierOps.materialize(composer, titleModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, titlePolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, titleLocals, setKeyHash, titleHash, composer)
                        NodeUpdater.syncNode(composer)
                        NodeUpdater.set(setModifier, composer, titleMaterialized)
                        val kindColor = RunWidgets.kindColor(label.kind)
                        Texts.text(label.title, RowWeights.weight(1f), TextStyles.title, kindColor, 2, 2, composer, 221184, 0)
                        // Retry shows only when a handler is given.
                        if (onRetry != null) {
                            ComposeInline.startGroupWithSpacer(8f, -2046426231, composer, composer, empty)
                            // ((dirty shr 21) and 0x70) moves onRetry's slot (bits 24 to 26) down
                            // to slot 1, its place as the button's click. E.g. 67108864 shr 21 =
                            // 32.
                            Buttons.iconButton(
                                StringResources.get(R.string.au_retry, composer), onRetry, null, ButtonVariant.Outline, 32f,
                                Glyph.Reload, false, composer, ((dirty shr 21) and 0x70) or 0x36c00, 68
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-2046232109)
                            composer.end(false)
                        }
                        composer.end(true)
                        composer.end(true)
                        composer.end(false)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart captures this call's arguments, and the nested call passes changed
                // or 1.
                scope.block = { nested: Composer, _: Int ->
                    RunRow(registry, run, label, timeStrings, prefs, now, opener, action, onRetry, nested, changed or 1)
                }
            }
        }

        /**
         * These are assigned from outside before first use. Reading any of them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var BodyTextStyle: ComposableBlock
        lateinit var BodyStyle: ComposableBlock
        lateinit var CaptionStyle: ComposableBlock
        lateinit var actionLambda: ComposableBlock
        lateinit var ColorSecondary: ColorSet
        lateinit var AccentColor: ThemeValue
        lateinit var SpacingSmall: ThemeValue

        @JvmStatic
        fun showNamespaceDialog(
            projectId: String,
            newName: String,
            projects: List<*>,
            path: String?,
            provider: Provider?,
            modelChoice: ModelChoice,
            models: List<*>,
            mode: String?,
            onProjectClick: ClickHandler,
            onModelClick: ClickHandler,
            onModeClick: ClickHandler,
            modelOverride: ModelOverride?,
            composer: Composer,
            flags: Int
        ) {
            // Starts as the typed name and is replaced below by the matched project's name or by a
            // placeholder label.
            var projectName = newName
            composer.startRestartGroup(1366942681)
            // dirty holds ten slots, projectId through onModelClick. onModeClick and modelOverride
            // take slots 0 and 1 of dirty2.
            val dirty = flags or (if (composer.changed(projectId)) 4 else 2) or (if (composer.changed(newName)) 32 else 16) or
                (if (composer.changed(projects)) 256 else 128) or (if (composer.changed(path)) 2048 else 1024) or
                (if (composer.changed(provider)) 16384 else 8192) or (if (composer.changed(modelChoice)) 131072 else 65536) or
                (if (composer.changed(models)) 1048576 else 524288) or (if (composer.changed(mode)) 8388608 else 4194304) or
                (if (composer.changedInstance(onProjectClick)) 67108864 else 33554432) or
                (if (composer.changedInstance(onModelClick)) 536870912 else 268435456)
            val dirty2 = (if (composer.changedInstance(onModeClick)) 4 else 2) or (if (!composer.changed(modelOverride)) 16 else 32)
            // Skips only when all ten slots of dirty and both slots of dirty2 read unchanged and
            // bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18)) {
                // The project whose id equals projectId, or null when there is none.
                val match = projects.firstOrNull { (it as Project).id != projectId == false } as Project?
                val displayPath = if (path != null) PathFormatter.shorten(path) else "~"
                val isNew = Checks.areEqual(projectId, "\u0000new")
                // Name precedence: an existing project's name first; for a new project, the typed
                // name; otherwise the 'new project' or 'no project' label.
                if (match != null) {
                    composer.startReplaceGroup(-628058627)
                    composer.end(false)
                    projectName = match.name
                } else if (isNew && newName.length > 0) {
                    composer.startReplaceGroup(-628057152)
                    composer.end(false)
                } else {
                    projectName = if (isNew) ComposeHelpers.groupedString(composer, -628056323, R.string.new_project, composer, false)
                    else ComposeHelpers.groupedString(composer, -628054625, R.string.ns_no_project, composer, false)
                }
                // The project phrase has three forms. An existing project gets its name and
                // folder, a named new project gets the typed name and the home path, and anything
                // else gets the unnamed phrase. E.g. a project at …/code/app/ gives the folder
                // "app".
                val projectSaid = when {
                    match != null -> {
                        composer.startReplaceGroup(-628051547)
                        val args = arrayOfNulls<Any>(2)
                        args[0] = match.name
                        // Last path segment of the project's directory
                        args[1] = StringExt.substringAfterLast(StringExt.trimEnd(PathFormatter.shorten(match.id), '/'), '/', "")
                        val text = StringResources.format(R.string.ns_project_said, args, composer)
                        composer.end(false)
                        text
                    }
                    isNew && newName.length > 0 -> {
                        composer.startReplaceGroup(-628047787)
                        val text = StringResources.format(R.string.ns_new_project_said, arrayOf<Any?>(newName, displayPath), composer)
                        composer.end(false)
                        text
                    }
                    else -> ComposeHelpers.groupedString(composer, -628045331, R.string.ns_new_project_unnamed_said, composer, false)
                }
                // A codex override supplies the shown model name itself; otherwise the name is the
                // model's display name from the list.
                val modelName = if (modelOverride != null) modelOverride.model as String? else ModelLabel.displayName(modelChoice, models)
                // The provider is shown only without an override and only for a provider that is
                // not the built-in one.
                val showProvider = modelOverride == null && provider != null && !provider.isDefault
                // Phrase precedence: model with effort (codex), then model on provider, then the
                // plain model.
                val modelSaid = if (modelOverride != null && (modelOverride.effort as String?) != null) {
                    composer.startReplaceGroup(-628036929)
                    val text = StringResources.format(R.string.cx_model_effort_said, arrayOf<Any?>(modelName, modelOverride.effort as String?), composer)
                    composer.end(false)
                    text
                } else if (showProvider) {
                    composer.startReplaceGroup(-628034114)
                    val text = StringResources.format(R.string.ns_model_on_said, arrayOf<Any?>(modelName, provider!!.name), composer)
                    composer.end(false)
                    text
                } else {
                    composer.startReplaceGroup(-628031382)
                    val text = StringResources.format(R.string.ns_model_said, arrayOf<Any?>(modelName), composer)
                    composer.end(false)
                    text
                }
                val modeTitle = NamespaceBar.modeTitle(mode, composer)
                val modeSaid = StringResources.format(R.string.ns_mode_said, arrayOf<Any?>(ModeNames.label(mode, composer)), composer)
                val modeColor = NamespaceBar.modeColor(mode)
                // Each chip's content is remembered under its own fixed key, so the three blocks
                // keep their groups apart.
                val modelBlock = Lambdas.rememberBlock(-2001172274, ModelChipContent(modelSaid, onModelClick, showProvider, provider, modelName, modelOverride), composer)
                val modeBlock = Lambdas.rememberBlock(753178558, ChipContent(modeSaid, onModeClick, modeColor, mode, modeTitle, 5), composer)
                val projectBlock = Lambdas.rememberBlock(75510006, ProjectChipContent(onProjectClick, projectSaid, projectName, isNew), composer)
                val modelSlots: List<*>
                // With no detail to add, the model gets one narrow slot (kind 4). Otherwise it
                // gets a wide slot with the detail (kind 2) and a narrow one without it (kind 3).
                if (!showProvider && (modelOverride?.effort as String?) == null) {
                    composer.startReplaceGroup(-627976467)
                    modelSlots = Lists.listOfOne(Lambdas.rememberBlock(1925480794, BlockSlot(modelBlock, 4), composer))
                } else {
                    composer.startReplaceGroup(-627978974)
                    modelSlots = Lists.listOfAll(arrayOf<ComposableFn>(
                        Lambdas.rememberBlock(-212519126, BlockSlot(modelBlock, 2), composer),
                        Lambdas.rememberBlock(-330155895, BlockSlot(modelBlock, 3), composer)
                    ))
                }
                composer.end(false)
                // The mode likewise gets two slots (kinds 5 and 6), and both show only its title.
                NamespaceBar.layout(
                    projectBlock,
                    modelSlots,
                    Lists.listOfAll(arrayOf<ComposableFn>(
                        Lambdas.rememberBlock(-1787166448, BlockSlot(modeBlock, 5), composer),
                        Lambdas.rememberBlock(-1341629137, BlockSlot(modeBlock, 6), composer)
                    )),
                    Sizing.fillMaxWidth(ModifierRoot.instance, 1.0f),
                    0.0f,
                    composer,
                    3462
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NamespaceDialogRestart(projectId, newName, projects, path, provider, modelChoice, models, mode, onProjectClick, onModelClick, onModeClick, modelOverride, flags)
            }
        }

        @JvmStatic
        fun CloseButton(onClick: ClickHandler, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1639620881)
            val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or flags
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val label = StringResources.get(R.string.close, composer)
                // The scrim is the background colour at 55% alpha, filling the whole area.
                val background = Backgrounds.background(Sizing.fillMaxSizeModifier, UiColor.copyAlpha(0.55f, ColorPalette.background), Shapes.rectangle)
                val remembered = composer.rememberedValue()
                val empty = Slots.empty
                // The close label is given to both the click and the semantics.
                val clickable = Lambdas.clickable(
                    background,
                    (if (remembered === empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionTracker,
                    false,
                    StringResources.get(R.string.close, composer),
                    RoleValue(0),
                    onClick,
                    4
                )
                val labelChanged = composer.changed(label)
                var semantics = composer.rememberedValue()
                if (labelChanged || semantics === empty) {
                    semantics = LabelSemantics(3, label)
                    composer.updateRememberedValue(semantics)
                }
                // The box has no content; its modifier carries the scrim, the click and the label.
                Boxes.box(Semantics.semantics(clickable, false, semantics as SemanticsBlock), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CallbackRestart(flags, 7, onClick)
            }
        }

        /**
         * Reads the high 32 bits as a float's bits: 0x3F800000 in the high half gives 1.0f.
         */
        fun unpackFloatHigh(packedValue: Long): Float {
            return Float.fromBits((packedValue shr 32).toInt())
        }

        /**
         * Tests bit 1 (value 2). `and` binds tighter than `!=`, so this is (2 and flags) != 0.
         */
        fun hasFlagBit2(flags: Long): Boolean {
            return (1 shl 1).toLong() and flags != 0L
        }

        fun resolveLazyValue(obj: Bounds): BoundsValue {
            val target = obj.target
            return BoundsResolver.resolve(target, obj) as BoundsValue
        }

        @JvmStatic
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
         * Tests bit 0 (value 1); as above, `and` is applied before `!=`.
         */
        fun hasFlagBit1(value: Long): Boolean = 1L and value != 0L

        /**
         * Inverts a column-major 3×3 matrix by cofactors. a, b and c form the first row (m[0],
         * m[3], m[6]).
         */
        fun invertMatrix3x3(m: FloatArray): FloatArray {
            val a = m[0]; val b = m[3]; val c = m[6]
            val d = m[1]; val e = m[4]; val f = m[7]
            val g = m[2]; val h = m[5]; val i = m[8]

            val A = e * i - f * h
            val B = f * g - d * i
            val C = d * h - e * g

            // With a zero determinant every entry becomes infinite or NaN.
            val det = a * A + b * B + c * C

            // The output is sized like the input, so extra entries beyond 9 stay 0. E.g. diag(2,
            // 4, 5) inverts to diag(0.5, 0.25, 0.2).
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

        /**
         * Column-major product a × b: the entry at row r, column c sits at index 3c + r.
         */
        fun multiplyMatrix3x3(a: FloatArray, b: FloatArray): FloatArray {
            val result = FloatArray(9)
            // An input shorter than 9 entries gives an all-zero matrix instead of an exception.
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

        /**
         * Multiplies in place and returns the same array, so the caller's vector is overwritten.
         */
        fun transformVector3(matrix: FloatArray, vector: FloatArray): FloatArray {
            // An input that is too short is returned untouched.
            if (matrix.size < 9 || vector.size < 3) return vector

            val x = vector[0]
            val y = vector[1]
            val z = vector[2]

            vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z
            vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z
            vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z

            return vector
        }

        @Composable
        @JvmStatic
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
            // Reads the automation's fields once, then builds the description, the run summary,
            // the problem text and the status phrase that the card body shows.
            val zid = time.zoneId
            val next = auto.nextAt
            val on = auto.enabled
            val problem = auto.problem

            val context = LocalContext.current
            val last = auto.lastRun
            // A last run that needs you draws the card's border in the attention colour.
            val flow = last?.state == "needs_you"

            val actions = ActionResolver.resolveActions(auto)

            // Automations with steps are described through their actions and outputs;
            // single-action ones through their one action.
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

            // A mode problem is shown when the automation's latest label is "auto" but its last
            // run ran in another mode. Otherwise the problem code picks the text, and an unknown
            // code gives none.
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
                // Any problem hides the status phrase, even one with no text. After that, a
                // disabled automation, a paused list or a missing next run each leave the phrase
                // empty.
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

            // An automation that is enabled or has a pending run is drawn at full opacity;
            // otherwise the card is drawn at half alpha.
            val active = on || last?.isPending() == true

            val highlight: Color? = if (flow) ColorPalette.attention else null

            // Tapping anywhere on the card opens the editor, and the body receives every text
            // computed above.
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

        /**
         * An unknown mode falls back to the 'allowed' label.
         */
        @Composable
        @JvmStatic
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
        fun StatusIndicator(
            status: GlyphType,
            pillText: Modifier = Modifier,
            size: Float = 18.0F,
            modifier2: Long,
            textSize: Float = 1.5F,
        ) {
            // The canvas is size dp square, and the glyph is stroked textSize dp wide in the
            // colour passed as modifier2.
            Canvas(modifier = pillText.size(size.dp)) {
                drawStatusGlyph(textSize, status, modifier2)
            }
        }

        // Packs (c * a, d * b) into one long, x in the high and y in the low 32 bits.
        fun packFloatPair(a: Float, b: Float, c: Float, d: Float): Long =
            (c * a).toRawBits().toLong() shl 32 or
                ((d * b).toRawBits().toLong() and 4294967295L)

        /**
         * Despite its name, draws one solid line with round caps between two points given as
         * fractions of the x-by-y area. E.g. for a 100 × 50 area, the start (0.1, 0.2) lands at
         * (10, 10).
         */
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
            scope.drawLine(
                color = color,
                start = Offset(packFloatPair(x, y, x0, y0)),
                end = Offset(packFloatPair(x, y, x1, y1)),
                strokeWidth = brush.width,
                cap = StrokeCap.Round,
            )
        }

        /**
         * Draws a stroked rounded rectangle with its top-left at (x0·x, y0·y), a size of (x1·x,
         * y1·y) and a corner radius of 8% of the width.
         */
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
            val p0 = (x1 * x).toRawBits().toLong() shl 32 or
                    ((y * y1).toRawBits().toLong() and 4294967295L)
            // E.g. x = 100 gives a radius of 8 along both axes.
            val radius = x * 0.08f
            val width = radius.toRawBits().toLong() shl 32 or
                    (radius.toRawBits().toLong() and 4294967295L)
            scope.drawRoundRect(
                color = color,
                topLeft = Offset(p1),
                size = GeometrySize(p0),
                cornerRadius = CornerRadius(width),
                style = brush,
            )
        }

        /**
         * One action of a chat message's menu (ChatMessageActions): its glyph and label in color, the hint in the muted
         * colour below when there is one; a tap runs onClick.
         */
        @JvmStatic
        @Composable
        fun renderActionBanner(icon: GlyphType, label: String, onClick: Provider2, hint: String? = null, color: Long = ColorPalette.text) {
            Row(Modifier.fillMaxWidth().pressable { onClick.invoke() }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                uu2.g(0, IconPainter(1.5f, icon, color, 2) as Function1<Any?, Any?>, currentComposer as Composer, SizeModifiers.size(Modifier, 18f))
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    AppText(label, style = TextStyles.body, color = color)
                    if (hint != null) AppText(hint, style = TextStyles.caption, color = ColorPalette.muted)
                }
            }
        }

        // `defaults` bit 8 leaves the subtitle out, bit 0x10 uses the default foreground color.
        @JvmStatic
        fun CategoryRow(
            category: Category,
            title: String,
            onClick: () -> Unit,
            subtitle: String?,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1338451569)
            // category is compared by its ordinal, and title and onClick take slots 1 and 2.
            val dirtyBase = (if ((changed and 6) == 0) changed or (if (composer.changed(category.ordinal)) 4 else 2) else changed) or
                (if (composer.changed(title)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
            val subtitleDefault = defaults and 8
            val dirtyWithSubtitle: Int
            var subtitleValue: String?
            if (subtitleDefault != 0) {
                // A defaulted subtitle gets both bits (0xc00), which the skip test reads as
                // unchanged.
                dirtyWithSubtitle = dirtyBase or 0xc00
                subtitleValue = subtitle
            } else {
                subtitleValue = subtitle
                dirtyWithSubtitle = dirtyBase or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            val colorBits: Int
            // A defaulted colour, or an unchanged one, reads as unchanged (8192).
            if ((defaults and 0x10) == 0 && composer.changed(color)) {
                colorBits = 16384
            } else {
                colorBits = 8192
            }
            var dirty = dirtyWithSubtitle or colorBits
            var tint = color
            // 0x2493 keeps bit 0 and the 'unchanged' bits of slots 0 to 4. 9362 means all five are
            // unchanged with bit 0 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
                } else {
                    if (subtitleDefault != 0) {
                        // A defaulted subtitle is null whatever value was passed in.
                        subtitleValue = null
                    }
                    if ((defaults and 0x10) != 0) {
                        // A defaulted colour becomes the foreground colour, and its changed bits
                        // are cleared.
                        tint = ColorPalette.foreground
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.endDefaults()
                val view = composer.consume(Locals.VIEW) as View
                val remembered = composer.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                val source = (if (remembered === emptyMarker) ComposeInline.newInteractionSource(composer) else remembered) as TouchSource
                val pressed = ComposeSupport.collectIsPressedAsState(source, composer)
                val shape = Shapes.rounded(14f)
                val empty = EmptyUiModifier.INSTANCE
                // The row is full width, at least 52 dp tall and clipped to 14 dp corners. It is
                // tinted with 6% foreground while pressed.
                val background = ModifierOps.background(
                    ClipModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1f), 52f, 0f, 2), shape),
                    if (pressed.value) Colors.withAlpha(0.06f, ColorPalette.foreground) else Colors.Transparent, BasicShapes.Rectangle
                )
                val role = SemanticRole(0)
                // (dirty and 0x380) == 256 reads 'onClick changed'. That, or a new view, rebuilds
                // the tap handler.
                val invalid = composer.changedInstance(view) or ((dirty and 0x380) == 256)
                var onTap = composer.rememberedValue()
                if (invalid || onTap === emptyMarker) {
                    // The haptic feedback comes first, then the click.
                    onTap = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClick()
                    }
                    composer.updateRememberedValue(onTap)
                }
                @Suppress("UNCHECKED_CAST")
                val rowModifier = Paddings.paddingSymmetric(
                    ClickModifiers.clickable(background, source, false, null, role, onTap as () -> Unit, 12), 6f, 0f, 2
                )
                val centerVertically = unnamed.Alignment.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy)
                ComposeInline.updateLocalsAndKeyHash(composer, rowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, rowHash, composer)
                NodeUpdater.syncNode(composer)
                NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, rowMaterialized)
                // An untinted row draws its icon in the accent colour; a tinted row uses its tint.
                CategoryIcon(category, null, 0f, if (Colors.sameColor(tint, ColorPalette.foreground)) ColorPalette.accent else tint, 0f, composer, dirty and 0xe)
                RunWidgets.Spacer(composer, SizeModifiers.width(empty, 14f))
                val body = TextStyles.body
                val weighted = WeightModifier(1f, true)
                val shifted = dirty shr 3
                // Moves title's slot (1) down to slot 0 with shifted and 0xe, and the colour's
                // slot (4) down to slot 3, tint's place in the text call, with shifted and 0x1c00.
                Texts.text(title, weighted, body, tint, 1, 0, composer, (shifted and 0x1c00) or ((shifted and 0xe) or 0x6000), 32)
                if (subtitleValue != null) {
                    ComposeInline.startGroupWithSpacer(8f, -1523530254, composer, composer, empty)
                    // Moves subtitle's slot (3, bits 9 to 11) down to slot 0.
                    Texts.text(subtitleValue, null, TextStyles.caption, ColorPalette.subdued, 1, 0, composer, ((dirty shr 9) and 0xe) or 0x6000, 34)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1523402441)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart keeps the resolved subtitle and tint and passes the defaults mask
                // again.
                val finalSubtitle = subtitleValue
                val finalTint = tint
                scope.block = { nested: Composer, _: Int ->
                    CategoryRow(category, title, onClick, finalSubtitle, finalTint, nested, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun ColorSpaceBase.convertToSrgb(): ColorSpaceBase {
            val dstWp = ColorDefaults.referenceWhitePoint
            // This model tag marks transform-based colour spaces
            if (PackedLongs.equalLongs(this.flags, 12884901888L)) {
                val cs = this as TransformedColorSpace
                val srcWp = cs.whitePoint
                if (!srcWp.almostEqualPoints(dstWp)) {
                    // Both white points become fresh arrays, because combineColorTransforms
                    // overwrites the arrays it is given.
                    val dstXyz = dstWp.convertToArray()
                    // Applies the space's own transform first, then Bradford adaptation from its
                    // white to the reference white.
                    val transform = multiplyMatrix3x3(
                        combineColorTransforms(
                            sourceToXyzMatrix = ChromaticAdaptation.BRADFORD.matrix,
                            srcWhite = srcWp.convertToArray(),
                            dstWhite = dstXyz,
                        ),
                        cs.transform,
                    )

                    // The new space keeps the name, primaries, transfer functions and range; only
                    // the white point and the transform change, and the last argument is -1.
                    return TransformedColorSpace(
                        cs.name,
                        cs.primaries,
                        dstWp,
                        transform,
                        cs.oetf,
                        cs.eotf,
                        cs.min,
                        cs.max,
                        cs.transferParams,
                        -1,
                    )
                }
            }

            return this
        }

        @JvmStatic
        fun createInterpolator(fromColorSpace: ColorSpaceBase, toColorSpace: ColorSpaceBase): BinaryTransform {
            // The same object on both sides needs no conversion.
            if (fromColorSpace === toColorSpace) return IdentityTransform(fromColorSpace, fromColorSpace, 1)
            // When both spaces carry the RGB model tag (primaries or a transform), the dedicated
            // interpolator is used. Mixed pairs use the generic transform with kind 0.
            if (PackedLongs.equalLongs(fromColorSpace.flags, 12884901888L) &&
                PackedLongs.equalLongs(toColorSpace.flags, 12884901888L)
            ) {
                return ColorSpaceInterpolator(fromColorSpace as TransformedColorSpace, toColorSpace as TransformedColorSpace)
            }
            return BinaryTransform(fromColorSpace, toColorSpace, 0)
        }

        fun Modifier.applyOptionalModifier(condition: Boolean): Modifier {
            // false chains the empty Modifier, which leaves this modifier as it was.
            val nextElement = if (condition) OptionalModifierElement() else Modifier

            return then(nextElement)
        }

        fun handshakeFrom(session: SSLSession): jw0? {
            // Describes a finished TLS session. Returns null when the cipher suite or the protocol
            // is missing or has its 'none' value. Otherwise it returns the version, the suite, the
            // local certificates and a lazily given peer list.
            val empty = emptyList<Certificate>()

            val cipherSuiteString = session.cipherSuite
            if (cipherSuiteString == null) {
                Logger2.onNull("cipherSuite == null")
                return null
            }
            // The NULL suites mean no cipher was agreed, so there is no handshake to describe.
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

            // An unverified peer gives an empty peer list instead of failing the whole
            // description.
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

            // The peers are captured now and handed out through the lambda when they are asked
            // for.
            return jw0(tlsVersion, cipherSuite, localCertificates) { outer }
        }

        @JvmStatic
        fun ProviderRow(type: ProviderType, onClick: ClickHandler, modifier: UiModifier, isAdd: Boolean, composer: Composer, flags: Int) {
            composer.startRestartGroup(1948692034)
            val dirty = flags or (if (composer.changedInstance(type)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedBoolean(isAdd)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val name = StringResources.get(type.labelRes, composer)
                val title: String
                // The add row uses the 'add provider' title; the others show the type's own name.
                if (isAdd) {
                    title = ComposeHelpers.groupedString(composer, 87311370, R.string.au_add_provider, composer, false)
                } else {
                    composer.startReplaceGroup(87312806)
                    composer.end(false)
                    title = name
                }
                // The flags move modifier's slot (2) down to slot 0 and onClick's slot (1) up to
                // slot 3, their places in the item call.
                ListItems.item(
                    modifier, null, null, onClick, title, null,
                    Lambdas.rememberBlock(-864471049, ProviderItemContent(name, type, isAdd), composer),
                    composer,
                    dirty shr 6 and 0xe or 0x180000 or (dirty shl 6 and 0x1c00),
                    38
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProviderItemRestart(type, onClick, modifier, isAdd, flags)
            }
        }

        // A tint's colour with its alpha scaled by the layer's tint scale; null when the tint gives no colour.
        @JvmStatic
        fun scaleColorAlpha(d: TintHazeColorEffect, f1: Float): PackedColor? =
            if (d.color == PackedColor.UNSPECIFIED) null else PackedColor(PackedColor.withAlpha(PackedColor.alpha(d.color) * f1, d.color))

        /**
         * Builds the layer's platform effect in stages. First it validates and scales the blur,
         * size and offset, and turns a gradient into a mask shader and the tint colour into a
         * solid effect. The blur comes next: a two-pass runtime shader when masked on API 33+,
         * else the platform blur. Noise and tints, the shape and the optional clip follow. Returns
         * null for a negative radius or for a tint that is not a colour effect.
         */
        @JvmStatic
        fun buildRenderEffect(context: Context, density: PixelDensity, spec: EffectSpec): RenderEffect? {
            val tintScale = spec.tintScale
            val tints = spec.tints
            val gradient = spec.gradient
            val shape = spec.shape
            val tintColor = spec.tintColor
            val tintAmount = spec.tintAmount
            val blurRadiusDp = spec.blurRadius
            val scale = spec.blurScale
            // The radius is checked after scaling: 8 dp at scale 0.5 is 4 dp, and any negative
            // product rejects the spec.
            if (DpMath.compare(blurRadiusDp * scale, 0.0f) < 0) {
                Logger2.logError("blurRadius needs to be equal or greater than 0.dp")
                return null
            }
            val scaledSize = SizeMath.scaleDp(scale, spec.size)
            // Width and height are rounded up to whole pixels, so 99.2 becomes 100.
            val width = ceil(Float.fromBits((scaledSize shr 32).toInt()))
            val height = ceil(Float.fromBits((scaledSize and 0xFFFFFFFFL).toInt()))
            // Width in the high 32 bits, height in the low 32 bits
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
            // The offset is scaled like the size, then each axis is rounded to pixels.
            val scaledOffset = OffsetMath.scaleOffset(scale, spec.offset)
            val offsetX = LineMeasurement.roundToPx(Float.fromBits((scaledOffset shr 32).toInt()))
            val offsetY = LineMeasurement.roundToPx(Float.fromBits((scaledOffset and 0xFFFFFFFFL).toInt()))
            val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
            // The scaled radius is converted to pixels through the density.
            val blurRadiusPx = density.toPx(blurRadiusDp * scale)
            val tileMode = spec.tileMode

            // A gradient becomes the mask shader, sized to the scaled size; without a gradient
            // there is no mask.
            val mask: Shader? = if (gradient != null) {
                ColorDefaults.toShaderBrush(gradient).createShader(size)
            } else {
                null
            }
            val gradientEffect: RenderEffect? =
                if (tintColor != 16L && PackedColor.alpha(tintColor) > 0.0f) {
                    // Two equal stops make a shader of one solid colour.
                    val colors = ListUtils.asList(arrayOf(PackedColor(tintColor), PackedColor(tintColor)))
                    val solidColorShader = Shader2(colors, null, 0L, 9187343241974906880L).createShader(size)
                    // If no shader can be made, there is no tint effect.
                    if (solidColorShader != null) {
                        val shaderEffect = RenderEffect.createShaderEffect(solidColorShader)
                        RenderEffects.createBlendEffect(
                            3,
                            shaderEffect,
                            RenderEffects.createOffsetEffect(offsetX = 0f, offsetY = 0f, input = null),
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }

            val combinedEffect: RenderEffect
            // Runtime shaders need API 33 (TIRAMISU). Below that level, or without a mask, the
            // platform blur path is used.
            if (mask != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Bounds of the masked area: left, top, right, bottom
                val bounds = floatArrayOf(offsetX, offsetY, width + offsetX, height + offsetY)
                val firstPass = RuntimeEffects.createRuntimeShaderEffect(
                    BlurShaders.firstPassShader.value,
                    arrayOf("content"),
                    arrayOf<RenderEffect?>(null),
                    BlurUniforms(blurRadiusPx, bounds, mask, 0),
                )
                // The second pass takes the first pass's output as its content, so the two passes
                // run in sequence over the same bounds and mask.
                val secondPass = RuntimeEffects.createRuntimeShaderEffect(
                    BlurShaders.secondPassShader.value,
                    arrayOf("content"),
                    arrayOf<RenderEffect?>(firstPass),
                    BlurUniforms(blurRadiusPx, bounds, mask, 1),
                )
                // The tint effect, when present, is the inner effect of the chain, so it is
                // applied first and the blur then runs over it.
                combinedEffect = if (gradientEffect != null) {
                    RenderEffect.createChainEffect(secondPass, gradientEffect)
                } else {
                    secondPass
                }
            } else {
                // A radius of zero needs no blur. Either the tint alone or an identity offset
                // stands in.
                val baseEffect = if (blurRadiusPx <= 0.0f && blurRadiusPx <= 0.0f) {
                    null
                } else {
                    // Tile mode codes run from 0 to 3, and any other code clamps.
                    val mode = when (tileMode) {
                        0 -> Shader.TileMode.CLAMP
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        3 -> Shader.TileMode.DECAL
                        else -> Shader.TileMode.CLAMP
                    }
                    // If the device cannot blur at this radius, the error is rethrown with the
                    // pixel values in its message.
                    try {
                        val effect = RenderEffect.createBlurEffect(
                            blurRadiusPx,
                            blurRadiusPx,
                            mode
                        )
                        gradientEffect?.let { RenderEffect.createChainEffect(effect, it) } ?: effect
                    } catch (error: IllegalArgumentException) {
                        throw IllegalArgumentException(
                            "Error whilst creating blur effect. This is likely because this device does " +
                                    "not support a blur radius of x=${blurRadiusPx}px, y=${blurRadiusPx}px",
                            error,
                        )
                    }
                }

                // The result is never null: the blur, else the tint, else a zero offset effect
                // that passes the content through.
                combinedEffect = baseEffect ?: gradientEffect
                        ?: RenderEffects.createOffsetEffect(offsetX = 0f, offsetY = 0f, input = null)
            }

            // A plain tint colour applies only with a positive amount and with neither gradient
            // nor shape, and only when the first tint has blend mode 3.
            val textColor = if (
                tintAmount > 0.0f &&
                gradient == null &&
                shape == null
            ) {
                val tintEffect = ListHelpers.firstOrNull(tints) as? TintHazeColorEffect

                if (tintEffect != null && tintEffect.blendMode == 3) {
                    scaleColorAlpha(tintEffect, tintScale)
                } else {
                    null
                }
            } else {
                null
            }

            // On API 33+ a runtime shader mixes noise and the tint colour by the clamped amount,
            // with the combined effect as its input. Older versions get no such effect and take
            // the layered path below.
            val noiseTintEffect: RenderEffect? = if (textColor != null) {
                val applied = textColor.value
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val textColorShader = RuntimeShaderApi.create()

                    RuntimeShaderApi.setInput(
                        textColorShader,
                        NoiseShaderCache.createNoiseShader(context, scale),
                    )

                    RuntimeShaderApi.setFloat(
                        textColorShader,
                        Ranges.coerceIn(tintAmount, 0.0f, 1.0f),
                    )

                    RuntimeShaderApi.setColor(textColorShader, ColorConversions.toArgb(applied))

                    val maskShaderEffect = RuntimeShaderApi.createEffect(textColorShader)
                    RenderEffect.createChainEffect(maskShaderEffect, combinedEffect)
                } else {
                    null
                }
            } else {
                null
            }

            // Without that shader effect, noise and tints are layered onto the combined effect one
            // at a time.
            var maskEffect: RenderEffect = noiseTintEffect ?: run {
                var current = combinedEffect
                if (tintAmount > 0.0f) {
                    val clampedAlpha = Ranges.coerceIn(tintAmount, 0.0f, 1.0f)
                    var noiseEffect = RenderEffect.createShaderEffect(
                        NoiseShaderCache.createNoiseShader(context, scale),
                    )
                    // An amount below 1 scales the noise's alpha through a colour matrix, so 0.4
                    // leaves 40% of the noise.
                    if (clampedAlpha < 1.0f) {
                        val colorMatrix = ColorMatrix().apply { setScale(1F, 1F, 1F, clampedAlpha) }
                        noiseEffect = RenderEffect.createColorFilterEffect(
                            ColorMatrixColorFilter(colorMatrix),
                            noiseEffect,
                        )
                    }
                    // With a mask, the noise is limited to the masked area.
                    if (mask != null) {
                        val maskShaderEffect = RenderEffect.createShaderEffect(mask)
                        noiseEffect = RenderEffects.createBlendEffect(5, maskShaderEffect, noiseEffect)
                    }
                    current = BlendEffects.createOffsetShadowEffect(current, noiseEffect, 21, 9205357640488583168L)
                }
                // Every tint must be a colour effect; any other kind makes the whole build return
                // null.
                for (index in 0 until tints.size) {
                    val tintStyle = tints[index] as? TintHazeColorEffect ?: run {
                        Unreachable.fail()
                        return null
                    }
                    // A tint without a colour adds nothing.
                    val scaledColor = scaleColorAlpha(tintStyle, tintScale)
                    val blendMode = tintStyle.blendMode
                    if (scaledColor != null) {
                        val colour = scaledColor.value
                        val colorFilter = BlendModeColorFilter(
                            ColorConversions.toArgb(colour),
                            ListUtils.toBlendMode(blendMode),
                        )

                        // Without a mask, the tint filters the current effect directly. With one,
                        // the tint is drawn through the mask and then blended over the current
                        // effect at the offset.
                        val colorEffect = if (mask != null) {
                            val colorFilter2 = BlendModeColorFilter(ColorConversions.toArgb(colour), ListUtils.toBlendMode(5))
                            val maskShaderEffect = RenderEffect.createShaderEffect(mask)
                            RenderEffect.createColorFilterEffect(colorFilter2, maskShaderEffect)
                        } else {
                            RenderEffect.createColorFilterEffect(colorFilter, current)
                        }

                        current = if (mask != null) {
                            BlendEffects.createOffsetShadowEffect(current, colorEffect, blendMode, offset)
                        } else {
                            colorEffect
                        }
                    }
                }
                current
            }

            // A shape that can make a shader is blended over the result at the offset.
            if (shape != null) {
                val tintShader = (shape as? ShapeShader)?.createShader(size)
                if (tintShader != null) {
                    val shaderEffect = RenderEffect.createShaderEffect(tintShader)
                    maskEffect = BlendEffects.createOffsetShadowEffect(maskEffect, shaderEffect, 6, offset)
                }
            }

            // When the effect is clipped and has a shape, the result is blended onto an identity
            // effect.
            if (spec.clipped && shape != null) {
                return BlendEffects.createOffsetShadowEffect(
                    RenderEffects.createOffsetEffect(offsetX = 0f, offsetY = 0f, input = null),
                    maskEffect,
                    3,
                    9205357640488583168L,
                )
            }
            return maskEffect
        }

        fun withRenderContext(
            renderContext: RenderContext,
            page: z63,
            effect: IntTransform,
        ) {
            // Runs without read observation, so reading these states does not make the caller
            // recompose when they change.
            Snapshot.withoutReadObservation {
                // If any of the layout, the session or the coordinates is missing, the update ends
                // without doing anything.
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

        // Tells the session just started where the field is (withRenderContext: the field is its render context).
        @JvmStatic
        fun onSessionStarted(state: nf1, value: z63, mapping: bz1) = withRenderContext(state, value, mapping)

        @JvmStatic
        fun startInputSession(inputService: d73, state: nf1, value: z63, options: a41, callback: bz1) {
            // The order matters. The listener is built around an empty holder, and the platform
            // input is attached. Then the session link is made and stored in the service, the
            // holder and the field, and only after that is the focused rect sent.
            val owner = state.d
            val onChange = state.v
            val onAction = state.w
            // The holder lets the listener reach the session, which exists only after attach
            // returns.
            val sessionHolder = ag2()
            val listener = l03(owner, onChange, sessionHolder, 2)
            val platformService = inputService.a
            platformService.a(value, options, listener, onAction)
            val session = g73(inputService, platformService)
            // The service's current session now points at this one.
            inputService.b.set(session)
            sessionHolder.f = session
            state.e = session
            onSessionStarted(state, value, callback)
        }

        // The home's automations list: the automations (HomeStatusContent, the first commit's IntroSectionBuilder) under
        // the home's bars, blurred behind them (animatedScreen, the haze source); while the computer is offline, with the time it went.
        @Composable
        fun HomeStatusBanner(
            repo: ApiRepository,
            bottomNavInset: Float,
            fabInset: Float,
            onNavigate: Function2<Any?, Any?, Unit>,
            navController: Mapper2,
        ) {
            // The animation spec, the automation store and its snapshot are read first; a null
            // snapshot means nothing has loaded yet.
            val offset = LocalAnimationSpec.current
            val progress = repo.automationStore()
            val snapshot = progress.currentState()

            val phase = ItemUtils.localizedContext()

            // Offline means a remote host whose connection is not Connected; local mode never
            // counts as offline.
            val extract = !repo.isLocalMode() && repo.connection().state != ConnectionState2.Connected
            val allowed = remember { mutableStateOf<Long?>(null) }

            // Records when the connection dropped and clears that time on reconnect.
            LaunchedEffect(extract) {
                allowed.value = if (extract) System.currentTimeMillis() else null
            }

            // The clock ticks only while the host is online and a run is pending.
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

            // While offline, the shown time freezes at the moment the link dropped. Online, it is
            // the ticking clock, or the clock's start value while no run is pending.
            val route_id = allowed.value ?: presence_visible.value

            // The summary context is built at the shown time, so relative times follow the frozen
            // or ticking clock.
            val counter = ItemUtils.summaryContext(repo, route_id)
            val id = LocalCurrentScreenHolder.current
            val scope = LocalSetModalNavStateHolder.current
            val context = LocalContext.current
            val group = LocalModalNavStateHolder.current
            val nav = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
            val timeline = ModifierUtils.rememberRetryState(repo, phase, counter.zoneId)
            val banner = Modifier.fillMaxSize().animatedScreen(offset, 1.0F, "home")
            // The top padding is bottomNavInset + 84 dp and the bottom padding is fabInset + 196
            // dp.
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
    }
}

// A model provider (ConfigHolder2) by the names this file gives its members: it is blocked while
// the computer reports a status for it (limited), and the default one is the built-in provider.
private fun Provider.id(): String = id
private fun Provider.name(): String = name
private fun Model.id(): String? = id
/**
 * Any reported status blocks the provider, whatever that status says.
 */
private fun Provider.isBlocked(): Boolean = status != null
private val Provider.isDefault: Boolean get() = builtIn

// The composer's standard members under the names this file calls them by (README, "The composer").
private fun Composer.a0(key: Int): Composer = startRestartGroup(key)
private fun Composer.t(): RecomposeScope? = endRestartGroup()
private fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid
private fun Composer.h(value: Any?): Boolean = changedInstance(value)
private fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
private fun Composer.changedLong(value: Long): Boolean = changed(value)
private fun Composer.c0() = startReusableNode()
private fun Composer.k(factory: Function0<*>) = createNode(factory)
private fun Composer.l0() = useNode()
private fun Composer.j(local: Any?): Any? = consume(local)
private fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap()
private fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap()
private fun Composer.isInserting(): Boolean = inserting
private val Composer.S: Boolean get() = inserting
private val Composer.T: Long get() = compoundKeyHash
private var RecomposeScope.updateBlock: Function2<*, *, *>?
    get() = block
    set(value) { block = value }

// Holders this file names by short names, each member handing on to the one name (README, "The
// screens' joins"): c40 EmptyMarker (d31, o2, fc1 (the layout node's constructor),
// jm0, uu2 and RowWeights are classes: uu2.d0 is Padding.padding, RowWeights.weight a Row weight).
private val Lambdas = object {
    fun rememberBlock(key: Int, block: Any?, composer: Composer): ComposableBlock = FocusTraversalUtils.rememberLambda(key, block, composer)
    fun clickable(modifier: Modifier, interactionSource: Any?, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        FocusTraversalUtils.clickable(modifier, interactionSource, enabled, label, role, onClick, mask)
}
private val LayoutNodes = object {
    val Constructor = ComposeConstants.CONSTRUCTOR
}
// rememberSaveable as the first commit has it (TailscaleHelpers, pending; README, "The composer").
private val StateSaving = object {
    fun rememberSaveable(inputs: Array<Any>, init: Provider2, composer: Composer, flags: Int): Any? =
        TailscaleHelpers.rememberSaveableArray(inputs, init, composer, flags)
    fun rememberDictation(host: HostConnection, read: Provider2, onText: Mapper2, onSend: Provider2?, composer: Composer, flags: Int, changed: Int): ServiceHolder =
        StateSaving_rememberDictation(host, read, onText, onSend, composer, flags, changed)
}
// The screens' pill button, icon label and section header (LinkComposablesKt chip, label and seam,
// pending) under the names this file gives them: members of the one Widgets (Widgets.kt) seen from this file.
private fun Widgets.button(text: String, onClick: Provider2?, modifier: Modifier?, style: ButtonStyle?, hit: Float, icon: IconType?, on: Boolean, composer: Composer, changed: Int, default: Int) =
        LinkComposablesKt.chip(text, onClick, modifier, style, hit, icon, on, composer, changed, default)
private fun Widgets.iconButton(icon: IconType?, text: String, onClick: Provider2?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        LinkComposablesKt.label(icon, text, onClick, modifier, tint, composer, changed, default)
private fun Widgets.text(title: String, modifier: Modifier?, eyebrow: String?, tone: ButtonTone?, ring: Long, headline: String?, showPlanet: Boolean, divider: Boolean, loading: Boolean, trailing: Function2<*, *, *>?, composer: Composer, changed: Int, default: Int) =
        LinkComposablesKt.seam(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, composer, changed, default)
// A launched effect with the composer passed in (androidx's LaunchedEffect): a new task when a key
// changed, the running one cancelled when its holder is forgotten.
private fun launchEffect(block: Function2<*, *, *>, composer: Composer, vararg keys: Any?) {
    var invalid = false
    // Uses `or` instead of `||` so that changed runs for every key, each reading its own slot.
    // Stopping early would shift the slots the later keys read.
    for (key in keys) invalid = composer.changed(key) or invalid
    @Suppress("UNCHECKED_CAST")
    val task = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    // cache stores a new LaunchedEffectImpl when the keys are invalid and keeps the stored one
    // otherwise.
    composer.cache(invalid) { LaunchedEffectImpl(composer.effectCoroutineContext, task) }
}
// Project paths as the new-session screens show them: the home folder as "~" (PathUtils.abbreviateHome), a
// project's name as Cookie's pattern allows it.
private val ProjectPaths = object {
    fun shorten(path: String): String = PathUtils.abbreviateHome(path)
    val namePattern = Cookie.namePattern
    /** The project asked for or saved last while the host has it, else the host's first project (null without any). */
    fun defaultProjectId(requested: String?, saved: String?, projects: List<*>): String? =
        listOfNotNull(requested, saved).firstOrNull { id -> projects.any { (it as Project).id() == id } }
            ?: (projects.firstOrNull() as Project?)?.id()
}
private val PathFormatter = ProjectPaths
// Kotlin's string calls under the names the namespace dialog gives them.
private val StringExt = object {
    fun substringAfterLast(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)
    fun trimEnd(text: String, char: Char): String = text.trimEnd(char)
}
// The first commit's tween spec (duration, delay, easing) under the name tweenSpec returns it by.
typealias ad3 = LayoutSpecFactory
// The prompt composer's empty initial states are StateFactory's kinds 10-12.
private typealias EmptyStateInit = States
// The rectangle shape under this file's name.
private val BasicShapes = object {
    val Rectangle = EdgeShape.RECTANGLE
}
// Packed colour-model tags compared whole.
private val PackedLongs = object {
    // The tags are compared whole, so both halves of the packed value must match.
    fun equalLongs(a: Long, b: Long): Boolean = a == b
}
// SizeModifiers under this file's name, the fill fraction at its default of 1.
private val Sizing = object {
    fun height(modifier: Modifier, height: Float): Modifier = SizeModifiers.height(modifier, height)
    fun width(modifier: Modifier, width: Float): Modifier = SizeModifiers.width(modifier, width)
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = SizeModifiers.size(modifier, width, height)
    fun fillMaxWidth(modifier: Modifier, fraction: Float = 1f): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)
    fun fillMaxSize(modifier: Modifier, fraction: Float = 1f): Modifier = SizeModifiers.fillMaxSize(modifier, fraction)
    val fillMaxSizeModifier: Modifier get() = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1f)
}
// Box layouts under this file's names (BoxLayouts; its padding is Paddings'); ColumnLayout is a class (ColumnPolicies').
private val BoxLayout = object {
    fun measurePolicy(alignment: AlignmentFunction, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayouts.resolveStyle(alignment, propagateMinConstraints)
    fun box(modifier: Modifier, composer: Composer, changed: Int) = BoxLayouts.StyledContainer(modifier, composer, changed)
}

// The second half's joins (compose-ui2): holders and names that this half calls otherwise.


/** A text range packed as RangeUtils packs it, and a source's pressed state. */
private val ComposeSupport = object {
    // Packs start and end into one Long.
    fun packRange(start: Int, end: Int): Long = RangeUtils.packRange(start, end)
    fun collectIsPressedAsState(source: TouchSource, composer: Composer) = source.pressed
}

/** What copyWithDefaults reads as `id`: the automation's name, which it hands on where the draft's name goes. */
private val AuthData.id: String get() = automationName

/**
 * The editor's draft that copyWithDefaults builds: AccountName with the confirmations left at their starting
 * value (false), as AccountName's masked constructor leaves them.
 */
private typealias AuthConfig = AuthConfigDraft

private fun AuthConfig(
    name: String, enabled: Boolean, onlyOnce: Boolean, trigger: Trigger, action: Action, template: String?,
    steps: List<*>?, outputs: List<*>?, budget: Budget?,
): AuthConfig = AuthConfigDraft(name, enabled, onlyOnce, trigger as ComposeDefaults, action, template, steps, outputs, budget, 0)

/*
 * The helpers NewSessionScreen calls without a receiver, which the first commit places in other parts of the
 * class: they read and describe as this class's own members beside them do (textOf, booleanOf, blockedReason,
 * tweenSpec).
 */
@Suppress("UNCHECKED_CAST")
private fun readString(cell: MutableCell<*>): String = ColorUtils.textOf(cell as MutableCell<String>)
private fun getTitle(cell: MutableCell<*>): String? = cell.value as String?
@Suppress("UNCHECKED_CAST")
private fun getLabel(cell: MutableCell<*>): String? = cell.value as String?
@Suppress("UNCHECKED_CAST")
private fun getFlag(cell: MutableCell<*>): Boolean = ColorUtils.booleanOf(cell as MutableCell<Boolean>)
@Suppress("UNCHECKED_CAST")
private fun setText(cell: MutableCell<*>, text: String) = ColorUtils.setText(cell as MutableCell<String>, text)
private fun describeReason(status: AccessStatus, accountLabel: String, now: Long, composer: Composer): String =
    ColorUtils.blockedReason(status, accountLabel, now, composer)
/**
 * Routes to ColorUtils.tweenSpec with the same arguments, so the mask rules given there apply.
 */
private fun newAdSpec(duration: Int, mask: Int, easing: vh0?): ad3 = ColorUtils.tweenSpec(duration, mask, easing)

/** The run row's and the picker row's spacer (foundation's Spacer), and a run status's dot and colour (Elements). */
private val RunWidgets = object {
    fun Spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
    fun KindBadge(status: RunStatus, modifier: Modifier?, size: Float, composer: Composer, changed: Int, defaults: Int) =
        Elements.StatusDot(status, modifier, size, composer, changed, defaults)
    fun kindColor(status: RunStatus): Long = Elements.statusColor(status)
    /** When a run ended (or started) and how long it took, on one line ("when · duration"). */
    fun TimeInfo(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, whenText: String, durationText: String?) =
        Texts.text(if (durationText != null) "$whenText · $durationText" else whenText, modifier, TextStyles.caption, ColorPalette.subtle, 1, 2, composer, 0, 0)
}

/** The insets as padding (InsetsPadding.asPaddingValues), read by edge. */
private fun ChangeTracker.top(): Float = calculateTopPadding()
private fun ChangeTracker.bottom(): Float = calculateBottomPadding()

/** The context local, as the new-session sheet reads it. */
private val ContextLocals = object {
    fun localContext(): FlowSource = CompositionLocals.LocalContext
}




/** A clickable's interaction source and its semantics role, as this file names them. */
private typealias InteractionTracker = TouchSource
private typealias RoleValue = ElementRole

/** CloseButton's restart (kind 7): composes it again with the same click, the changed bits forced. */
private class CallbackRestart(private val flags: Int, private val kind: Int, private val onClick: ClickHandler) : Function2<Composer, Int, Unit> {
    /**
     * The flags are the original changed bits; the restart adds bit 0.
     */
    override fun invoke(composer: Composer, ignored: Int) = ColorUtils.CloseButton(onClick, composer, flags or 1)
}

/** The new-session screens' project (Project2): its id is its folder's path. */
private val Project.id: String get() = path
/**
 * A project's id is its folder path, so two projects in one folder share an id.
 */
private fun Project.id(): String = path

/** A when without a matching branch (Kotlin's own exception). */
private typealias UnmatchedBranchException = NoWhenBranchMatchedException

/** A remembered composable block, as the chip slots list them. */
private typealias ComposableFn = ComposableBlock

/** A run's label as the run row reads it: the title is its text, the kind its status (colour and badge). */
private val RunLabel.title: String get() = text
private val RunLabel.kind: RunStatus get() = status

/** A Box's and a Row's measure policies under the names this file calls them by. */
private val RowLayout = object {
    fun measurePolicy(arrangement: HorizontalArrangement, alignment: VerticalAlignment, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** The summary context's time zone, as the automation card reads it. */
private val SummaryContext.zoneId: java.time.ZoneId get() = zone

/** The scope of a Box's children (foundation's BoxScope): a child placed by the alignment. */
private object BoxScopeImpl : androidx.compose.foundation.layout.BoxScope {
    val INSTANCE: BoxScopeImpl get() = this
    /**
     * Aligns a child within the box's bounds.
     */
    fun align(alignment: BiasAlignment): Modifier = ModifierCompanion.INSTANCE.align(alignment)
    /**
     * matchParentSize: the overlay takes the box's size without changing it.
     */
    fun fillParent(): Modifier = ModifierCompanion.INSTANCE.matchParentSize()
}

/*
 * The new-session sheet's saveable states start from the choices saved last (SessionPreferences, which
 * HypernovaUtils.loadSessionState reads back with its defaults); each initializer gives a fresh state.
 */

/** Kind 0 the Codex model, 1 its effort, 2 the permission mode, 3 the Codex sandbox mode, as saved last. */
private class PreferenceStateInit(private val prefs: SessionPreferences, private val kind: Int) : Provider2 {
    /**
     * Each call makes a new state from the saved value. Any kind above 2 reads the sandbox mode.
     */
    override fun invoke(): Any? = States.mutableStateOf(
        when (kind) {
            0 -> prefs.codexModel
            1 -> prefs.codexEffort
            2 -> prefs.mode
            else -> prefs.codexMode
        },
    )
}

/** The request key the sheet was opened with counts as handled: its project is the initial choice already. */
private class KeyedStateInit(private val key: Long) : Provider2 {
    override fun invoke(): Any? = States.mutableStateOf(key)
}

/** Kind 20: the model saved last for the provider chosen now (none when nothing was saved for it). */
private class DependentStateInit(private val kind: Int, private val prefs: SessionPreferences, private val provider: MutableCell<*>) : Provider2 {
    /**
     * The saved models are looked up by the provider state's current id; when nothing is saved for
     * that id the state starts null.
     */
    override fun invoke(): Any? = States.mutableStateOf(prefs.models[provider.value as String?])
}

/**
 * Kind 19 the project (first, second, third: the projects, the project asked for, the saved choices): the one asked
 * for, else the one saved last, while the computer has it, else its first project (ProjectPaths.defaultProjectId), else a
 * new project.
 * Kind 20 the provider (the default provider, the saved choices, the providers): while the account is limited the
 * default provider, else the one saved last.
 */
private class SavedStateInit(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Provider2 {
    /**
     * Kind 19 example: asked "a" (absent) and saved "b" (present) gives "b"; if neither is
     * present, the first project; with no projects, the new-project marker. Kind 20 gives the
     * default provider's id, else the saved provider.
     */
    override fun invoke(): Any? = States.mutableStateOf(
        if (kind == 19) {
            ProjectPaths.defaultProjectId(second as String?, (third as SessionPreferences).project, first as List<*>) ?: "\u0000new"
        } else {
            (first as Provider?)?.id() ?: (second as SessionPreferences).provider
        },
    )
}

/**
 * The tool a new session runs: Codex when the primary tool can't run, the primary tool ("claude") when Codex can't,
 * else the tool saved last ("claude" when none was saved).
 */
private class ToolSelectionInit(
    private val prefs: SessionPreferences, private val host: Any?, private val codexStatus: Any?,
    private val primaryUsable: Boolean, private val codexAvailable: Boolean,
) : Provider2 {
    /**
     * The order matters. With neither tool usable this still picks "claude", and with both usable
     * it takes the saved agent when one is saved.
     */
    override fun invoke(): Any? = States.mutableStateOf(
        when {
            !codexAvailable -> "claude"
            !primaryUsable -> "codex"
            prefs.hasAgent -> prefs.agent
            else -> "claude"
        },
    )
}

/** StateAction under the sheets' name: kinds 28 and 29 close the project sheet and the Codex model sheet. */
private typealias DismissCallback = StateAction

/** A model sheet's pick (kind 1 the Codex model and effort, 2 the provider and model): both into their states, the sheet closed. */
private class SelectionCallback(
    private val first: MutableCell<Any?>, private val second: MutableCell<Any?>, private val openSheet: MutableCell<Any?>,
    private val kind: Int,
) : EffectBlock {
    /**
     * All three writes happen in one call, so the sheet closes with both values already set.
     */
    override fun invoke(firstValue: Any?, secondValue: Any?): Any? {
        first.value = firstValue
        second.value = secondValue
        openSheet.value = null
        return Unit
    }
}

/** The keyboard's and the navigation bar's insets together (foundation's union). */
private fun UnionInsets(first: androidx.compose.foundation.layout.WindowInsets, second: androidx.compose.foundation.layout.WindowInsets) =
    first.union(second)

/** A new project's path as the summary says it: the parent folder, the separator and the name. */
private val TextJoiner = object {
    // E.g. ("~", "/", "app") gives "~/app".
    fun join(first: String, separator: String, second: String): String = first + separator + second
}

/** An automation's steps (ApprovalSteps'), as the automation card reads them. */
private val ActionResolver = object {
    fun resolveActions(automation: AuthData): List<*> = ApprovalSteps.INSTANCE.resolveActions(automation)
}

/*
 * The host the new-session sheet reads is the computer's repository (ServiceRepository; the sheet hands it on
 * as the attachments' transport too), its account the Account the computer reports: the names below are this
 * file's for their members.
 */
private typealias HostConnection = ServiceRepository
private fun HostConnection.projects(): List<*> = getProjects()
private fun HostConnection.providers(): List<*> = getProviders()
private fun HostConnection.account(): AccessStatus = getAccount()
/** The Codex tool's state; it is ready while it is turned on. */
private fun HostConnection.toolStatus(): CodexState? = getCodexState()
private fun CodexState.isReady(): Boolean = isEnabled()

/** The account as blockedReason reads it: the limit in force at a time, and whether one holds (Account.isAllowed). */
private typealias AccessStatus = Account
private fun AccessStatus.limitAt(now: Long): Limit? = getActiveLimit(now)
private fun AccessStatus.isLimited(now: Long): Boolean = isAllowed(now)
private val Limit.resetAt: Long? get() = resetsAt
private val Limit.kind: String get() = window

/** A limit's name and the time it resets, as the activity text words them (ActivityText). */
private val LimitFormatter = object {
    fun describe(context: Context, limit: Limit?): String = ActivityText.limitTypeLabel(context, limit)
    fun resetTime(context: Context, resetAt: Long, now: Long): String = ActivityText.formatRelativeTime(context, resetAt, now)
}

/** The provider a limited account falls back to (HypernovaUiHelpers.selectProvider). */
private val ProviderSelection = object {
    fun select(providers: List<*>, account: AccessStatus, requestedProviderId: String?, now: Long): Provider? =
        HypernovaUiHelpers.selectProvider(providers, account, requestedProviderId, now)
}

/** The new-session sheet's pointer handler: every pointer event on the sheet is consumed, so none reaches what lies behind it. */
private val PointerHandlers = object {
    // The loop ends only when the gesture scope is cancelled; every change of every event is
    // consumed.
    val consumeAll = PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}

/** NewSessionScreen's restart: composes it again with the same arguments, the changed bits forced. */
private class NewSessionRecompose(
    private val host: HostConnection, private val projectId: String?, private val onOpenSession: ValueCallback,
    private val key: Long, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Rebuilds the screen with the same arguments; bit 0 is added to changed.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ColorUtils.NewSessionScreen(host, projectId, onOpenSession, key, composer, changed or 1)
}

/** The sheet's title said to accessibility (LabelSemantics' block), and the prompt's focus requester. */
private typealias ContentDescription = LabelSemantics
private typealias FocusHandle = FocusRequester

/** The layer a block draws its content in (Objects2.graphicsLayer), as the new-session sheet calls it. */
private val SessionUi = object {
    fun graphicsLayer(modifier: Modifier, block: Mapper2): Modifier = Objects2.graphicsLayer(modifier, block)
    fun completionQuery(prompt: String): String? = completionQueryOf(prompt)
    fun rememberCompletions(host: HostConnection, project: String?, enabled: Boolean, composer: Composer, flags: Int): ListWithLabel =
        rememberCompletionsOf(host, project, enabled, composer)
    fun completionList(completions: ListWithLabel, query: String, onPick: Mapper2, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        completionListOf(completions, query, onPick, modifier, composer, changed, defaults)
    fun matchCompletion(completions: ListWithLabel, prompt: String): SlashCommand? = matchCompletionOf(completions, prompt)
    fun completionHint(command: SlashCommand, modifier: Modifier, composer: Composer, changed: Int) = completionHintOf(command, modifier, composer, changed)
}

/**
 * A layer block that fades by an animated alpha: kind 3 the prompt field (the alpha itself), kind 4 the dictation
 * overlay over it (the rest of it, so the overlay shows while the field is faded out).
 */
private class AlphaLayer(private val alpha: unnamed.State<*>, private val kind: Int) : Mapper2 {
    /**
     * Kind 4 writes 1 − value to the layer's scaleZ, and kind 3 writes the value itself.
     */
    override fun map(obj: Any?): Any? {
        val value = alpha.value as Float
        (obj as LayerProperties).setScaleZ(if (kind == 4) 1f - value else value)
        return Unit
    }
}



/*
 * The new-session sheet's parts (compose-ui2, Dec 15 evening). Where a first-commit part does the job it is joined
 * (the dictation is the session screen's voice controller, the project sheet and the mode sheet PermissionModeScreens'
 * pickers, the completion list ComposeLambda3's command list); the rest is written in its plainest form from the sheet's
 * lines.
 */

/** The sheet's glass: its surface colour under the sheet's shape. The blurred backdrop behind it is a renderer's effect, not drawn. */
private object GlassBackdrop
private object GlassEffect {
    val localBackdrop = FlowSource(Provider2 { GlassBackdrop })
    fun rememberLayer(backdrop: GlassBackdrop, key: String, composer: Composer, changed: Int): GlassBackdrop = backdrop
    fun glassSurface(modifier: Modifier, layer: GlassBackdrop, shape: ShapeSpec): Modifier =
        ModifierOps.background(modifier, ColorPalette.surfaceColor, shape)
}

/** The account's actions the sheet offers (AppLocals.localAccountActions, MainScreenContent's NewSessionSheet): adding a provider. */
class AccountActions(@JvmField val addProvider: Provider2?)

/** A border's stroke: Borders.border draws a line of the stroke's colour. */
private object Strokes {
    fun stroke(width: Float, color: Long): Long = color
}

/** A Column child placed across the column by its horizontal alignment (RowColumnParentData.crossAxisAlignment). */
private class HorizontalAlignNode(var alignment: HorizontalBias) : ModifierNode(), ParentDataNode {
    override fun update(density: ScreenDensity, data: Any?): Any {
        val parentData = data as? RowColumnParentData ?: RowColumnParentData()
        parentData.crossAxisAlignment = CrossAxisAlignment { space, size, direction -> alignment.position(size, space, direction) }
        return parentData
    }
}
/** A Column child's alignment across the column, as the home's tab header builds it (AlignElement) and HorizontalAlign. */
class AlignElement(val alignment: HorizontalBias) : ModifierNodeElement() {
    constructor(alignment: EdgeAlignment) : this(alignment as HorizontalBias)

    override fun create(): ModifierNode = HorizontalAlignNode(alignment)
    override fun update(node: ModifierNode) {
        (node as HorizontalAlignNode).alignment = alignment
        node.invalidateMeasure()
    }
    override fun equals(other: Any?): Boolean = other is AlignElement && other.alignment == alignment
    override fun hashCode(): Int = alignment.hashCode()
}
private fun HorizontalAlign(alignment: HorizontalBias): Modifier = AlignElement(alignment)

/** The z-index element of a child (the node is ZIndexModifier): drawn above its siblings while raised. */
private class ZIndexElement(val zIndex: Float) : ModifierNodeElement() {
    override fun create(): ModifierNode = ZIndexModifier().also { it.zIndex = zIndex }
    override fun update(node: ModifierNode) {
        (node as ZIndexModifier).zIndex = zIndex
    }
    override fun equals(other: Any?): Boolean = other is ZIndexElement && other.zIndex == zIndex
    override fun hashCode(): Int = zIndex.hashCode()
}
internal fun ZIndexModifier(zIndex: Float): Modifier = ZIndexElement(zIndex)

/**
 * Kind 0 the project sheet's "create": the typed name becomes the new project's, the new-project marker is chosen and
 * the sheet closes. Kind 1 the sheet's draft when it leaves the screen: a prompt that started a session (keepDraft
 * false) is not kept.
 */
private class StateTransfer(
    private val first: MutableCell<Any?>, private val second: MutableCell<Any?>, private val third: MutableCell<Any?>,
    private val kind: Int,
) : Mapper2 {
    // Kind 0 acts at once and returns Unit; any other kind writes nothing and returns a dispose
    // action.
    override fun map(obj: Any?): Any? {
        if (kind == 0) {
            first.value = obj
            second.value = "\u0000new"
            third.value = null
            return Unit
        }
        // Only an explicit false empties the prompt; the starting value, true, keeps the draft.
        return DisposeAction { if (first.value == false) third.value = "" }
    }
}

/** A callback on one state, as the sheet builds it: kind 19 the prompt's focus (the focus state's), kind 20 a picked command ("/name "). */
private fun StateCallback(kind: Int, state: MutableCell<Any?>): ValueCallback = Mapper2 { value ->
    if (kind == 19) {
        // Kind 19 sets the state to true while the prompt field has focus.
        state.value = (value as FocusState).isFocused
    } else {
        // The trailing space ends the completion query (completionQueryOf returns null) and lets
        // matchCompletionOf find the command.
        state.value = "/" + (value as SlashCommand).name + " "
    }
    Unit
}

/** An effect block whose body is a suspend function of the effect's scope, run with the effect's continuation. */
private abstract class SheetEffect : EffectBlock {
    abstract suspend fun run(scope: kotlinx.coroutines.CoroutineScope)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // A suspend lambda that takes the scope can be invoked as a plain two-argument function
        // whose second argument is the continuation, and the effect runner passes both.
        val body: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { run(it) }
        return (body as Function2<Any?, Any?, Any?>).invoke(first, second)
    }
}

/** A new request key: the project asked for is chosen if the host has it, and the key counts as handled. */
private class ProjectSelectionEffect(
    private val key: Long, private val projects: List<*>, private val handledKey: MutableCell<Any?>, private val projectId: String?,
    private val selectedProject: MutableCell<Any?>, private val prompt: MutableCell<Any?>, continuation: Any?,
) : SheetEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // A key that is already handled is ignored, so recomposing with the same key changes
        // nothing.
        if (handledKey.value == key) return
        // A project the host lacks is not selected, but the key still counts as handled.
        if (projectId != null && projects.any { (it as Project).id() == projectId }) selectedProject.value = projectId
        handledKey.value = key
    }
}

/** The providers' models as the computer lists them (ServiceRepository.fetchModels); loading ends either way. */
private class ModelListLoader(
    private val host: HostConnection, private val models: MutableCell<Any?>, private val loading: MutableCell<Any?>,
    continuation: Any?, private val kind: Int,
) : SheetEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // A failing fetch propagates, but the finally block still clears loading, so the sheet
        // never stays in its loading state.
        try {
            models.value = host.fetchModels() as List<*>?
        } finally {
            loading.value = false
        }
    }
}

/**
 * The Codex models: none while Codex can't run; while it is off, none and the note that they show once it is on;
 * else the models the computer reported (ServiceRepository.getModels).
 */
private class ModelListFetch(
    private val available: Boolean, private val status: CodexState?, private val whenOnLabel: String, private val host: HostConnection,
    private val models: MutableCell<Any?>, private val note: MutableCell<Any?>, continuation: Any?,
) : SheetEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // No codex, or no status, means no list and no note.
        if (!available || status == null) {
            models.value = null
            note.value = null
        } else if (!status.isReady()) {
            models.value = null
            note.value = whenOnLabel
        } else {
            // When codex is ready, the host's models are shown and the note is cleared.
            models.value = host.getModels()
            note.value = null
        }
    }
}

/** A loaded Codex model list that lacks the chosen model: the choice (and its effort) falls back to the default. */
private class ModelSelectionSync(
    private val models: MutableCell<Any?>, private val modelId: MutableCell<Any?>, private val effort: MutableCell<Any?>,
    continuation: Any?, private val kind: Int,
) : SheetEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // Nothing is checked until a list has loaded.
        val list = models.value as List<*>? ?: return
        // A chosen model missing from the list is cleared along with its effort; having no choice
        // stays having no choice.
        if (modelId.value != null && ComposeHelpers.findModel(modelId.value as String?, list) == null) {
            modelId.value = null
            effort.value = null
        }
    }
}

/** The computer is away while the link to it is down (the attachment uploader's isHostAway). */
private object HostPresence {
    fun isAway(host: HostConnection): Boolean = isHostAway(host)
}

/** On entering the screen the prompt takes the focus and the keyboard shows. */
private class KeyboardFocusEffect(
    private val focusRequester: FocusHandle, private val keyboard: KeyboardController, continuation: Any?, private val kind: Int,
) : SheetEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // Focus is requested first, then the keyboard is shown, so it opens for the prompt.
        FocusRequester.requestFocus(focusRequester)
        keyboard.show()
    }
}

/** A sheet opening hides the keyboard; when it closes, the prompt takes the focus back if it had it before. */
private class SheetFocusEffect(
    private val openSheet: MutableCell<Any?>, private val refocus: MutableCell<Any?>, private val focusRequester: FocusHandle,
    private val keyboard: KeyboardController, continuation: Any?, private val kind: Int,
) : SheetEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // Any open sheet hides the keyboard.
        if (openSheet.value != null) {
            keyboard.hide()
        } else if (refocus.value == true) {
            // The flag is reset before refocusing, so one close gives exactly one refocus.
            refocus.value = false
            FocusRequester.requestFocus(focusRequester)
            keyboard.show()
        }
    }
}

/*
 * The dictation is the session screen's voice controller (ServiceHolder, TailscaleHelpers.rememberStatusController):
 * the same callbacks (the prompt to add to, the text heard, the send) and its button (MicButton).
 */
private fun StateSaving_rememberDictation(host: HostConnection, read: Provider2, onText: Mapper2, onSend: Provider2?, composer: Composer, flags: Int, changed: Int): ServiceHolder =
    TailscaleHelpers.rememberStatusController(host, read, onText, onSend, composer, flags, changed)
/** The voice status row's notice (ServiceHolder.status): none while there is nothing to tell. */
private typealias DictationStatus = Any?
/** What the controller shows: its phase, and whether a dictation can be started (no session runs yet). */
private fun ServiceHolder.mode(): Any? = phase()
/**
 * Available means no voice session is running.
 */
private fun ServiceHolder.isAvailable(): Boolean = !isRunning()
/** The full-screen dictation phase: the controller has none, so the overlay always covers the prompt field. */
private object FullScreenMode {
    val INSTANCE = FullScreenMode
}
/** The dictation button's click: stops a running dictation (keeping its text), else starts a hands-free one (ActionHandler2 0 and 4). */
private class DictationToggle(private val dictation: ServiceHolder) : Provider2 {
    /**
     * The state is checked at click time: an active dictation stops (kind 0), an idle one starts
     * (kind 4).
     */
    override fun invoke(): Any? = ActionHandler2(dictation, if (dictation.isActive()) 0 else 4).invoke()
}
/** Cancels the dictation without its text. */
private class DictationCancel(private val dictation: ServiceHolder, private val kind: Int) : Provider2 {
    override fun invoke(): Any? {
        // Sends the pause action to the controller.
        dictation.dispatch(PauseAction.INSTANCE)
        return Unit
    }
}
/** Opens the app's system settings (where a denied microphone permission is granted). */
private class OpenAppSettings(private val context: Context, private val kind: Int) : Provider2 {
    override fun invoke(): Any? {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the settings screen.
        context.startActivity(
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        return Unit
    }
}
private val DictationButton = object {
    // A null modifier becomes the empty Modifier.
    fun button(voice: ServiceHolder, hasText: Boolean, canSend: Boolean, modifier: Modifier?, uploading: Boolean, composer: Composer, changed: Int, defaults: Int) =
        MicButton(voice, hasText, canSend, modifier ?: ModifierCompanion.INSTANCE, uploading, composer, changed, defaults)
}

/**
 * The prompt's command completions (the computer's slash commands, SlashCommand): a query while the prompt is a "/"
 * and a name without a space yet, the command the prompt names, its description as a hint, and the list.
 */
private fun completionQueryOf(prompt: String): String? =
    if (prompt.startsWith("/") && !prompt.contains(' ')) prompt.substring(1) else null
/**
 * Matches "/name " with its trailing space, while "/name" alone is still a query. With no items
 * there is no match.
 */
private fun matchCompletionOf(completions: ListWithLabel, prompt: String): SlashCommand? =
    (completions.items ?: emptyList<Any?>()).firstOrNull { prompt.startsWith("/" + (it as SlashCommand).name + " ") } as SlashCommand?
/** The list is ComposeLambda3's command list (kind 4: loading, error or the commands that match the query), in a column. */
private fun completionListOf(completions: ListWithLabel, query: String, onPick: Mapper2, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    (ComposeLambda3(completions, query, onPick, 4) as ComposableLambda).invoke(ColumnScope.INSTANCE, composer, changed)
}
/**
 * The hint is the command's description, on one line.
 */
private fun completionHintOf(command: SlashCommand, modifier: Modifier, composer: Composer, changed: Int) =
    Labels.label(command.description, modifier, Typography2.caption, ColorPalette.subtle, 1, 0, composer, changed, 32)
private fun ListWithLabel.items(): List<*>? = items

/** The commands the prompt completes: the computer's for the project (Claude's when no project is picked), once asked for. */
private fun rememberCompletionsOf(host: HostConnection, project: String?, enabled: Boolean, composer: Composer): ListWithLabel =
    Objects2.commands(host, null, project, enabled, composer)

/**
 * The completion list is brought into view through a requester attached to it (foundation's BringIntoViewRequester).
 * The build's layout has no relocation, so the requester is attached to nothing and asks nothing of the scroll.
 */
private class ViewRequester
private object ViewRequests {
    /**
     * Returns the modifier unchanged, and the requester is not attached.
     */
    fun bringIntoViewRequester(modifier: Modifier, requester: ViewRequester): Modifier = modifier
}
private class BringIntoViewEffect(private val query: String?, private val requester: ViewRequester, continuation: Any?, private val kind: Int) : SheetEffect() {
    /**
     * The effect's body does nothing.
     */
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = Unit
}

/** The dictation's permission notice: the controller asks for the microphone itself (rememberStatusController), so nothing more shows. */
private object DictationUi {
    /**
     * Returns Unit without composing anything.
     */
    fun permissionEffect(status: Any?, onToggle: Provider2, onCancel: Provider2, onOpenSettings: Provider2, modifier: Modifier?, composer: Composer, changed: Int) = Unit
}
/** The dictation over the prompt field: the text heard so far (the controller's interim text). */
private object DictationOverlay {
    fun overlay(dictation: ServiceHolder, modifier: Modifier, maxLines: Int, inline: Boolean, fullScreen: Boolean, composer: Composer, changed: Int, defaults: Int) =
        Labels.label(dictation.interim.value as String? ?: "", modifier, Typography2.caption, ColorPalette.subtle, maxLines, 0, composer, 0, 32)
}

/*
 * The prompt's attachments are AttachmentUi's: RememberAttachmentController's pair holds the uploader (its state: the
 * attachments, whether one uploads) and the pickers, and its attachment dialog shows them with a remove action.
 */
private fun Attachments.rememberAttachments(profileId: String, host: HostConnection, composer: Composer, changed: Int): Pair<*, *> =
    AttachmentUi.RememberAttachmentController(profileId, host, composer, changed)
/**
 * In the controller's pair, first holds the uploader state and second holds the pickers.
 */
private val Pair<*, *>.state: Any? get() = first
private val Pair<*, *>.pickers: Any? get() = second
/** The prompt can start once no attachment is still uploading. */
private fun AttachmentState.isReady(): Boolean = !isUploading()
private fun Attachments.attachmentRow(
    attachments: List<*>, onRemove: ValueCallback, modifier: Modifier?, radius: Float, onDismiss: ValueCallback?, composer: Composer,
    changed: Int, defaults: Int,
) = AttachmentUi.AttachmentDialog(
    attachments, object : vs0 { override fun j(value: Any?): Any? = onRemove.map(value) }, modifier, radius,
    onDismiss?.let { dismiss -> object : vs0 { override fun j(value: Any?): Any? = dismiss.map(value) } }, composer, changed, defaults,
)

/** Removes an attachment from the prompt's (the attachment uploader's remove). */
private class RemoveAttachment(private val state: AttachmentState) : Mapper2 {
    // Hands the attachment to the uploader's remove and returns whatever that returns.
    override fun map(obj: Any?): Any? = state.remove(obj)
}

/** The Codex model and effort as the summary shows them. */
class ModelSummary(@JvmField val model: String, @JvmField val effort: String?)

/** The Codex parts of the sheet: the tool picker (the primary tool or Codex), the model and effort labels, and the model sheet. */
internal object CodexUi {
    /**
     * Draws two buttons, the primary tool's first and then codex. A null choice counts as
     * "claude", so that button shows as selected.
     */
    fun toolPicker(tool: String?, onSelect: ValueCallback, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        for (codex in listOf(false, true)) {
            val value = if (codex) "codex" else "claude"
            // Each button sends its own value through onSelect. The selected one uses the Primary
            // style and the other the Outline style.
            Widgets.button(
                ColorUtils.agentLabel(codex, composer), Provider2 { onSelect.map(value) }, modifier,
                if ((tool ?: "claude") == value) ButtonStyle.Primary else ButtonStyle.Outline, 36.0f, null, true, composer, 0, 0,
            )
        }
    }
    /**
     * Priority: the model's name from the list, else the raw id, else the default label when no id
     * is chosen.
     */
    fun modelLabel(modelId: String?, defaultLabel: String, models: List<*>?): String =
        modelId?.let { id -> models?.let { ComposeHelpers.findModel(id, it)?.name } ?: id } ?: defaultLabel
    /**
     * Known effort codes get their own labels, and any other code is shown as it is.
     */
    fun effortLabel(effort: String, composer: Composer): String = when (effort) {
        "none" -> Resources2.stringResource(R.string.cx_effort_none, composer)
        "minimal" -> Resources2.stringResource(R.string.cx_effort_minimal, composer)
        "low" -> Resources2.stringResource(R.string.cx_effort_low, composer)
        "medium" -> Resources2.stringResource(R.string.cx_effort_medium, composer)
        "high" -> Resources2.stringResource(R.string.cx_effort_high, composer)
        "xhigh" -> Resources2.stringResource(R.string.cx_effort_xhigh, composer)
        else -> effort
    }
    /** A picker of the Codex models (each its name and description); the note (why none show) stands in its caption. */
    fun modelSheet(
        models: List<*>?, note: String?, modelId: String?, effort: String?, showEffort: Boolean, onSelect: EffectBlock,
        onDismiss: Provider2, composer: Composer, changed: Int,
    ) {
        // A missing list shows as empty, with the note explaining why.
        val list = models ?: emptyList<Any?>()
        // Each choice shows a model's id, name and description, and picking one keeps the effort
        // already chosen.
        val choices = list.map { ChoiceItem((it as ModelInfo).id, it.name, it.description, null, null, 24) }
        ChoiceSheet(
            Resources2.stringResource(R.string.model, composer), choices, modelId,
            { id -> onSelect.invoke(id, effort) },
            onDismiss, note, null, composer, 0, 0,
        )
    }
}
/** A Codex model's default effort, as the computer lists it. */
private fun ModelInfo.defaultEffort(): String? = defaultEffort

/** The mode sheet's Codex header: the modes a Codex session runs in (its sandbox: read only, or editing the workspace). */
private object CodexHeader {
    /**
     * The two sandbox modes; automationExtras also uses this list to tell codex prompts apart.
     */
    fun content(): List<String> = listOf("read-only", "workspace-write")
}

/** The sheet's pickers are PermissionModeScreens' (the new-session pickers): the project selector and the mode picker. */
private object ComposerSheets {
    fun projectSheet(
        projects: List<*>, home: String?, current: String, name: String, now: Long, onSelect: ValueCallback, onCreate: ValueCallback,
        onDismiss: Provider2, composer: Composer, changed: Int,
    ) = PermissionModeScreens.renderProjectSelector(projects, home, current, name, now, onSelect, onCreate, onDismiss, composer, changed)
    /**
     * The provider and model sheet is the model picker (renderFilteredList): the computer's lists per provider, the
     * loading row while they load, each provider's header described by the describer, and a model's row picking the
     * provider and model (their ids) into the sheet's states.
     */
    fun providerSheet(
        providers: List<*>, models: List<*>?, loading: Boolean, providerId: String?, modelId: String?, usage: List<*>, now: Long,
        describer: AccountDescriber, onSelect: EffectBlock, onDismiss: Provider2, composer: Composer, changed: Int,
    ) = PermissionModeScreens.renderFilteredList(
        providers, models, loading, providerId, modelId, usage, now, describer,
        object : TwoArgFunction {
            // The picked provider's id and the picked model's id go to the selection callback
            // together.
            override fun invoke(provider: Any?, model: Any?): Any? = onSelect.invoke((provider as Provider).id, (model as Model).id)
        },
        onDismiss, composer, changed,
    )
    /**
     * A missing mode is shown as "default".
     */
    fun instructionsSheet(text: String?, onSave: ValueCallback, onDismiss: Provider2, modes: List<*>?, composer: Composer, changed: Int, defaults: Int) =
        PermissionModeScreens.renderModePicker(text ?: "default", onSave, onDismiss, modes, composer, changed, defaults)
}

/**
 * The primary tool's mode chosen in the sheet: the mode is taken and the sheet closes. The other values it captures
 * (context, host, project, navigator) have no saving of their own in any first-commit file.
 */
private class InstructionsSaver(
    private val context: Context, private val host: HostConnection, private val instructions: MutableCell<Any?>,
    private val openSheet: MutableCell<Any?>, private val selectedProject: MutableCell<Any?>, private val newProjectName: MutableCell<Any?>,
    private val navigator: ValueCallback,
) : Mapper2 {
    /**
     * Writes the picked mode and closes the sheet; the other captured values are not read here.
     */
    override fun map(obj: Any?): Any? {
        instructions.value = obj
        openSheet.value = null
        return Unit
    }
}

/*
 * The computer as the repository's last snapshot describes it (AgentSessionRepository.getStatus/getPlan): the primary
 * tool (Claude: installed or not), the projects' root folder and the computer's name. No file tells the local Mac apart.
 */
private fun HostConnection.primaryStatus(): PlanInfo? = (this as? AgentSessionRepository)?.getPlan()
/**
 * Only an AgentSessionRepository reports a plan or a status; for any other host these give null.
 */
private fun HostConnection.homeDirectory(): String? = (this as? AgentSessionRepository)?.getStatus()?.projectsRoot
/**
 * Always false, so every host is treated as a remote machine.
 */
private fun HostConnection.isLocalMac(): Boolean = false
private class MachineName(@JvmField val name: String)
/**
 * A host with no status has an empty name.
 */
private fun HostConnection.machine(): MachineName = MachineName((this as? AgentSessionRepository)?.getStatus()?.macName ?: "")

/*
 * The namespace dialog's bar is PermissionModeScreens' sections row (renderSections: the project, the model slots, the
 * mode slots), its mode title and colour PermissionModeScreens' (modeTitle, modeColor). Each chip is a button with its
 * name that opens its picker.
 */
private object NamespaceBar {
    /**
     * A null mode is titled and coloured as "default".
     */
    fun modeTitle(mode: String?, composer: Composer): String = PermissionModeScreens.modeTitle(mode ?: "default", composer)
    fun modeColor(mode: String?): UiColor? = PermissionModeScreens.modeColor(mode ?: "default")
    /**
     * Each slot block is wrapped so the sections row can call it with an untyped composer and
     * untyped changed bits.
     */
    fun layout(project: ComposableBlock, models: List<*>, modes: List<*>, modifier: Modifier, spacing: Float, composer: Composer, changed: Int) =
        PermissionModeScreens.renderSections(project, models.map(::slot), modes.map(::slot), modifier, spacing, composer, changed)
    /** A slot's block as the sections row composes it (a TwoArgFunction of the composer and the changed bits). */
    private fun slot(block: Any?): TwoArgFunction = object : TwoArgFunction {
        override fun invoke(composer: Any?, changed: Any?): Any? = (block as ComposableBlock).invoke(composer as Composer, changed as Int)
    }
}
private object ModeNames {
    fun label(mode: String?, composer: Composer): String = NamespaceBar.modeTitle(mode, composer)
}
/** The model chip: the model's name, in the wide slot (kind 2) with the Codex effort or the provider after it. */
private class ModelChipContent(
    private val said: String, private val onClick: ClickHandler, private val showProvider: Boolean, private val provider: Provider?,
    private val name: String?, private val override: ModelSummary?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(wide: Any?, composer: Composer, changed: Int) {
        // Only the wide slot adds detail: the codex effort if there is one, else the provider's
        // name when it is shown. E.g. model "m" with effort "high" reads "m · high" when wide and
        // "m" when narrow.
        val detail = if (wide == true) override?.effort ?: provider?.name?.takeIf { showProvider } else null
        Widgets.button(if (detail != null) (name ?: "") + " · " + detail else name ?: "", onClick, null, ButtonStyle.Outline, 36.0f, null, true, composer, 0, 4)
    }
}
private class ModeChipContent(private val onClick: ClickHandler, private val title: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Widgets.button(title, onClick, null, ButtonStyle.Outline, 36.0f, null, true, composer, 0, 4)
    }
}
/** The mode chip (kind 5): its title on a button. */
private fun ChipContent(said: String, onClick: ClickHandler, color: UiColor?, mode: String?, title: String, kind: Int): Function2<Composer, Int, Unit> =
    ModeChipContent(onClick, title)
private class ProjectChipContent(
    private val onClick: ClickHandler, private val said: String, private val name: String, private val isNew: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Widgets.button(name, onClick, null, ButtonStyle.Outline, 36.0f, null, true, composer, 0, 4)
    }
}
/** A slot of the bar: the chip's block composed in it; the model's (kinds 2 to 4) told whether it is the wide one (2). */
private class BlockSlot(private val block: ComposableBlock, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds up to 4 are model slots and get the wide flag, which is true only for kind 2.
        // Kinds 5 and 6 call the block without a flag.
        if (kind <= 4) block.invoke(kind == 2, composer, 0) else block.invoke(composer, 0)
    }
}
/** showNamespaceDialog's restart: composes it again with the same arguments, the changed bits forced. */
private class NamespaceDialogRestart(
    private val projectId: String, private val newName: String, private val projects: List<*>, private val path: String?,
    private val provider: Provider?, private val modelChoice: ModelChoice, private val models: List<*>, private val mode: String?,
    private val onProjectClick: ClickHandler, private val onModelClick: ClickHandler, private val onModeClick: ClickHandler,
    private val modelOverride: ModelSummary?, private val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Reruns the dialog with the captured arguments; bit 0 is added to flags.
     */
    override fun invoke(composer: Composer, ignored: Int) = ColorUtils.showNamespaceDialog(
        projectId, newName, projects, path, provider, modelChoice, models, mode, onProjectClick, onModelClick, onModeClick, modelOverride,
        composer, flags or 1,
    )
}
private typealias ModelOverride = ModelSummary

/*
 * The run row's parts: the session store it looks the run's sessions up in (the computer's repository), what opens a
 * session, the row's trailing action (a composable block), and what a run that needs you asks.
 */
fun interface SessionOpener {
    fun open(sessionId: Any)
}
private fun RowActionSlot(action: RowAction, composer: Composer, changed: Int) {
    // changed is not passed on; the action always receives 0.
    action.invoke(composer, 0)
}
/** A session id as the run lists it (an untyped list's element). */
private fun SessionRegistry.findSession(id: Any?): Any? = findSession(id as String)
private object RunMessages {
    /** The question the run waits on (its ask step's), null when it asks nothing. */
    fun needsYouText(registry: SessionRegistry, run: RunItem): String? = run.ask?.question
}
/** A run can be opened while it has sessions. */
private fun RunItem.isOpenable(): Boolean = !sessionIds.isEmpty()

/*
 * The automation card's parts. What the run line names (ModelMapper.buildRunSummary, describeRunStatus's own
 * arguments): what a run that needs you waits on (its ask step's question, as the run row reads it), the provider the
 * automation's prompt runs on (by name, from the computer's providers), and whether it runs with Codex (its prompt's mode
 * is one of Codex's sandbox modes).
 */
object AutomationRowParts {
    @JvmStatic
    fun runSource(repo: ApiRepository, run: RunItem): String? = run.ask?.question
    @JvmStatic
    fun automationTarget(context: Context, repo: ApiRepository, auto: AuthData): String? {
        // Only a prompt action names a provider, so any other action has no target.
        val providerId = (auto.action as? PromptAction)?.providerId ?: return null
        // The provider is looked up only when repo is a ServiceRepository; an unknown id gives
        // null.
        val provider = (repo as? ServiceRepository)?.getProviders()?.firstOrNull { (it as Provider).id == providerId } as Provider?
        return provider?.name
    }
    // True when the prompt's mode is one of the two sandbox modes.
    @JvmStatic
    fun automationExtras(auto: AuthData): Boolean = (auto.action as? PromptAction)?.permissionMode in CodexHeader.content()
    /** The automations' texts in the app's language. */
    @Composable
    fun localizedContext(): LocalizedContext = LocaleComposables.rememberLocalizedContext(currentComposer as Composer)
    /** What the automations' summaries name (automationsSummary), at now. */
    fun summaryContext(repo: ApiRepository, now: Long): SummaryContext =
        automationsSummary(repo as ServiceRepository, repo.automationsState()).let { SummaryContext(it.variables, it.stepNames, it.sessionNames, it.zone, now) }
}

/** The automation's card: a rounded outline (in the border colour while it needs you) that opens the editor on a tap. */
@Composable
private fun AutomationCard(modifier: Modifier, borderColor: Color?, onClick: () -> Unit, onClickLabel: String, content: @Composable () -> Unit) {
    // The outline uses the given border colour, or the default border colour when none is given.
    // The click carries its label, and there is 14 dp of padding inside.
    Column(
        modifier.cardOutline(borderColor != null, Corner(14f), borderColor ?: ColorPalette.border)
            .pressable(onClickLabel = onClickLabel, onClick = onClick)
            .padding(14.dp),
    ) {
        content()
    }
}

/**
 * The automation card's body: the first commit's ComposableSessionItem over AutoModeStatus's arguments in its order. As the
 * automations list's rows (RuleListContent) hand them, the card's onRun is the switch (SettingsPersister, given the new
 * enabled flag) and its onStop a failed run's Retry (given the run); both act while mode is on (the list is not read-only).
 */
@Composable
private fun AutoModeStatusBody(
    auto: AuthData, needsYou: Boolean, last: RunItem?, mode: Boolean, onToggle: (AuthData) -> Unit, description: String?, actions: List<*>,
    problem: String?, status: String?, onRetry: (AuthData) -> Unit, runSummary: RunLabel?, repo: ApiRepository, text: LocalizedContext,
    time: SummaryContext, now: Long, onOpen: Mapper2,
) {
    // The two callbacks are wrapped as Mapper2s, and the item is invoked in the column scope.
    ComposableSessionItem(
        auto, needsYou, last, mode, Mapper2 { (onToggle as (Any?) -> Any?)(it) }, description, actions, problem, status,
        Mapper2 { (onRetry as (Any?) -> Any?)(it) }, runSummary, repo as ServiceRepository, text, time, now, onOpen as TextTarget,
    ).invoke(unnamed.ColumnScope.INSTANCE, currentComposer, 0)
}

/**
 * A provider's header in the model sheet: its status (an outage or a limit, in the highlight colour) as the computer
 * reports it; nothing for a provider that is fine.
 */
private class AccountDescriber(private val account: AccessStatus, private val host: HostConnection, private val now: Long) : ThreeArgFunction {
    override fun invoke(provider: Any?, composer: Any?, changed: Any?): Any? {
        // A provider without a status gets no header text; a provider with one shows its text,
        // highlighted.
        val status = (provider as Provider).status ?: return null
        return ValuePair(status.text, true)
    }
}

// A status glyph drawn in color with strokes strokeWidth dp wide: IconPainter's glyph kind (2) on this scope.
private fun DrawScope.drawStatusGlyph(strokeWidth: Float, glyph: GlyphType, color: Long) {
    // Kind 2 of IconPainter draws the glyph on this scope.
    IconPainter(strokeWidth, glyph, color, 2).map(this)
}

// A colour space as convertToSrgb and createInterpolator read it (ColorSpaceSpec, under the names ColorSpaceBase and
// TransformedColorSpace): flags its packed model tag, RGB (3 << 32) for a space by its primaries or transform and none
// (0) for a named one, whose data the platform keeps; whitePoint and transferParams its white point and parametric transfer.
private val ColorSpaceBase.flags: Long get() = if (primaries != null || transform != null) 3L shl 32 else 0L
/**
 * The source white point under this file's name.
 */
private val ColorSpaceBase.whitePoint: ChromaPoint get() = whitePointSource
private val ColorSpaceBase.transferParams: TransferFunction? get() = transfer

// startInputSession's text input as StepRunner 4 names it: the service (a SlotHolder, d73) with its platform input (a, its
// Attacher, whose a is attach) and its current session (b); the field (a PendingNode, nf1) with its edit processor (d),
// its value and IME action callbacks (v, w) and its session (e, a Link, g73).
private val d73.a: Attacher get() = attacher
private val d73.b: java.util.concurrent.atomic.AtomicReference<g73> get() = current
private fun Attacher.a(value: z63, options: a41, onEdit: l03, onAction: Mapper2) = attach(value, options, onEdit, onAction)
private val nf1.d: PreferenceBuilder get() = builder
private val nf1.v: Mapper2 get() = valueCallback
private val nf1.w: Mapper2 get() = attachCallback
private var nf1.e: g73?
    get() = link
    set(value) { link = value }

/**
 * The values ColorUtils' static initialisation sets; that initialisation is in no file of the first commit. Kotlin
 * takes a field without a value only where a constructor assigns it, so they stand here, handed in by whoever makes
 * the holder: nothing makes one or reads them yet, and no value is made up for them.
 */
class ColorUtilsStatics(
    contentPrimary: e30,
    contentSecondary: e30,
    contentTertiary: e30,
    specPrimary: u9,
    specSecondary: u9,
    specTertiary: u9,
    valuePrimary: ui0,
    valueSecondary: ui0,
    marker: Any,
    headerContent: ComposableLambda,
    bodyContent: ComposableLambda,
    footerContent: ComposableLambda,
    defaultKey: StateKey,
    primaryTag: Tag,
    secondaryTag: Tag,
    primaryToken: Token,
    secondaryToken: Token,
    tertiaryToken: Token,
    accentToken: Token,
    lock: Any,
    PRIMARY_SPEC: AnimSpec,
    SECONDARY_SPEC: AnimSpec,
    TERTIARY_SPEC: AnimSpec,
    SHARED_KEY: KeyHolder,
    START_ANCHOR: Anchor,
    END_ANCHOR: Anchor,
    SMALL_STYLE: StyleRef,
    MEDIUM_STYLE: StyleRef,
    LARGE_STYLE: StyleRef,
    SENTINEL: Any,
) {
    // Assigned in the static initialization of this class
    @JvmField
    val contentPrimary: e30
    @JvmField
    val contentSecondary: e30
    @JvmField
    val contentTertiary: e30
    @JvmField
    val specPrimary: u9
    @JvmField
    val specSecondary: u9
    @JvmField
    val specTertiary: u9
    @JvmField
    val valuePrimary: ui0
    @JvmField
    val valueSecondary: ui0
    @JvmField
    val marker: Any

    @JvmField
    val headerContent: ComposableLambda

    @JvmField
    val bodyContent: ComposableLambda

    @JvmField
    val footerContent: ComposableLambda

    @JvmField
    val defaultKey: StateKey

    @JvmField
    val primaryTag: Tag

    @JvmField
    val secondaryTag: Tag

    @JvmField
    val primaryToken: Token

    @JvmField
    val secondaryToken: Token

    @JvmField
    val tertiaryToken: Token

    @JvmField
    val accentToken: Token

    @JvmField
    val lock: Any

    @JvmField
    val PRIMARY_SPEC: AnimSpec

    @JvmField
    val SECONDARY_SPEC: AnimSpec

    @JvmField
    val TERTIARY_SPEC: AnimSpec

    @JvmField
    val SHARED_KEY: KeyHolder

    @JvmField
    val START_ANCHOR: Anchor

    @JvmField
    val END_ANCHOR: Anchor

    @JvmField
    val SMALL_STYLE: StyleRef

    @JvmField
    val MEDIUM_STYLE: StyleRef

    @JvmField
    val LARGE_STYLE: StyleRef

    @JvmField
    val SENTINEL: Any

    /**
     * Assigns every field from its argument in declaration order. None of the vals has an
     * initialiser, so each must be set here.
     */
    init {
        this.contentPrimary = contentPrimary
        this.contentSecondary = contentSecondary
        this.contentTertiary = contentTertiary
        this.specPrimary = specPrimary
        this.specSecondary = specSecondary
        this.specTertiary = specTertiary
        this.valuePrimary = valuePrimary
        this.valueSecondary = valueSecondary
        this.marker = marker
        this.headerContent = headerContent
        this.bodyContent = bodyContent
        this.footerContent = footerContent
        this.defaultKey = defaultKey
        this.primaryTag = primaryTag
        this.secondaryTag = secondaryTag
        this.primaryToken = primaryToken
        this.secondaryToken = secondaryToken
        this.tertiaryToken = tertiaryToken
        this.accentToken = accentToken
        this.lock = lock
        this.PRIMARY_SPEC = PRIMARY_SPEC
        this.SECONDARY_SPEC = SECONDARY_SPEC
        this.TERTIARY_SPEC = TERTIARY_SPEC
        this.SHARED_KEY = SHARED_KEY
        this.START_ANCHOR = START_ANCHOR
        this.END_ANCHOR = END_ANCHOR
        this.SMALL_STYLE = SMALL_STYLE
        this.MEDIUM_STYLE = MEDIUM_STYLE
        this.LARGE_STYLE = LARGE_STYLE
        this.SENTINEL = SENTINEL
    }
}
