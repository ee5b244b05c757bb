package unnamed;

import java.util.LinkedHashMap;

/**
 * A map that composition observes, as a state is (a read of an entry records the reader, a change of the entries tells
 * it): the registered entries of each session frame, by the frame's id (DispatchLambda2 6), and the automations store's
 * runs and messages by automation (StateHolder), which the runs section reads as they load.
 */
public final class ProjectCache<V> extends LinkedHashMap<String, V> {
    /** The lists MultiStepTask's mode 1 loaded, by name ("" for none). */
    public static final ProjectCache<java.util.List> lists = new ProjectCache<>();
    private final MutableState<Integer> modifications = AwakeUiKt.createMutableState(0);
    private int modification;

    @Override
    public V get(Object key) {
        modifications.getValue();
        return super.get(key);
    }

    @Override
    public V put(String key, V value) {
        V old = super.put(key, value);
        changed();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        changed();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        changed();
    }

    private synchronized void changed() {
        modifications.setValue(++modification);
    }
}
