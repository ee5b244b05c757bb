/*
 * Lifecycle observer with two kinds chosen by the int. Kind 0 sets a SavedStateAttacher's
 * allowRestore to true on ON_START and to false on ON_STOP. Any other kind stops a PlaybackState
 * when ON_STOP arrives during playback. target is cast to the type that matches kind, so the two
 * constructor arguments must agree.
 */
package unnamed;

public final class LifecycleStateListener implements EventListener {
    public final int kind;
    public final Object target;

    public LifecycleStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SavedStateAttacher attacher = (SavedStateAttacher) obj;
                if (event == LifecycleEvent.ON_START) {
                    attacher.allowRestore = true;
                    return;
                } else {
                    if (event == LifecycleEvent.ON_STOP) {
                        attacher.allowRestore = false;
                        return;
                    }
                    // Events other than ON_START and ON_STOP leave allowRestore unchanged.
                    return;
                }
            default:
                PlaybackState playbackState = (PlaybackState) obj;
                // Only ON_STOP during playback has an effect here; otherwise nothing changes.
                if (event == LifecycleEvent.ON_STOP && playbackState.isPlaying()) {
                    StoppedStatus stopped = StoppedStatus.INSTANCE;
                    playbackState.status.setValue(stopped);
                    // status is set to StoppedStatus before the current animation, if there is
                    // one, is finished.
                    Animation animation = playbackState.currentAnimation();
                    if (animation != null) {
                        animation.finish();
                    }
                }
                return;
        }
    }
}
