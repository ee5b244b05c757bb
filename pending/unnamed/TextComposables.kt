@file:JvmName("TextComposables")

package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// The app's text: one style of the type scale, one colour of the palette, clipped or ellipsized
// after maxLines.
@Composable
@JvmName("text")
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Long,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Int = TextOverflow.Clip,
) {
    BasicText(text, modifier, style, overflow = overflow, maxLines = maxLines, color = { color })
}

@Composable
@JvmName("annotatedText")
fun AppText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Long,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Int = TextOverflow.Clip,
) {
    BasicText(text, modifier, style, overflow = overflow, maxLines = maxLines, color = { color })
}
