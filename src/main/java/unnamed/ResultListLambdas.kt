package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope

/**
 * The content of a text file's page (ResultsSection 1): its lines, each after its number, right-aligned to the width of
 * the last line's (digits), in the monospaced style.
 */
class ResultListLambdas(@JvmField val result: TextValue, @JvmField val digits: Int, @JvmField val kind: Int) : Mapper2 {
    override fun map(obj: Any?): Any? {
        val lines = (result as TextResult).lines
        (obj as LazyListScope).items(lines.size) { index ->
            Row {
                AppText((index + 1).toString().padStart(digits) + "  ", Modifier, Typography.mono, ColorPalette.muted, 1)
                AppText(lines[index].toString(), Modifier, Typography.mono, ColorPalette.text)
            }
        }
        return Unit
    }
}
