package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

// The settings screens' two controls, as the Java screens call them (SettingsControls.ChoiceRow,
// SettingsControls.ToggleCard).
object SettingsControls {
    // A row of choices (kotlin.Pair of value and label), under its title when one is given: the
    // selected one outlined in the accent colour; a tap hands its value to onSelect.
    @JvmStatic
    @Composable
    fun ChoiceRow(options: List<*>, selected: Any?, onSelect: vs0, modifier: Modifier? = null, title: String? = null) {
        Column(modifier ?: Modifier) {
            if (title != null) AppText(title, style = Typography.caption, color = ColorPalette.muted)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (option in options) {
                    val (value, label) = option as Pair<*, *>
                    val chosen = value == selected
                    AppText(
                        label as String,
                        Modifier.cardOutline(chosen, Corner(16f), if (chosen) ColorPalette.accent else ColorPalette.border)
                            .pressable { onSelect.j(value) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        Typography.label,
                        if (chosen) ColorPalette.text else ColorPalette.muted,
                        1,
                    )
                }
            }
        }
    }

    // A card with a title, a body (when given) and its on/off state; a tap hands the other state to onChange.
    @JvmStatic
    @Composable
    fun ToggleCard(title: String, body: String?, checked: Boolean, onChange: vs0, modifier: Modifier? = null) {
        Row(
            (modifier ?: Modifier).fillMaxWidth()
                .cardOutline(checked, Corner(12f), if (checked) ColorPalette.accent else ColorPalette.border)
                .pressable { onChange.j(!checked) }
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                AppText(title, style = Typography.body, color = ColorPalette.text)
                if (body != null) AppText(body, style = Typography.caption, color = ColorPalette.muted)
            }
            SwitchGlyph(checked)
        }
    }

    // A setting's row that opens something (AgentComposables.ActionRow: the voice and providers settings): its
    // title in color, with a muted line below when there is one, at the start, its current value (when given)
    // at the end; a tap runs onClick.
    @JvmStatic
    @Composable
    fun ActionRow(title: String, subtitle: String?, onClick: Function0<*>, modifier: Modifier? = null, color: Long = ColorPalette.text, value: String? = null) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().pressable { onClick.invoke() }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                AppText(title, style = Typography.body, color = color)
                if (subtitle != null) AppText(subtitle, style = Typography.caption, color = ColorPalette.muted)
            }
            if (value != null) AppText(value, style = Typography.body, color = ColorPalette.muted, maxLines = 1)
        }
    }

    // One choice of a list as a card (ComposeSessionUi.KeyValueRow: the read-aloud engines): its title, a muted
    // body when there is one, outlined in the accent colour when selected; a tap runs onClick.
    @JvmStatic
    @Composable
    fun ChoiceCard(title: String, body: String?, selected: Boolean, onClick: Function0<*>) {
        Column(
            Modifier.fillMaxWidth().padding(vertical = 4.dp)
                .cardOutline(selected, Corner(12f), if (selected) ColorPalette.accent else ColorPalette.border)
                .pressable { onClick.invoke() }
                .padding(14.dp),
        ) {
            AppText(title, style = Typography.body, color = if (selected) ColorPalette.text else ColorPalette.muted)
            if (body != null) AppText(body, style = Typography.caption, color = ColorPalette.muted)
        }
    }

    // A switch, 36 by 20 dp: the track in the accent colour with its knob at the end when on, in
    // the line colour with the knob at the start when off.
    @Composable
    fun SwitchGlyph(checked: Boolean) {
        val composer = currentComposer as Composer
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
        Applier.set(ComposeConstants.SET_MODIFIER, composer, SizeModifiers.size(Modifier, 36f, 20f).andThen(SwitchElement(checked)))
        composer.endNode()
    }
}

private data class SwitchElement(val checked: Boolean) : ModifierNodeElement() {
    override fun create(): ModifierNode = SwitchNode(this)

    override fun update(node: ModifierNode) {
        (node as SwitchNode).element = this
        node.invalidateDraw()
    }
}

private class SwitchNode(var element: SwitchElement) : ModifierNode(), DrawNode {
    override fun draw(scope: DrawScope) {
        val radius = scope.height / 2
        scope.drawRoundRect(if (element.checked) ColorPalette.accent else ColorPalette.line, 0f, 0f, scope.width, scope.height, radius)
        val inset = 2 * scope.density
        val left = if (element.checked) scope.width - scope.height + inset else inset
        scope.drawRoundRect(ColorPalette.text, left, inset, left + scope.height - 2 * inset, scope.height - inset, radius - inset)
        scope.drawContent()
    }
}
