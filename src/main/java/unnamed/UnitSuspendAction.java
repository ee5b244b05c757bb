/*
 * Runs one action on a LogEntry, chosen by kind, and returns the Unit singleton. Kind 0 records
 * ConnectionLogKey.INSTANCE, and every other kind, including any value above 9, clears the entry.
 */
package unnamed;

import kotlin.Unit;

public final class UnitSuspendAction implements Provider2 {
    public final int kind;
    public final LogEntry entry;

    public UnitSuspendAction(LogEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LogEntry logEntry = this.entry;
        // Every branch returns this same singleton, so callers cannot tell which branch ran.
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (kind) {
            case 0:
                logEntry.record(ConnectionLogKey.INSTANCE);
                return unitSingleton;
            case 1:
                logEntry.clear();
                return unitSingleton;
            case 2:
                logEntry.clear();
                return unitSingleton;
            case 3:
                logEntry.clear();
                return unitSingleton;
            case 4:
                logEntry.clear();
                return unitSingleton;
            case 5:
                logEntry.clear();
                return unitSingleton;
            case 6:
                logEntry.clear();
                return unitSingleton;
            case 7:
                logEntry.clear();
                return unitSingleton;
            case 8:
                logEntry.clear();
                return unitSingleton;
            case 9:
                logEntry.clear();
                return unitSingleton;
            default:
                logEntry.clear();
                return unitSingleton;
        }
    }
}
