package androidx.compose.ui.unit

/** A size in whole pixels. */
data class IntSize(val width: Int, val height: Int)
