package unnamed;

/**
 * Runnable that calls SpeechPlayer.stopPlayback with the captured string when it runs.
 */
public final class StringPostRunnable implements Runnable {
    public final int variant;
    public final String $cachedFile;

    public StringPostRunnable(int variant, String str) {
        this.variant = variant;
        this.$cachedFile = str;
    }

    @Override
    public final void run() {
        String cachedFile = this.$cachedFile;
        // All three branches make the same call, so the variant value does not change what run
        // does.
        switch (this.variant) {
            case 0:
                {
                    SpeechPlayer.stopPlayback(cachedFile);
                    return;
                }
            case 1:
                {
                    SpeechPlayer.stopPlayback(cachedFile);
                    return;
                }
            default:
                {
                    SpeechPlayer.stopPlayback(cachedFile);
                    return;
                }
        }
    }
}
