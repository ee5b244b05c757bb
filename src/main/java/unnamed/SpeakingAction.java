package unnamed;

/** What the speaking notification's media session does for the playing track; kind 15 stops it (the user stopped it on the phone). */
public final class SpeakingAction implements Runnable {
    public final int kind;
    public final AudioPlaybackTracker tracker;

    public SpeakingAction(int kind, AudioPlaybackTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.stopWithReason("phone");
    }
}
