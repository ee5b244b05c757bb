package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import unnamed.CloseHelper
import unnamed.DrawScope
import unnamed.Mapper2
import unnamed.Padding2
import unnamed.ShapeSpec

/** The content and the children clipped to the shape (Padding2.clip). */
fun Modifier.clip(shape: ShapeSpec): Modifier = Padding2.clip(this, shape)

/** onDraw draws behind the content (CloseHelper.drawBehind). */
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier =
    CloseHelper.drawBehind(this, object : Mapper2 {
        override fun map(obj: Any?): Any? {
            (obj as DrawScope).onDraw()
            return Unit
        }
    })
