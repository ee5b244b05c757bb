package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R

// The frame of a full screen, as the Java screens call it (ScreenParts.screen; the stats screen's
// ModifierUtils.sectionWithTitle hands on to it).
object ScreenParts {
    /** The text field (AgentComposables.textInputField) under the name ProviderUiKt calls. */
    @JvmStatic
    fun textInput(
        value: String?, onValueChange: Mapper2?, modifier: Modifier?, placeholder: String?, readOnly: Boolean, minLines: Int,
        maxLines: Int, singleLine: Boolean, secret: Boolean, isError: Boolean, keyboard: KeyboardOptionsSpec?, label: String?,
        onSubmit: Provider2?, lastFlag: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = AgentComposables.textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine,
        secret, isError, keyboard, label, onSubmit, lastFlag, composer, changed, changed1, defaults)

    /** A field's title (AgentComposables.SectionTitle) under the name ProviderUiKt's model fields call. */
    @JvmStatic
    fun fieldLabel(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String, unused: Any?) =
        AgentComposables.SectionTitle(changed, defaults, composer, modifier, text, unused)

    /**
     * Under the status bar, the top bar: Back (which runs onBack), the title with its subtitle
     * under it, status beside them and actions at the end; then below, when given; then content,
     * in the column's scope with the height left, nothing above it (inset 0). route names the
     * screen to its callers; the frame draws nothing for it. The slots are typed as the Java
     * screens' composable lambdas (e30) give them: content is handed an ArrangementScope, a
     * PaintState (an lf0, as WaitingForMacScreen casts it) and a Modifier.
     */
    @JvmStatic
    @Composable
    fun screen(
        route: String,
        title: String,
        onBack: () -> Unit,
        subtitle: String? = null,
        status: (@Composable () -> Any?)? = null,
        actions: (@Composable () -> Any?)? = null,
        below: (@Composable () -> Any?)? = null,
        content: @Composable (scope: Any?, inset: Any?, modifier: Any?) -> Any?,
    ) {
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars)) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(stringResource(R.string.back), Modifier.pressable { onBack() }, Typography.label, ColorPalette.accent, 1)
                Column(Modifier.weight(1f)) {
                    AppText(title, style = Typography.title, color = ColorPalette.text, maxLines = 1, overflow = 2)
                    if (subtitle != null) AppText(subtitle, style = Typography.caption, color = ColorPalette.muted, maxLines = 1, overflow = 2)
                }
                status?.invoke()
                actions?.invoke()
            }
            below?.invoke()
            content(ColumnScope.INSTANCE, lf0(0f), Modifier.weight(1f))
        }
    }
}

/** What the frame hands a screen's content: the column's scope, the inset above it and the content's modifier. */
class ScreenBody(@JvmField val scope: Any?, @JvmField val inset: Any?, @JvmField val modifier: Any?)

// The frame under the Kotlin screens' name (WaitingForMacScreen); its content reads the scope, inset
// and modifier from its receiver.
@Composable
fun StatusScreen(route: String, title: String, onBack: () -> Unit, content: @Composable ScreenBody.() -> Unit) {
    ScreenParts.screen(route, title, onBack) { scope, inset, modifier -> ScreenBody(scope, inset, modifier).content() }
}
