package unnamed;

import kotlin.jvm.functions.Function2;

/** AttachmentUi.MediaThumbnail's restart: composes it again with its arguments, its changed flags spread and its defaults. */
public final class ji implements Function2 {
    public final t8 mediaState;
    public final Modifier modifier;
    public final boolean uploadProgress;
    public final boolean isLoading;
    public final int changed;
    public final int defaults;

    public ji(t8 mediaState, Modifier modifier, boolean uploadProgress, boolean isLoading, int changed, int defaults) {
        this.mediaState = mediaState;
        this.modifier = modifier;
        this.uploadProgress = uploadProgress;
        this.isLoading = isLoading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AttachmentUi.MediaThumbnail(mediaState, modifier, uploadProgress, isLoading, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
        return UnitSingleton.INSTANCE;
    }
}
