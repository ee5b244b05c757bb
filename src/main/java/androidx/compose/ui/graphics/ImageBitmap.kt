package androidx.compose.ui.graphics

/** A decoded bitmap as the project's image type (BitmapWrapper), as androidx's asImageBitmap gives it. */
fun android.graphics.Bitmap.asImageBitmap(): unnamed.BitmapWrapper = unnamed.BitmapWrapper(this)
