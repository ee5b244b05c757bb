/*
 * Turns one Mapper2 delegate into many different callbacks. The kind, fixed at construction, picks
 * how map casts the incoming value. It then forwards the value raw, drops it when null, or first
 * wraps it in a TextMessage, ToggleEvent or TextAction. Every kind except 18 and 19 returns Unit;
 * those two return what the delegate produced.
 */
package unnamed;

public final class ForwardingSink implements vs0
{
    public final Mapper2 delegate;
    /**
     * Values 0 to 19 have their own branches. Any other value, negative included, wraps the value
     * in a TextMessage, the same as kind 2.
     */
    public final int kind;

    public ForwardingSink( Mapper2 delegate, int kind ) {this.kind = kind;this.delegate = delegate;}

    /** map under vs0's name, for the callers that cast it to one. */
    @Override
    public final Object j(Object value) {
        return map(value);
    }

    @Override
    public final Object map(Object elem) {
        // A value of the wrong type for the chosen kind fails its cast with ClassCastException
        // before the delegate is called.
        switch (kind) {
            case 0: {
                String it = (String) elem;
                // The delegate receives the result of TextLimits.truncate with limit 500, not the
                // string itself.
                delegate.map(TextLimits.truncate(500, it));
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                String line = (String) elem;
                // Kinds 1 and 14 to 17 skip the delegate when the value is null; kind 13 forwards
                // null unchanged.
                if (line != null) { delegate.map(line); }
                return UnitSingleton.INSTANCE;
            }
            case 2: {
                String prompt = (String) elem;
                delegate.map(new TextMessage(prompt));
                return UnitSingleton.INSTANCE;
            }
            case 3: {
                ChatHandle handle = (ChatHandle) elem;
                // The delegate gets the handle before release runs; if the delegate throws,
                // release is not reached.
                delegate.map(handle);
                handle.release();
                return UnitSingleton.INSTANCE;
            }
            case 4: {
                // The Boolean kinds 12, 4, 8, 5 and 11 send a ToggleEvent whose first argument is
                // 4, 5, 6, 7 and 8 in turn.
                delegate.map(new ToggleEvent(5, (Boolean) elem));
                return UnitSingleton.INSTANCE;
            }
            case 5: {
                delegate.map(new ToggleEvent(7, (Boolean) elem));
                return UnitSingleton.INSTANCE;
            }
            case 6: {
                String pathValue = (String) elem;
                // The string kinds 9, 6, 10 and 7 send a TextAction with code 17, 18, 19 and 20 in
                // turn.
                delegate.map(new TextAction(18, pathValue));
                return UnitSingleton.INSTANCE;
            }
            case 7: {
                String pathValue = (String) elem;
                delegate.map(new TextAction(20, pathValue));
                return UnitSingleton.INSTANCE;
            }
            case 8: {
                delegate.map(new ToggleEvent(6, (Boolean) elem));
                return UnitSingleton.INSTANCE;
            }
            case 9: {
                String answer = (String) elem;
                delegate.map(new TextAction(17, answer));
                return UnitSingleton.INSTANCE;
            }
            case 10: {
                String tag = (String) elem;
                delegate.map(new TextAction(19, tag));
                return UnitSingleton.INSTANCE;
            }
            case 11: {
                delegate.map(new ToggleEvent(8, (Boolean) elem));
                return UnitSingleton.INSTANCE;
            }
            case 12: {
                delegate.map(new ToggleEvent(4, (Boolean) elem));
                return UnitSingleton.INSTANCE;
            }
            case 13: {
                String controlsSnapshot = (String) elem;
                delegate.map(controlsSnapshot);
                return UnitSingleton.INSTANCE;
            }
            case 14: {
                String folderPath = (String) elem;
                if (folderPath != null) { delegate.map(folderPath); }
                return UnitSingleton.INSTANCE;
            }
            case 15: {
                String button = (String) elem;
                if (button != null) { delegate.map(button); }
                return UnitSingleton.INSTANCE;
            }
            case 16: {
                String ruleJson = (String) elem;
                if (ruleJson != null) { delegate.map(ruleJson); }
                return UnitSingleton.INSTANCE;
            }
            case 17: {
                String id = (String) elem;
                if (id != null) { delegate.map(id); }
                return UnitSingleton.INSTANCE;
            }
            case 18: {
                // Registers the new snapshot's id as open.
                StateSnapshot snapshot = (StateSnapshot) delegate.map(elem);
                // The read of openIds and the write of its extended value both happen under
                // SnapshotGlobals.lock, so two registrations at once cannot lose each other's id.
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.plus(snapshot.getId());
                }
                // The caller gets the snapshot the delegate built, not Unit.
                return snapshot;
            }
            case 19: {
                Long generation = (Long) elem;
                // The value must be a Long or null; the delegate's result is returned unchanged.
                return delegate.map(generation);
            }
            default:
            {
                String p = (String) elem;
                delegate.map(new TextMessage(p));
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
