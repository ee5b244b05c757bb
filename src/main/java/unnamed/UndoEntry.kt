package unnamed

/**
 * A session dismissed from the list that can still be brought back (UndoGate's entries, by session
 * id): when it was dismissed, the title it had then, and whether the dismissal has gone through.
 */
data class UndoEntry(
    @JvmField val timestamp: Long,
    @JvmField val key: String,
    @JvmField val committed: Boolean,
)

/** What dismissing a session offers (UndoGate.decideAction): a card, an undo, or nothing. */
enum class UndoDecision { Card, Nothing, Undo }
