package unnamed

import android.content.Context
import android.graphics.BlendModeColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import kotlin.math.ceil
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import unnamed.AudioDispatcher as ColorConversions
import unnamed.Color as PackedColor
import unnamed.RangeMath as Ranges
import unnamed.TextFieldValue as z63
import unnamed.IntTransform as bz1
import unnamed.Modifier as hs1
import unnamed.RangeMath as TextRangeOps
import unnamed.Clickable as Semantics
import unnamed.Mapper2 as SemanticsBlock
import unnamed.ModifierCompanion as ModifierRoot
import unnamed.Density as ScreenDensity
import unnamed.PointerInputKt as PointerInput
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.snapshots.Snapshot

/**
 * ColorUtils' companion fields that the first commit declares without values, moved out of ColorUtils.kt unchanged.
 * Nothing reads any of them, their types exist nowhere else, and their initialisation stands, by ColorUtils' own
 * comments, in other parts of the class that the first commit lacks. They wait here so that the rest of ColorUtils can
 * compile; no values are made up for them.
 *
 * Last, other members moved unchanged, each with no caller and standing on names that exist nowhere else: an
 * initialised companion field that nothing reads (IndexLambda); convertText
 * (ac2); attachElement (a modifier
 * element, a63 with its config q63, that exists nowhere else); from the second half, resolveLazyValue (Bounds, BoundsValue, BoundsResolver); last, CursorHandle
 * (the text field's selection manager, which the build's text field leaves out).
 */
abstract class ColorUtils2 {
    companion object {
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

        // ColorUtils' uncalled resolveLazyValue, moved here unchanged: Bounds, BoundsValue and BoundsResolver exist nowhere.
        fun resolveLazyValue(obj: Bounds): BoundsValue {
            val target = obj.target
            return BoundsResolver.resolve(target, obj) as BoundsValue
        }



        // One more companion field, moved unchanged: nothing reads it, and its lambda (IndexLambda) exists nowhere else.
        @JvmField
        val LAMBDA_1088001106 = ComposableBlock(1088001106, false, IndexLambda(1))

        // convertText, moved unchanged: nothing calls it, and it stands on a text conversion (ac2)
        // that exists nowhere else.
        @JvmStatic
        fun convertText(text: String): String {
            return ac2.c(text)
        }



        // attachElement, moved unchanged: nothing calls it, and its element (a63) and that element's config (q63)
        // exist nowhere else.
        @JvmStatic
        fun attachElement(modifier: hs1, owner: po2, onFirst: vs0, config: q63, onSecond: vs0): hs1 {
            return modifier.d(a63(owner, onFirst, config, onSecond))
        }

        // CursorHandle, moved unchanged (17:58 decision): its laid-out text (`layoutResult().layout`) is read as a text
        // layout result (cursorRect, its input text) where the build's FieldLayoutState gives a LayoutInfo over an Android
        // Layout; its drag observer, offset provider, pointer handler, semantics, handle and restart are in no file.
        @JvmStatic
        fun CursorHandle(state: SelectionState, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1436003720)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or flags
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val layout = state.layoutState
                // The handle is drawn only when there is a layout, the handle is marked visible,
                // and the text is not empty.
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
                    // The upper 32 bits of the packed selection are its start offset, which is
                    // mapped into transformed-text coordinates.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = state.layoutState?.layoutResult()!!
                    val textLayout = layoutResult.layout
                    // The offset is clamped to [0, text length], so an offset of 12 on a
                    // 10-character text uses 10.
                    val rect = textLayout.cursorRect(Ranges.coerceIn(offset, 0, textLayout.input.text.text.length))
                    val left = rect.left
                    // This centres the handle on a cursor toPx(2.0f) wide. If that returns 6 px
                    // and left is 40, x becomes 43.
                    val x = density.toPx(2.0f) / 2.0f + left
                    val bottom = rect.bottom
                    // Handle position packed as two float bit patterns in one long
                    val position = (x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    // The offset provider and the position semantics are rebuilt only when the
                    // packed position changes.
                    val positionChanged = composer.changedLong(position)
                    var rememberedProvider = composer.rememberedValue()
                    if (positionChanged || rememberedProvider === empty) {
                        rememberedProvider = FixedOffsetProvider(position)
                        composer.updateRememberedValue(rememberedProvider)
                    }
                    val offsetProvider = rememberedProvider as OffsetProvider
                    // The pointer handler is recreated when either the drag observer or the state
                    // instance changes.
                    val handlerChanged = composer.changedInstance(dragObserver) or composer.changedInstance(state)
                    var rememberedHandler = composer.rememberedValue()
                    if (handlerChanged || rememberedHandler === empty) {
                        rememberedHandler = DragPointerHandler(1, dragObserver, state)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val handler = rememberedHandler as PointerInputEventHandler
                    val modifier = PointerInput.pointerInput(ModifierRoot.instance, dragObserver, handler)
                    // Each remembered slot needs its own change check, so the position is compared
                    // again here.
                    val semanticsChanged = composer.changedLong(position)
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        semantics = PositionSemantics(3, position)
                        composer.updateRememberedValue(semantics)
                    }
                    Handles.cursorHandle(offsetProvider, Semantics.semantics(modifier, false, semantics as SemanticsBlock), 0L, composer, 0)
                } else {
                    // The else branch opens an empty group so that the single end call below
                    // closes a group on both paths.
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


        // Uncalled composables and helpers of the second half, moved unchanged (12:03 rule): nothing calls them and every
        // missing name they use exists nowhere else. applyOptionalModifier: OptionalModifierElement. (StatusIndicator,
        // CategoryRow and ProviderRow are back in ColorUtils.kt.)



        fun Modifier.applyOptionalModifier(condition: Boolean): Modifier {
            // The empty Modifier leaves the chain unchanged when the condition is false.
            val nextElement = if (condition) OptionalModifierElement() else Modifier

            return then(nextElement)
        }

    }
}
