package unnamed;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

/** Graphics layers to draw through, reused: a released layer is reset and handed out again. */
public final class LayerPool {
    private static final Map<Object, LayerPool> pools = new WeakHashMap<>();

    private final ArrayDeque<Holder2> free = new ArrayDeque<>();

    /** The pool of the layers that owner (a glass effect's host) draws through. */
    public static synchronized LayerPool of(Object owner) {
        LayerPool pool = pools.get(owner);
        if (pool == null) {
            pool = new LayerPool();
            pools.put(owner, pool);
        }
        return pool;
    }

    public Holder2 obtain() {
        Holder2 layer = free.poll();
        if (layer != null) {
            layer.isReleased = false;
            return layer;
        }
        return new Holder2();
    }

    /** obtain under the name BorderDrawer calls. */
    public Holder2 acquire() {
        return obtain();
    }

    public void release(PaintHolder layer) {
        layer.reset();
        ((Holder2) layer).isReleased = true;
        free.push((Holder2) layer);
    }
}
