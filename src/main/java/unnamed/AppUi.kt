package unnamed

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

// The app's text in the Kotlin screens: TextComposables.text, with a style of Typography and a
// colour of ColorPalette. overflow 1 clips the text after maxLines, 2 ends it with an ellipsis.
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle2,
    color: Long,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Int = 1,
) {
    TextComposables.text(text, modifier, style, color, maxLines, overflow, currentComposer as Composer, 0, 0)
}

// A press target: FocusTraversalUtils.clickable under the Kotlin screens' name.
fun Modifier.pressable(
    interaction: Any? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = FocusTraversalUtils.clickable(this, interaction, enabled, onClickLabel, role, onClick, 0)

// A panel's fill colour: the boxed Color that the Java cards take as their accent.
typealias Fill = Color

// The corner radius of a card, in dp.
class Corner(val radius: Float)

// A card's edge: a 1 dp outline of the rounded card in color, and while highlighted (pressed or
// active) the card filled with color at a low alpha under its content.
fun Modifier.cardOutline(highlighted: Boolean, corner: Corner, color: Long = ColorPalette.border): Modifier =
    andThen(CardOutlineElement(highlighted, corner.radius, color))

private class CardOutlineElement(val highlighted: Boolean, val radius: Float, val color: Long) : ModifierNodeElement() {
    override fun create(): ModifierNode = CardOutlineNode(this)

    override fun update(node: ModifierNode) {
        (node as CardOutlineNode).element = this
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean =
        other is CardOutlineElement && other.highlighted == highlighted && other.radius == radius && other.color == color

    override fun hashCode(): Int = (radius.hashCode() * 31 + color.hashCode()) * 31 + highlighted.hashCode()
}

private class CardOutlineNode(var element: CardOutlineElement) : ModifierNode(), DrawNode {
    override fun draw(scope: DrawScope) {
        val radius = element.radius * scope.density
        if (element.highlighted) {
            scope.drawRoundRect(Color.withAlpha(0.12f, element.color), 0f, 0f, scope.width, scope.height, radius)
        }
        scope.drawContent()
        val stroke = scope.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = DrawScope.toArgb(element.color)
        scope.canvas.drawRoundRect(RectF(stroke / 2, stroke / 2, scope.width - stroke / 2, scope.height - stroke / 2), radius, radius, paint)
    }
}

// What a status indicator shows: Live is a running (current) item.
enum class IndicatorKind(val color: Long) {
    Live(ColorPalette.statusLive),
}

// A status indicator: a round 8 dp dot in the kind's colour.
@Composable
fun Indicator(kind: IndicatorKind, modifier: Modifier = Modifier) = Dot(kind.color, modifier)

// A round 8 dp dot in color (a packed Color).
@Composable
fun Dot(color: Long, modifier: Modifier) {
    val composer = currentComposer as Composer
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
    Applier.set(ComposeConstants.SET_MODIFIER, composer, SizeModifiers.size(modifier, 8f).andThen(DotElement(color)))
    composer.endNode()
}

private data class DotElement(val color: Long) : ModifierNodeElement() {
    override fun create(): ModifierNode = DotNode(this)

    override fun update(node: ModifierNode) {
        (node as DotNode).element = this
        node.invalidateDraw()
    }
}

private class DotNode(var element: DotElement) : ModifierNode(), DrawNode {
    override fun draw(scope: DrawScope) {
        scope.drawRoundRect(element.color, 0f, 0f, scope.width, scope.height, minOf(scope.width, scope.height) / 2)
        scope.drawContent()
    }
}

// A dialog's button: its text, what a tap does, and its look.
class DialogAction(val text: String, val onClick: () -> Unit, val style: ButtonStyle = ButtonStyle.Ghost)

// A list that the screens hand on as a fixed value (a new one for each change).
class StableList<T>(items: List<T>) : List<T> by items

// The one of three texts that fits the agents that are ready: both, Codex alone, else Claude's.
fun pickAgentString(claudeReady: Boolean, codexReady: Boolean, claude: Int, codex: Int, both: Int): Int = when {
    claudeReady && codexReady -> both
    codexReady -> codex
    else -> claude
}

// A battery in color, 18 by 9 dp with its cap: the outline, filled to level percent (0..100).
@Composable
fun BatteryGlyph(level: Int, color: Long, modifier: Modifier?) {
    val composer = currentComposer as Composer
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
    Applier.set(ComposeConstants.SET_MODIFIER, composer, SizeModifiers.size(modifier ?: Modifier, 18f, 9f).andThen(BatteryElement(level.coerceIn(0, 100), color)))
    composer.endNode()
}

private data class BatteryElement(val level: Int, val color: Long) : ModifierNodeElement() {
    override fun create(): ModifierNode = BatteryNode(this)

    override fun update(node: ModifierNode) {
        (node as BatteryNode).element = this
        node.invalidateDraw()
    }
}

private class BatteryNode(var element: BatteryElement) : ModifierNode(), DrawNode {
    override fun draw(scope: DrawScope) {
        val unit = scope.density
        val body = scope.width - 2 * unit
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = unit
        paint.color = DrawScope.toArgb(element.color)
        scope.canvas.drawRoundRect(RectF(unit / 2, unit / 2, body - unit / 2, scope.height - unit / 2), 2 * unit, 2 * unit, paint)
        scope.drawRect(element.color, body, scope.height / 3, scope.width, scope.height * 2 / 3)
        val inner = body - 4 * unit
        scope.drawRect(element.color, 2 * unit, 2 * unit, 2 * unit + inner * element.level / 100, scope.height - 2 * unit)
        scope.drawContent()
    }
}

// A list of options, a row each: its label (label.map), in the accent colour while it is the selected one; a tap hands
// the option to onSelect (SettingsRows.OptionList).
@Composable
fun OptionRows(options: List<*>, selected: Any?, onSelect: Mapper2, modifier: Modifier, label: Mapper2) {
    Column(modifier) {
        for (option in options) {
            AppText(label.map(option).toString(), Modifier.fillMaxWidth().pressable { onSelect.map(option) }.padding(vertical = 8.dp),
                Typography.body, if (option == selected) ColorPalette.accent else ColorPalette.text)
        }
    }
}

// A choice with its title and what it does, the title in the accent colour while chosen; a tap runs onClick
// (ComposeSessionUi.PermissionModeRow).
@Composable
fun ChoiceRow(title: String, subtitle: String, chosen: Boolean, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().pressable { onClick() }.padding(vertical = 8.dp)) {
        AppText(title, Modifier, Typography.body, if (chosen) ColorPalette.accent else ColorPalette.text)
        AppText(subtitle, Modifier, Typography.caption, ColorPalette.textMuted)
    }
}
