package unnamed;

/**
 * A back handler's callback (ProgressListener, FlagSetter's output): its handler's info, whether it
 * is enabled (apply), and the steps of a back gesture it is told of: onStart, onPreview and onUpdate
 * with the gesture's events, onStop when the back completes.
 */
public abstract class ProgressBase implements BackCallback {
    public BackHandlerInfo info;
    public boolean enabled;

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onPreview(ProgressEvent event);

    public abstract void onUpdate(ProgressEvent event);

    public final void apply(boolean enabled) {
        this.enabled = enabled;
    }
}
