/*
 * Thread named "fonts-androidx" that sets its own OS priority to 10, then runs its task.
 */
package unnamed;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        // Must run inside run(): setThreadPriority(int) changes the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
