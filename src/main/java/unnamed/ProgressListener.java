package unnamed;

public final class ProgressListener extends ProgressBase {
    public final FlagSetter owner;

    /**
     * Starts disabled; something else must enable it before it receives events.
     */
    public ProgressListener(FlagSetter progressOwner, BackHandlerInfo backHandlerInfo) {
        this.owner = progressOwner;
        this.info = backHandlerInfo;
        this.enabled = false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // Only a completed gesture acts: onStop calls the owner's onChange. Start, preview and
        // update do nothing.
        this.owner.onChange.invoke();
    }

    @Override
    public final void onPreview(ProgressEvent progressEvent) {
    }

    @Override
    public final void onUpdate(ProgressEvent progressEvent) {
        progressEvent.getClass();
    }
}
