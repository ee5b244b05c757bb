/*
 * A ThreadFactory whose thread name is chosen by the variant fixed at construction. Every thread
 * it returns is a daemon, so none of them keeps the JVM running. Variants 0 to 3 map to fixed
 * names, and any other value, including negatives, yields "tsnet".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
	
	public final int variant;
	
	public NamedDaemonThreadFactory(int i) {
		this.variant = i;
	}

	@Override // java.util.concurrent.ThreadFactory
	public final Thread newThread(Runnable runnable) {
        switch (variant) {
			case 0: {
				Thread thread = new Thread(runnable, "connlog");
				// Daemon threads do not block JVM exit, so work on them can be cut off at
				// shutdown.
				thread.setDaemon(true);
				return thread;
			}
            case 1: {
                Thread thread = new Thread(runnable, "lens-bridge-push");
                thread.setDaemon(true);
                return thread;
            }
            case 2: {
                Thread thread = new Thread(runnable, "lens-bridge-end");
                thread.setDaemon(true);
                return thread;
            }
            case 3: {
                Thread thread = new Thread(runnable, "lens-feed-closer");
                thread.setDaemon(true);
                return thread;
            }
            // Catches 4 and every value outside 0 to 3.
            default: {
                Thread thread = new Thread(runnable, "tsnet");
                thread.setDaemon(true);
                return thread;
            }
        }
    }
}
