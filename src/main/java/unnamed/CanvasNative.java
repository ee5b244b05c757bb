package unnamed;

import android.graphics.Canvas;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Small objects that the code makes by kind, one class for all of them: kinds 13, 24 and 25 hold a
 * set of items (add, reset: ApiClient's dispatch sets of layout nodes, which
 * it reads as a NodeSet, a LinkedHashSet; MainViewModel's log; SessionManager's cache); kind 21 is a voice session's
 * socket handler and kind 0 wraps an accessibility node provider (session is what it was made for).
 * Kind 25 is also the glasses bridge's nonce cache (isFresh). Kind 26 is a draw context's transform (DrawTransform, to
 * which drawing code casts it): it scales and moves its session, a canvas.
 */
public class CanvasNative {
    public final int kind;
    public final Object session;
    @SuppressWarnings("rawtypes")
    public final Set items;
    private final Map<String, Long> nonces = new HashMap<>();

    public CanvasNative(int kind) {
        this(kind, null);
    }

    public CanvasNative(int kind, Object session) {
        this.kind = kind;
        this.session = session;
        this.items = new LinkedHashSet<>();
    }

    @SuppressWarnings("unchecked")
    public boolean add(Object item) {
        return this.items.add(item);
    }

    /** Kind 26: scales what is drawn next about pivot (a packed offset). */
    public void scale(float scaleX, float scaleY, long pivot) {
        ((Canvas) session).scale(scaleX, scaleY, OffsetMath.x(pivot), OffsetMath.y(pivot));
    }

    /** Kind 26: moves what is drawn next. */
    public void translate(float dx, float dy) {
        ((Canvas) session).translate(dx, dy);
    }

    /** Empties the set. */
    public void reset() {
        this.items.clear();
    }

    /** Ends a drag's set (LambdaDispatcher kind 4, an item dragged away): emptied as by reset. */
    public void finish() {
        reset();
    }

    /**
     * Kind 25: true when the nonce was not seen within a minute around now (GlassesManager refuses a request sent
     * more than a minute from now before it asks), and remembers it, so a replayed request is refused.
     */
    public synchronized boolean isFresh(String nonce, long sent, long now) {
        this.nonces.values().removeIf(time -> Math.abs(now - time) > 60000L);
        return this.nonces.putIfAbsent(nonce, sent) == null;
    }
}
