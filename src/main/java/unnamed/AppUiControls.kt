package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The Kotlin screens' names for the app's card, button and icon, which the Java screens call as
// LinkComposablesKt.badge, LinkComposablesKt.chip and ChatPanelKt.renderPermissionIcon. Each hands
// its arguments on and marks the ones left out in the default bits, so the Java composable picks
// its own defaults.

// A card whose body is laid out in a column; fill is its accent colour (none: the default card).
@Composable
fun Panel(modifier: Modifier = Modifier, fill: Fill? = null, content: @Composable () -> Unit) {
    val body = object : ComposableLambda {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            (content as (Any?, Int) -> Any?)(composer, changed as Int)
    }
    LinkComposablesKt.badge(modifier, fill, null, null, null, null, body, currentComposer as Composer, 0, if (fill == null) 62 else 60)
}

// A pill button; enabled false leaves it unpressable.
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    height: Float = 44f,
    icon: IconType? = null,
    enabled: Boolean = true,
) {
    val click = object : Provider2 {
        override fun invoke(): Any? = onClick()
    }
    LinkComposablesKt.chip(text, click, modifier, style, height, icon, enabled, currentComposer as Composer, 0, if (icon == null) 32 else 0)
}

// An icon drawn in tint at size dp, with lines strokeWidth dp wide.
@Composable
fun AppIcon(kind: IconType, modifier: Modifier = Modifier, size: Float, tint: Long, strokeWidth: Float = 1.5f) {
    ChatPanelKt.renderPermissionIcon(kind, modifier, size, tint, strokeWidth, currentComposer as Composer, 0, 0)
}

// A section's title text, spaced space dp below what stands above it (ComposeUtils.renderFormattedString).
@Composable
fun sectionTitle(space: Float, id: Int, modifier: Modifier): String =
    ComposeUtils.renderFormattedString(space, id, currentComposer as Composer, currentComposer as Composer, modifier)

// A section's caps header (AppHelpers.SectionHeader).
@Composable
fun SectionHeader(text: String, modifier: Modifier = Modifier) {
    SectionHeader(text, modifier, currentComposer as Composer, 0, 0)
}

// A row of choices (value, label), the selected one marked; a tap hands its value on (SettingsControls.ChoiceRow).
@Composable
fun <T> ChoiceRow(options: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit) {
    SettingsControls.ChoiceRow(options, selected, object : vs0 {
        @Suppress("UNCHECKED_CAST")
        override fun j(value: Any?): Any? = onSelect(value as T)
    })
}
