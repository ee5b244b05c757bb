package unnamed;

import java.net.Socket;

/**
 * One-argument functions picked by kind. 11: a pinnable item's disposable effect, whose dispose
 * releases the pins the item still holds when it leaves the composition. 15: a lens bridge
 * connection ran out of time, so its socket is closed.
 */
public final class IndexMapper implements Mapper2 {
    public final int kind;
    public final Object target;

    public IndexMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object map(Object value) {
        if (kind == 11) {
            PinnableItem item = (PinnableItem) target;
            return (DisposeAction) item::onDisposed;
        }
        try {
            ((Socket) target).close();
        } catch (Throwable ignored) {
        }
        return UnitSingleton.INSTANCE;
    }
}
