/*
 * Composable holder that gives each key its own saved-state registry, seeded from the map stored
 * under that key, and provides it to content through two composition locals. A disposable effect
 * built from this holder, the key and the registry is attached for each key. onEvent drops a key's
 * stored values when tracker has no entry to remove for it.
 */
package unnamed;

import java.util.Map;

public final class SavedMapHolder implements BlockStateHolder
{
    public static final PreferenceBuilder saver;
    public ComponentRegistry lastState;
    public final Map values;
    public final ListStore tracker;
    public final TaskNode keyValidator;
    /** values and tracker under the names CleanupTask kind 2 reads. */
    public final Map map;
    public final ListStore registries;

    public SavedMapHolder(Map values) {
        super();
        this.values = values;
        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
        this.tracker = new ListStore();
        this.map = values;
        this.registries = this.tracker;
        // keyValidator checks each key passed to onDraw before a registry is made for it.
        this.keyValidator = new TaskNode(0, this);
    }

    @Override
    public final void onDraw(Object key, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(533563200);
        int dirty;
        // Bit pairs 4/2, 32/16 and 256/128 record whether key, content and this changed; the body
        // is skipped only when all three are known unchanged (dirty & 147 equals 146).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // A reusable group keyed by key keeps each key's remembered registry separate.
            composer.startReusableGroup(key);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                TaskNode validator = this.keyValidator;
                // An unsupported key aborts through Errors.fail before anything is remembered for
                // it.
                if (!(Boolean) validator.map(key)) {
                    Errors.fail("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }

                // A key with no saved entry yields a null map for the new KeyRegistry.
                Map map = (Map) values.get(key);
                NullableStateFactory registryLocal = ListSaver.registryLocal;
                KeyRegistry registry = new KeyRegistry(map, validator);
                SavedStateOwner created = new SavedStateOwner(registry);
                composer.updateRememberedValue(created);
                remembered = created;
            }

            SavedEntry[] entries = new SavedEntry[2];
            SavedStateOwner binding = (SavedStateOwner) remembered;
            // The same owner is provided under both ListSaver's and MapSaver's locals.
            entries[0] = ListSaver.registryLocal.provides(binding);
            entries[1] = MapSaver.registryLocal.provides(binding);
            NodeApplier.provide(entries, content, composer, dirty & 112 | 8);
            boolean invalid = composer.changedInstance(this) | composer.changedInstance(key) | composer.changedInstance(binding);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt on first composition and whenever this, key or the registry
            // owner has changed.
            if (invalid || effect == empty) {
                effect = new SwitchContinuation(this, key, binding, 26);
                composer.updateRememberedValue(effect);
            }

            Mapper2 onDispose = (Mapper2) effect;
            ComposeHelpers.disposableEffect(UnitSingleton.INSTANCE, onDispose, composer);
            // Reuse is switched off when the reader's parent group is the group reuse started
            // from.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }

            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SaveRestoreCallback(this, key, content, changed, 13);
        }
    }

    @Override
    public final void onEvent(Object state) {
        // Example: if tracker.remove(state) returns null, the entry for state is also removed from
        // values; a non-null return leaves values untouched.
        if (tracker.remove(state) == null) {
            values.remove(state);
        }
    }

    static {
        ActionDispatcher5 dispatcher = new ActionDispatcher5(13);
        ValueConverter converter = new ValueConverter(5);
        saver = new PreferenceBuilder(dispatcher, converter);
    }
}
