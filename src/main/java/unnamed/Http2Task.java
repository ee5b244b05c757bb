/*
 * A named task run once per scheduling, switching on kind. Kind 0 gives the connection's listener
 * the merged settings. Kind 1 gives it a new stream, logging and closing the stream if that throws
 * IOException. Any other kind merges incoming settings into the peer settings, stores them,
 * schedules a kind 0 task, writes them out, and then changes each open stream's window by the size
 * difference. runOnce returns -1 in every case.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Ref;

public final class Http2Task extends NamedTask {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public Http2Task(String name, Object owner, Object payload, int kind) {
        super(name, true);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        switch (kind) {
            case 0: {
                StoreCache store = (StoreCache) owner;
                // The payload is the ObjectRef that the default branch filled with the merged
                // Settings.
                store.listener.onSettingsChanged(store, (Settings) ((Ref.ObjectRef) payload).element);
                break;
            }
            case 1: {
                try {
                    ((StoreCache) owner).listener.onStream((Stream) payload);
                } catch (IOException ex) {
                    PlatformBase platform = PlatformBase.current;
                    PlatformBase platform1 = PlatformBase.current;
                    // The failure is logged at level 4 with the connection's name, then the stream
                    // is closed with code 2. An IOException from close is ignored.
                    String message = "Http2Connection.Listener failure for " + ((StoreCache) owner).name;
                    platform1.getClass();
                    PlatformBase.log(message, 4, ex);
                    try {
                        ((Stream) payload).close(2, ex);
                    } catch (IOException ignored) {
                    }
                    break;
                }
                break;
            }
            default: {
                ReaderTask rh = (ReaderTask) owner;
                Settings settings = (Settings) payload;
                Ref.ObjectRef local = new Ref.ObjectRef();
                StoreCache c = (StoreCache) rh.store;
                long delta;
                Stream[] streams = null;
                // The writer lock is held outside the connection lock. The merge, the store and
                // the scheduling happen under both, and applySettings only under the writer lock.
                synchronized (c.writer) {
                    synchronized (c) {
                        Settings peerSettings = c.peerSettings;
                        Settings merged = new Settings();
                        peerSettings.getClass();
                        // Each of the 10 slots set in the old peer settings is copied first, then
                        // any slot set in the incoming settings overwrites it, so the incoming
                        // values win.
                        for (int i = 0; i < 10; i++) {
                            if ((peerSettings.mask & (1 << i)) != 0) {
                                merged.set(i, peerSettings.values[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if ((settings.mask & (1 << i)) != 0) {
                                merged.set(i, settings.values[i]);
                            }
                        }
                        local.element = merged;
                        // If the old size() is 100 and the merged one is 150, delta is 50, and
                        // each stream's window later grows by 50.
                        delta = (long) merged.size() - peerSettings.size();
                        if (delta != 0L && !c.streams.isEmpty()) {
                            // The streams are copied into an array under the lock, and only when
                            // delta is nonzero and streams exist, so the window loop below runs
                            // without holding the connection lock.
                            streams = (Stream[]) c.streams.values().toArray(new Stream[0]);
                        }
                        c.peerSettings = (Settings) local.element;
                        c.scheduler.schedule(new Http2Task(c.name + " onSettings", c, local, 0), 0L);
                    }
                    try {
                        c.writer.applySettings((Settings) local.element);
                    } catch (IOException e) {
                        // A write failure closes the connection with codes 2 and 2 and this
                        // exception.
                        c.closeWithError(2, 2, e);
                    }
                }
                if (streams != null) {
                    for (Stream s : streams) {
                        synchronized (s) {
                            s.window += delta;
                            // Waiters on a stream are woken only when its window grew. A negative
                            // delta just shrinks the window.
                            if (delta > 0) {
                                s.notifyAll();
                            }
                        }
                    }
                }
            }
        }
        return -1L;
    }
}
