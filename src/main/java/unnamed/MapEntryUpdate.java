package unnamed;

import kotlin.Unit;
import java.util.Map;

/**
 * kind=0: removes the undo entry stored under {@code key} when its title key differs from {@code value}.
 * kind=1: creates a state that is true for the new-entry key with an empty value.
 */
public final class MapEntryUpdate implements Provider2 {
    public final int kind;
    public final String key;
    public final String value;

    public MapEntryUpdate(int i2, String str, String str2) {
        this.kind = i2;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = UndoGate.Entries$delegate;
                String stepId = this.value;
                Map map = UndoGate.getEntries();
                String key = this.key;
                UndoEntry undoEntry = (UndoEntry) map.get(key);
                if (undoEntry != null) {
                    if (!undoEntry.key.equals(stepId)) {
                        map = MapUtils.minusKey(key, map);
                    }
                }
                if (map != UndoGate.getEntries()) {
                    state.setValue(map);
                }
                return Unit.INSTANCE;
            default:
                String flag = this.value;
                return AwakeUiKt.createMutableState(Equality.equals(this.key, "\u0000new") && flag.length() == 0);
        }
    }
}
