package unnamed;

import java.util.HashMap;

/**
 * The composition locals in force at a group: an immutable map from a local to its provided value.
 * A local that nobody provides gives its own default (computed from this map for a FlowSource) when it
 * implements Local, else null.
 */
public final class CompositionLocalMap implements t52, LocalValuesMap, PersistentCompositionLocalMap, ComposerState,
        LocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    public interface Local {
        Object defaultValue();
    }

    private final HashMap<Object, Object> values;

    private CompositionLocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /**
     * The composition's saveable-state holder (TailscaleHelpers.ProvideLocalState's, which its lazy holder wraps): a
     * SavedMapHolder remembered saveably with its saver, its parent registry the one provided here.
     */
    public static Listener3 currentHolder(Composer composer) {
        SavedMapHolder holder = (SavedMapHolder) TailscaleHelpers.rememberSaveableValue(new Object[0], SavedMapHolder.saver,
                (Provider2) () -> new SavedMapHolder(new java.util.LinkedHashMap()), composer, 0);
        holder.lastState = (ComponentRegistry) composer.consume(RegistryKeys.REGISTRY);
        return holder;
    }

    public Object read(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        if (local instanceof FlowSource) {
            // A computed default (DualModeProducer's) reads the other locals in force here.
            return ((FlowSource) local).provider().provide(this);
        }
        return local instanceof Local ? ((Local) local).defaultValue() : null;
    }

    public CompositionLocalMap plus(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new CompositionLocalMap(copy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && ((CompositionLocalMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
