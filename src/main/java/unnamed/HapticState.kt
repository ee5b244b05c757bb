package unnamed

/** How far a drag's haptic steps have gone (HistoryFetchCoroutine's hapticFeedback fires past the highest level only). */
class HapticState {
    var maxLevel: Int = 0
}
