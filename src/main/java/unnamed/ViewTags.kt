package unnamed

import android.view.View

/** ColorUtils' findNearestTagIndex with the view as its first argument, as findComposeRoot calls it. */
fun findNearestTagIndex(view: View?, key: Int): Int = with(ColorUtils) { view.findNearestTagIndex(key) }
