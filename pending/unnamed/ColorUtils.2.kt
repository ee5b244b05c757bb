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
 * element, a63 with its config q63, that exists nowhere else); from the second half, resolveLazyValue (Bounds, BoundsValue, BoundsResolver).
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
