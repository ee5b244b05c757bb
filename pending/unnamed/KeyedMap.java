/*
 * Map builder that narrows the untyped Map methods to MapKey keys and MapValue values. Matching
 * arguments go to the TrieMapBuilder superclass, and any other type gets false, null or the given
 * default. build() and entries() share cachedEntrySet, so one snapshot is reused for as long as
 * the builder's root node is unchanged.
 */
package unnamed;

public final class KeyedMap extends TrieMapBuilder {
    public ComposerState cachedEntrySet;

    @Override
    public final MatchGroups entries() {
        return build();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key of another type cannot be in the map, so the answer needs no lookup.
        if (!(key instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) value);
    }

    @Override
    public final ComposerState build() {
        ComposerState state;
        MapNode root = this.root;
        ComposerState composerState = this.cachedEntrySet;
        // A new snapshot is made when none is cached or when root differs from the cached
        // snapshot's root, which means the trie changed since the last build. The owner is
        // replaced with a new AndroidSupport before the snapshot takes the current root and size.
        if (composerState == null || root != composerState.root) {
            this.owner = new AndroidSupport(12);
            state = new ComposerState(this.root, this.size);
        } else {
            state = composerState;
        }
        this.cachedEntrySet = state;
        return state;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get((MapKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        // The default is cast to MapValue, so a MapKey lookup with a default of another type
        // throws ClassCastException.
        return (MapValue) super.getOrDefault((MapKey) key, (MapValue) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.remove((MapKey) key);
    }

    public KeyedMap(MatchGroups map) {
        super(map);
    }
}
