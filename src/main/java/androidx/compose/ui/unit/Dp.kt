package androidx.compose.ui.unit

/** A length in dp stands as a plain Float, as the Java UI code passes it. */
typealias Dp = Float

val Int.dp: Dp get() = toFloat()

val Double.dp: Dp get() = toFloat()

val Float.dp: Dp get() = this
