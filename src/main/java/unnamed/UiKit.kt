package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// The screens' kit of shared composables.
object UiKit {
    /** Converters of the values a transition animates: a float, a packed offset (x high, y low), a size. */
    @JvmField val floatConverter = TwoWayConverter({ v: Any? -> floatArrayOf(v as Float) }, { v: Any? -> (v as FloatArray)[0] })

    @JvmField val intOffsetConverter = TwoWayConverter({ v: Any? -> (v as Long).let { floatArrayOf((it shr 32).toInt().toFloat(), it.toInt().toFloat()) } },
        { v: Any? -> (v as FloatArray).let { (Math.round(it[0]).toLong() shl 32) or (Math.round(it[1]).toLong() and 0xffffffffL) } })

    @JvmField val intSizeConverter = TwoWayConverter({ v: Any? -> (v as androidx.compose.ui.unit.IntSize).let { floatArrayOf(it.width.toFloat(), it.height.toFloat()) } },
        { v: Any? -> (v as FloatArray).let { androidx.compose.ui.unit.IntSize(Math.round(it[0]).coerceAtLeast(0), Math.round(it[1]).coerceAtLeast(0)) } })

    /**
     * A glass layer's render effect (RenderEffectLayer's): its content blurred by blur pixels, moved by offset and tinted
     * by paint (GlassEffects.create); the lens's strength, curvature and colour stops and the other arguments are not
     * drawn by it. Bits of mask are the arguments left at their defaults.
     */
    @JvmStatic
    fun createEffect(material: GlassMaterial?, layer: EffectLayer?, blur: Float, strength: Float, curvature: Float, stops: List<*>?,
                     alpha: Float, offset: Long, paint: PaintSource?, flag: Boolean, fade: Any?, mask: Int): android.graphics.RenderEffect? =
        GlassEffects.create(blur, offset, 0L, paint)

    /** The plain rectangle a line or fill is drawn in (HypernovaUiUtils' run rail). */
    @JvmField
    val rectangleShape: Shape = EdgeShape.RECTANGLE

    /**
     * A divider: a line 1 dp high across the modifier's width, in the divider colour (bit 2 of defaults) or the colour
     * given.
     */
    @JvmStatic
    fun divider(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) =
        Spacers.spacer(composer, ModifierUtils.background(SizeModifiers.height(modifier, 1.0f), if (defaults and 2 != 0) ColorPalette.DIVIDER else color, EdgeShape.RECTANGLE))

    /**
     * The home screen's notice card (PairingScreen): ScreenContentLambda 0 under the status bar, fading in while there is a
     * notice and out once it goes (the card keeps the last one meanwhile); a tap runs onNotice, a swipe onDismiss, its chip onAction.
     * It is raised (z 1) over the dimming that the home composes after it (ScreenEffects.dimBackground).
     */
    @JvmStatic
    @Composable
    fun noticeSheet(notice: Notice?, onNotice: (Any?) -> Any?, onDismiss: () -> Any?, modifier: Modifier?, onAction: (Any?) -> Any?) {
        val composer = currentComposer as Composer
        val density = (composer.consume(ComposerConstants.density) as DensityScope).toPx(1.0f)
        val top = ThemeLocals.current(composer).insets.getValues().top / density
        val card = ScreenContentLambda(notice, top, Provider2 { onDismiss() }, Mapper2 { onNotice(it) }, Mapper2 { onAction(it) })
        EffectUtils.animatedVisibility(notice != null, (modifier ?: ModifierCompanion.INSTANCE).then(ZIndexModifier(1f)), Animations.fadeIn(Tweens.tween(180, 6, null), 2), Animations.fadeOut(Tweens.tween(180, 6, null), 2),
            null, FocusTraversalUtils.composableLambda(-1_203_344_021, card, composer), composer, 0, 0)
    }

    /** LayoutComposables.FlowRow, the flow row, as the run screen calls it. */
    @JvmStatic
    fun FlowRow(modifier: Modifier?, horizontal: SpacedAlignedArrangement, vertical: SpacedAlignedArrangement, alignment: VerticalAlignment?,
        maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        LayoutComposables.FlowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults)

    /** A block that draws behind the node's content (CloseHelper.drawBehind). */
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Lambda1): Modifier = CloseHelper.drawBehind(modifier) { onDraw.invoke(it) }

    /**
     * A dialog in a window of its own over the screen, shown while this call stays in composition: the detail line
     * in the accent colour, the title, the message, a section (its label, then its content), the content column, and
     * the dismiss and confirm buttons side by side. Back or a tap outside runs onDismiss.
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(
        onDismiss: () -> Unit,
        title: String,
        confirm: DialogAction? = null,
        secondary: Any? = null,
        detail: String? = null,
        message: String? = null,
        dismiss: DialogAction? = null,
        accent: ColorValue? = null,
        danger: Boolean = false,
        sectionLabel: String? = null,
        section: Any? = null,
        content: Any? = null,
    ) {
        val spec = DialogSpec(onDismiss, title, confirm, detail, message, dismiss, accent?.value ?: if (danger) ColorPalette.danger else ColorPalette.accent, sectionLabel, section, content)
        val context = LocalContext.current
        val window = remember { DialogWindow(context, mutableStateOf(spec)) }
        if (window.spec.value != spec) window.spec.value = spec
    }
}

private data class DialogSpec(
    val onDismiss: () -> Unit,
    val title: String,
    val confirm: DialogAction?,
    val detail: String?,
    val message: String?,
    val dismiss: DialogAction?,
    val accent: Long,
    val sectionLabel: String?,
    val section: Any?,
    val content: Any?,
)

// The dialog's window: shown when the call is remembered, dismissed when it is forgotten; its own composition
// draws the card of the latest spec.
private class DialogWindow(context: Context, val spec: MutableState<DialogSpec>) : RememberObserver {
    private val dialog = Dialog(context)
    private val view = ComposeHostView(context)

    override fun onRemembered() {
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setOnCancelListener { spec.value.onDismiss() }
        val card: @Composable () -> Unit = { DialogCard(spec.value) }
        view.setContent(ComposableBlock(-1_447_120_091, true, card))
        dialog.show()
    }

    override fun onForgotten() {
        dialog.dismiss()
    }

    override fun onAbandoned() {
    }
}

/**
 * A dialog's column, which a section built as a ModifierScope block (the time picker, ComposeLambda2 6) takes too, and
 * a column's content under its short name q10 (the quick-phrase editor, ComposeLambdaHolder body 9).
 */
private object DialogColumn : ColumnScope, ModifierScope, q10

@Composable
private fun DialogCard(spec: DialogSpec) {
    Column(
        ModifierUtils.background(Modifier, ColorPalette.background, RoundedCornerDefaults.rounded(20f)).padding(20.dp),
        Arrangement.spacedBy(10.dp),
    ) {
        if (spec.detail != null) AppText(spec.detail, Modifier, Typography.caption, spec.accent)
        AppText(spec.title, Modifier, Typography.titleLarge, ColorPalette.text)
        if (spec.message != null) AppText(spec.message, Modifier, Typography.bodyMedium, ColorPalette.muted)
        if (spec.sectionLabel != null) AppText(spec.sectionLabel, Modifier, Typography.caption, ColorPalette.muted)
        slot(spec.section)
        slot(spec.content)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (spec.dismiss != null) DialogButton(spec.dismiss, ColorPalette.muted)
            if (spec.confirm != null) DialogButton(spec.confirm, spec.accent)
        }
    }
}

// A section or content given as a composable: one of the column (scope, composer, changed) or a plain one
// (composer, changed).
@Composable
private fun slot(block: Any?) {
    val composer = currentComposer
    // A holder is every arity at once (Kotlin's function type test reads it as a Function2): its block tells the shape.
    if (block is ComposableBlock) {
        if (block.current is Function3<*, *, *, *>) block.renderWithModifier(DialogColumn, composer, 0) else block.render(composer, 0)
        return
    }
    @Suppress("UNCHECKED_CAST")
    when (block) {
        is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(DialogColumn, composer, 0)
        is Function2<*, *, *> -> (block as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}

// A dialog button: its text in the colour, on a pill of it for Primary and Danger.
@Composable
private fun DialogButton(action: DialogAction, color: Long) {
    val filled = action.style == ButtonStyle.Primary || action.style == ButtonStyle.Danger
    val pill = if (filled) ModifierUtils.background(Modifier, color, RoundedCornerDefaults.rounded(20f)) else Modifier
    AppText(
        action.text,
        pill.pressable { action.onClick() }.padding(horizontal = 16.dp, vertical = 10.dp),
        Typography.label,
        if (filled) ColorPalette.text else color,
        1,
    )
}
