@file:JvmName("Badges")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

// The small figures the session rows and the stats show (a time, tokens, tools, notes), with their icon or in a
// colour, under the names their Java callers give them (Badges, IconLabels, IconFactory.icon).

/** The icon at size dp, then the text, both in the tint. */
@Composable
fun IconBadge(icon: IconType, text: String, modifier: Modifier = Modifier, tint: Long = ColorPalette.surfaceLight, size: Float = 12f) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        ChatPanelKt.renderPermissionIcon(icon, null, size, tint, 1.6f, currentComposer as Composer, 0, 2)
        Spacer(Modifier.width(4.dp))
        AppText(text, style = Typography.caption, color = tint, maxLines = 1)
    }
}

/** IconBadge at its own size. */
@Composable
fun TypedBadge(icon: IconType, text: String, modifier: Modifier = Modifier, tint: Long = ColorPalette.surfaceLight) {
    IconBadge(icon, text, modifier, tint)
}

/** The text alone, in the colour. */
@Composable
fun TextBadge(text: String, color: Long, modifier: Modifier?) {
    AppText(text, modifier ?: Modifier, Typography.caption, color, 1)
}

/** The text on a pill, in the accent while on, else muted. */
@Composable
fun ToggleBadge(text: String, modifier: Modifier = Modifier, on: Boolean = false) {
    val color = if (on) ColorPalette.accentIndigo else ColorPalette.surfaceLight
    AppText(
        text,
        ModifierUtils.background(modifier, Color.withAlpha(0.14f, color), RoundedCornerDefaults.rounded(10f))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        Typography.caption,
        color,
        1,
    )
}

/**
 * The text alone in the muted colour (a run row's first figure, LabelComposableLambda kind 16), in the argument order
 * its Java caller gives: changed and defaults first (bit 1 the modifier, bit 2 the colour), the text last.
 */
fun PlainBadge(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?, text: String) {
    val tint = if ((defaults and 4) != 0) ColorPalette.surfaceLight else color
    TextComposables.text(text, if ((defaults and 2) != 0) null else modifier, Typography.caption, tint, 1, 0, composer, changed, 0)
}

/**
 * A badge in a colour (LabelComposableLambda 8); its body is in no file of the first commit and nothing builds that
 * kind, so it emits nothing (13:20 decision: its plainest form).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ColorBadge(text: String, modifier: Modifier?, style: TextStyle?, color: Long) {
}

/** IconBadge under the name the model picker calls. */
@Composable
fun iconLabel(icon: IconType, text: String, modifier: Modifier = Modifier, tint: Long = ColorPalette.surfaceLight, size: Float = 12f) {
    IconBadge(icon, text, modifier, tint, size)
}

/** TypedBadge under the name the session picker calls. */
@Composable
fun iconChip(icon: IconType, text: String, modifier: Modifier = Modifier, tint: Long = ColorPalette.surfaceLight) {
    TypedBadge(icon, text, modifier, tint)
}

/** ToggleBadge under the name the model picker calls. */
@Composable
fun tag(text: String, modifier: Modifier = Modifier, on: Boolean = false) {
    ToggleBadge(text, modifier, on)
}
