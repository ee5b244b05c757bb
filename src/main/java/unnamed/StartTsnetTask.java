package unnamed;

import com.pelritra.hypernova.go.tsnet.Tsnet;

import java.io.File;

/**
 * Starts the tsnet node on TsnetManager's executor. A stop or a newer start bumps the session
 * counter first, so a task whose session is no longer current does nothing.
 */
public final class StartTsnetTask implements Runnable {
    public final File stateDir;
    public final String hostname;
    public final String target;
    public final int session;

    public StartTsnetTask(File stateDir, String hostname, String target, int session) {
        this.stateDir = stateDir;
        this.hostname = hostname;
        this.target = target;
        this.session = session;
    }

    @Override
    public void run() {
        if (TsnetManager.sessionCounter.get() != session) {
            return;
        }
        try {
            Tsnet.start(stateDir.getAbsolutePath(), hostname, target != null ? target : "");
        } catch (Throwable th) {
            if (TsnetManager.sessionCounter.get() == session) {
                TsnetManager.running = false;
                String message = th.getMessage();
                TsnetManager.postState(new ConnectionSnapshot(254, "Stopped", message == null ? th.toString() : message));
            }
        }
    }
}
