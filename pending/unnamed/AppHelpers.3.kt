@file:JvmName("AppHelpers")
@file:JvmMultifileClass

// Carried helpers of AppHelpers that nothing calls and that stand only on names found nowhere else (jf3, ff3, ta3),
// moved out of AppHelpers.2.kt unchanged (lead decision, Dec 15 12:03): a rounded progress and a time rounded to the
// minute read from a carried state holder (jf3), and two floats packed into a long. They wait here.

package unnamed

fun getRoundedProgress(jf: jf3): Float? {
    val d = jf.d
    if (d != null) {
        // d is scaled by 100, passed through n2.z and divided by 100, so two decimal places
        // remain. A missing d, or a result of 0 or below, gives null.
        val f = (n2.z(d.toFloat() * 100.0f)) / 100.0f
        if (f > 0.0f) return f
    }
    return null
}

fun packFloats(f1: Float, f2: Float): Long {
    val l = java.lang.Float.floatToRawIntBits(f1).toLong()
    // f1 fills the high 32 bits and f2 the low 32 bits. The mask stops sign extension: f2 =
    // -1.0f has bits 0xBF800000, which would otherwise widen to 0xFFFFFFFFBF800000 and
    // overwrite f1.
    val packed = (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL) or (l shl 32)
    ta3.c
    return packed
}

fun roundToMinute(jf: jf3, l: Long): Long {
    val c = jf.c
    val ff = c as? ff3 ?: return 0L
    // Adds ff.a plus half a minute and truncates to a multiple of 60,000, which rounds to the
    // nearest minute. Example with ff.a = 0: 89,999 → 60,000 and 90,000 → 120,000. Without an
    // ff3 the result is 0.
    return ((l + ff.a + 30_000L) / 60_000L) * 60_000L
}
