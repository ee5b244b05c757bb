package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlin.jvm.functions.Function2

// The session header's composables as the Java content lambdas call them (pending with SessionUiKt.kt).
object ContentComposables {
    // The files the session touched (SessionListItem's header, ComposableLambda2 kind 21): the first commit's
    // FilesChangedHeader, a tap on a file handing its path to onSelect.
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun showContent(paths: List<*>, onSelect: Mapper2, modifier: Modifier) =
        FilesChangedHeader(paths as List<String>, { onSelect.map(it) }, modifier)

    // A titled list (ComposableLambda2 22 runs it again): its body is in no file of the first commit. The title, the
    // subtitle, then a line each item.
    @JvmStatic
    @Composable
    fun SummaryList(items: ArrayList<*>, title: String, subtitle: String) {
        AppText(title, style = Typography.label, color = ColorPalette.muted)
        AppText(subtitle, style = Typography.bodyMedium, color = ColorPalette.muted)
        for (item in items) AppText(item.toString(), style = Typography.bodyMedium, color = ColorPalette.foreground)
    }

    // A button of its content (ComposableLambda2 24 runs it again): its body is in no file of the first commit. The
    // content in a column that runs onClick when tapped.
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ButtonRow(spec: ButtonSpec, content: Function2<*, *, *>, onClick: Provider2) {
        Column(Modifier.pressable { onClick.invoke() }) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer as Composer, 0)
        }
    }
}
