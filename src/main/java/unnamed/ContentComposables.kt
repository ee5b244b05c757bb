package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// The session header's composables as the Java content lambdas call them.
object ContentComposables {
    // The files the session touched (SessionListItem's header, ComposableLambda2 kind 21), most recent last: a chip
    // per path showing its file name; a tap hands the path to onSelect (the navigator opens the file).
    @JvmStatic
    @Composable
    fun showContent(paths: List<*>, onSelect: Mapper2, modifier: Modifier) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (path in paths) {
                AppText(
                    (path as String).substringAfterLast('/'),
                    Modifier.cardOutline(false, Corner(16f)).pressable { onSelect.map(path) }.padding(horizontal = 10.dp, vertical = 4.dp),
                    Typography.label,
                    ColorPalette.text,
                    1,
                )
            }
        }
    }
}
