package unnamed;

/**
 * The prompt's attachment pickers, which AttachmentUi.RememberAttachmentController pairs with the uploader: the photo
 * gallery, the camera and the file picker, each an action that opens its picker.
 */
public final class AttachActions implements PromptsHolder {
    public final Provider2 galleryAction;
    public final Provider2 cameraAction;
    public final Provider2 filesAction;

    public AttachActions(Provider2 galleryAction, Provider2 cameraAction, Provider2 filesAction) {
        this.galleryAction = galleryAction;
        this.cameraAction = cameraAction;
        this.filesAction = filesAction;
    }

    /** The new-session sheet's names for them (ColorUtils.kt). */
    public Provider2 photos() {
        return galleryAction;
    }

    public Provider2 camera() {
        return cameraAction;
    }

    public Provider2 files() {
        return filesAction;
    }
}
