/*
 * Keeps two string-keyed tables: fixed, built once from a preset map, and tree, where open
 * registers providers under a key. lookup takes values out of fixed one at a time. snapshot merges
 * fixed with the current output of every provider into a new HashMap, checking each provider value
 * with contains, which asks the fallback mapper. tree is created lazily on the first open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyRegistry implements ComponentRegistry {
    /**
     * Key to the list of providers registered under it, in registration order; null until the
     * first open.
     */
    public ListStore tree;
    public final Mapper2 fallback;
    /**
     * Preset key to stored value; null when the preset was null or empty, and shrunk by each
     * lookup.
     */
    public final ListStore fixed;

    public KeyRegistry(Map preset, Mapper2 fallback) {
        this.fallback = fallback;
        ListStore store;
        if (preset != null && !preset.isEmpty()) {
            store = new ListStore(preset.size());
            for (Map.Entry entry : (Set<Map.Entry>) preset.entrySet()) {
                store.put(entry.getKey(), entry.getValue());
            }
        } else {
            store = null;
        }
        fixed = store;
    }

    @Override
    public final BridgeLink open(String key, Provider2 provider) {
        int length = key.length();
        // The key is accepted at its first non-whitespace character; an empty or all-whitespace
        // key falls through to the error below.
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.isWhitespace(key.charAt(i))) {
                ListStore tree = this.tree;
                if (tree == null) {
                    tree = new ListStore();
                    this.tree = tree;
                }
                // Several providers may share one key: each open appends to the same list, and the
                // returned RegistryEntry is given the table, the key and the provider.
                Object providers = tree.get(key);
                if (providers == null) {
                    providers = new ArrayList<>();
                    tree.put(key, providers);
                }
                ((List) providers).add(provider);
                return new RegistryEntry(tree, key, provider);
            }
        }
        // Reached only for an empty or all-whitespace key; null is returned if the require call
        // returns.
        ArgumentChecker.require("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean contains(Object value) {
        // The mapper's result is cast and unboxed, so it has to be a non-null Boolean.
        return (Boolean) fallback.map(value);
    }

    @Override
    public final Map snapshot() {
        ListStore fixed = this.fixed;
        // With neither table present, the shared empty map is returned instead of a new one.
        if (fixed == null && this.tree == null) {
            return EmptyMaps.EMPTY;
        }
        int i = 0;
        int fixedSize = fixed != null ? fixed.size : 0;
        ListStore tree = this.tree;
        int treeSize = tree != null ? tree.size : 0;
        // Sized for both tables. A key present in both ends up with the provider values, because
        // tree entries are put after fixed ones.
        Map map = new HashMap<>(fixedSize + treeSize);
        if (fixed != null) {
            Object[] keys = fixed.keys;
            Object[] values = fixed.values;
            long[] metadata = fixed.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Each metadata byte below 0x80 marks a filled slot.
                while (true) {
                    long word = metadata[group];
                    // A group of eight metadata bytes is skipped only when every byte has its high
                    // bit set and its low bit clear; any other group is walked byte by byte.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // slots is 8 for every group except the last, where it is 7. Example:
                        // three metadata words give lastGroup 1; group 0 reads 8 bytes, group 1
                        // reads 7, and the scan ends.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                map.put((String) key, list);
                            }
                            // Shifting moves the next slot's byte into the low eight bits.
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        ListStore providers = this.tree;
        if (providers != null) {
            Object[] keys = providers.keys;
            Object[] values = providers.values;
            long[] metadata = providers.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        int slot = 0;
                        while (slot < slots) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                String name = (String) key;
                                // With one provider, a null value leaves the key out and any other
                                // value is stored as a one-element list; with several, every
                                // value, null included, is kept in order. In both cases a non-null
                                // value that contains rejects ends the snapshot: its message goes
                                // to ArgumentChecker.require and null is returned.
                                if (list.size() == 1) {
                                    Object value = ((Provider2) list.get(0)).invoke();
                                    if (value != null) {
                                        if (!contains(value)) {
                                            ArgumentChecker.require(TailscaleHelpers.unsaveableMessage(value));
                                            return null;
                                        }
                                        map.put(name, java.util.Collections.singletonList(value));
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList saved = new ArrayList<>(size);
                                    for (; i < size; i++) {
                                        Object value = ((Provider2) list.get(i)).invoke();
                                        if (value != null && !contains(value)) {
                                            ArgumentChecker.require(TailscaleHelpers.unsaveableMessage(value));
                                            return null;
                                        }
                                        saved.add(value);
                                    }
                                    map.put(name, saved);
                                }
                            }
                            word >>= 8;
                            slot++;
                            // i counts providers within one key's list, so it is reset before the
                            // next slot and again before the next group.
                            i = 0;
                        }
                        if (slots != 8) {
                            // A short final group ends the scan and returns the merged map.
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                    i = 0;
                }
            }
        }
        return map;
    }

    @Override
    public final Object lookup(String key) {
        ListStore fixed = this.fixed;
        List list;
        if (fixed != null) {
            list = (List) fixed.remove(key);
        } else {
            list = null;
        }
        // A missing key or an empty list gives null, and the empty list stays removed.
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1 && fixed != null) {
                // Keep the remaining values for the next lookup of this key.
                List rest = list.subList(1, list.size());
                // findInsertIndex may return a negative value; flipping all its bits turns -4 into
                // 3, the slot to write. Example: a preset [a, b, c] yields a, then b, then c, and
                // null after the last one-element list has been removed.
                int index = fixed.findInsertIndex(key);
                if (index < 0) {
                    index ^= 0xffffffff;
                }
                Object[] values = fixed.values;
                Object previous = values[index];
                fixed.keys[index] = key;
                values[index] = rest;
                List previousList = (List) previous;
            }
            return list.get(0);
        }
        return null;
    }
}
