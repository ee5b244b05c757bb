package unnamed;

import java.util.Map;

// Pending dismiss-undo entries, keyed by session id.
public abstract class UndoGate {
    public static final MutableState Entries$delegate = AwakeUiKt.createMutableState(Initializers.UNDO_ENTRIES);
    /** The entries' state under the name SwitchTask kind 1 (a dismiss registered for undo) writes it by. */
    public static final MutableState entriesLazy = Entries$delegate;

    /**
     * Reads the current map from the shared state on every call.
     */
    public static Map getEntries() {
        return (Map) Entries$delegate.getValue();
    }

    // Undo is offered only for an uncommitted entry with the same title key
    // registered less than six seconds ago.
    public static UndoDecision decideAction(String sessionId, String titleKey) {
        Map table = getEntries();
        long at = System.currentTimeMillis();
        UndoEntry entry = (UndoEntry) table.get(sessionId);
        // An unknown session, or one whose title key changed, gets a card. For example, an entry
        // stamped at 1000 still offers Undo at 6999 and gives Nothing at 7000.
        if (entry == null) return UndoDecision.Card;
        if (!entry.key.equals(titleKey)) return UndoDecision.Card;
        if (entry.committed || at - entry.timestamp >= 6_000L) return UndoDecision.Nothing;
        return UndoDecision.Undo;
    }

}
