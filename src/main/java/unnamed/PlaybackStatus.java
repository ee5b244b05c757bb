package unnamed;

/** Where a spoken reply's playback stands, as the player reports it (AudioPlaybackTracker.reportState). */
public enum PlaybackStatus {
    Started,
    Playing,
    Ended,
    Stopped,
    Failed
}
