package unnamed;

import com.pelritra.hypernova.go.tsnet.Tsnet;

/**
 * 1: on the main thread, lets the next event be posted and bumps the event log's revision so
 * that its screen reads it again. 9: on TsnetManager's executor, shuts the tsnet node down.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            EventLog.flushPosted.set(false);
            EventLog.mainThreadHolder.setIntValue(EventLog.mainThreadHolder.getIntValue() + 1);
        } else {
            try {
                Tsnet.stop();
            } catch (Throwable ignored) {
            }
        }
    }
}
