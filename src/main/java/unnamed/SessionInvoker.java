/*
 * Composable call captured as a two-argument function: h renders AttachmentUi.AttachmentThumbnail
 * with the stored thumbnail, modifier and flags, taking the composer from obj; obj2 is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class SessionInvoker implements zs0 {
    public final ImageState thumbnail;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public SessionInvoker(ImageState attachmentThumbnail, Modifier modifier, boolean selected, boolean enabled, int changed, int defaultFlags) {
        this.thumbnail = attachmentThumbnail;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Ors 1 into changed and passes the result through q11.d0; defaultFlags is passed as
        // stored.
        int updatedChanged = q11.d0(this.changed | 1);
        AttachmentUi.AttachmentThumbnail(this.thumbnail, this.modifier, this.selected, this.enabled, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
