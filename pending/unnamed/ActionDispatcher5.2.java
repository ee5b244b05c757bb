package unnamed;

import java.util.Map;

/**
 * ActionDispatcher5's variant that only a class nothing builds uses, moved out of ActionDispatcher5.invoke unchanged
 * (Dec 15, 21:40): 13 saves the carried saveable-state holder (SavedMapHolder), whose own saver is the only thing that
 * builds this variant and restores a holder (ValueConverter variant 5). Nothing else constructs a SavedMapHolder: the
 * lazy list's TailscaleHelpers.ProvideLocalState, which would remember one, is called by nothing but its own restart,
 * and the holder's registry locals, saver and restart (ListSaver, MapSaver, SavedEntry, PreferenceBuilder,
 * SaveRestoreCallback) exist nowhere. In ActionDispatcher5 this number falls to the switch's default. It waits here.
 */
final class ActionDispatcher5Part2 {
    public final int variant;

    ActionDispatcher5Part2(int i) {
        this.variant = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Copies every tracked registry snapshot into holder.values. An empty snapshot removes
            // its key instead, so stale entries are not kept.
            case 13: {
                ResolverScope scope = (ResolverScope) obj;
                SavedMapHolder holder = (SavedMapHolder) obj2;
                Map values = holder.values;
                ListStore tracker = holder.tracker;
                Object[] keys = tracker.keys;
                Object[] registries = tracker.values;
                long[] controlBytes = tracker.controlBytes;
                int last = controlBytes.length - 2;
                // Walk every occupied slot of the hash table, eight control bytes per group.
                if (last >= 0) {
                    int group = 0;
                    while (true) {
                        long bits = controlBytes[group];
                        if ((~bits << 7 & bits & -9187201950435737472L) != -9187201950435737472L) {
                            // limit is 8 for every group before last and 7 for group == last. For
                            // example, with last 2, groups 0 and 1 get 8 and group 2 gets 7.
                            int limit = 8 - (~(group - last) >>> 31);
                            for (int slot = 0; slot < limit; slot++) {
                                // Only slots whose low control byte has its high bit clear are
                                // visited.
                                if ((255 & bits) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map snapshot = ((ComponentRegistry) registries[index]).snapshot();
                                    if (snapshot.isEmpty()) {
                                        values.remove(key);
                                    } else {
                                        values.put(key, snapshot);
                                    }
                                }
                                bits >>= 8;
                            }
                            if (limit != 8) {
                                break;
                            }
                        }
                        if (group == last) {
                            break;
                        }
                        group++;
                    }
                }
                // Null when nothing is left to save.
                return !values.isEmpty() ? values : null;
            }
        }
        return null;
    }
}
