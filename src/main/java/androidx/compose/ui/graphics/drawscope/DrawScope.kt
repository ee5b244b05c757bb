// The draw scope and its stroke style under the names the Kotlin files import, over the project's
// unnamed.DrawScope (an Android Canvas) and unnamed.Outline.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

typealias DrawScope = unnamed.DrawScope
typealias Stroke = unnamed.Outline

/** A line from start to end, strokeWidth wide (0 a hairline) with the given StrokeCap. */
fun DrawScope.drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: Int = 0, alpha: Float = 1f) =
    unnamed.DrawScope.drawLine(this, color, start, end, strokeWidth, cap, alpha, 0)

/** A rounded rectangle, filled, or stroked when style is a Stroke. */
fun DrawScope.drawRoundRect(color: Color, topLeft: Offset = 0L, size: Size, cornerRadius: CornerRadius = 0L, style: Stroke? = null) =
    drawRoundRectColor(color, topLeft, size, cornerRadius, style)
