/*
 * Two suspend pointer routines, chosen by which constructor built the object: kind 0 waits for
 * touch slop and reports Drag, Up or Cancel, storing the over-slop offset in the given holder;
 * kind 1 waits for the next down at least 40 ms after a previous up and returns that change.
 * invoke returns Any, so callers cast by kind.
 */
package unnamed

import unnamed.CoroutineScopeHolder as PointerScope

class PointerPressCoroutine private constructor(
    private val kind: Int,
    private val timeMillis: Long,
    private val arg: Any,
) {
    constructor(firstUp: PointerChange) : this(1, 0L, firstUp)

    constructor(timeMillis: Long, offset: LongHolder) : this(0, timeMillis, offset)

    suspend operator fun invoke(scope: PointerScope): Any =
        when (kind) {
            0 -> {
                val offset = arg as LongHolder
                // Consuming the slop change and saving overSlop lets the caller read where the
                // drag began.
                val change = awaitSlopOrCancellation(scope, timeMillis) { slopChange: PointerChange, overSlop: Long ->
                    slopChange.consume()
                    offset.value = overSlop
                }
                // 9205357640488583168L is a packed offset with both halves NaN, i.e. no offset recorded
                if (change != null && (offset.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    PressResult.Drag
                } else {
                    // Without a drag, the current event's first change decides: a change that went
                    // up is consumed and gives Up, anything else gives Cancel.
                    val first = scope.owner.currentEvent.changes.first()
                    if (wentUp(first)) {
                        first.consume()
                        PressResult.Up
                    } else {
                        PressResult.Cancel
                    }
                }
            }

            else -> {
                val firstUp = arg as PointerChange
                // A new press only counts once 40 ms have passed since the first one
                val minUptime = firstUp.uptimeMillis + 40L
                var change: PointerChange
                // Downs earlier than the limit are ignored and the loop keeps waiting.
                do {
                    change = awaitDown(scope)
                } while (change.uptimeMillis < minUptime)
                change
            }
        }
}
