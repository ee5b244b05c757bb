package unnamed;

/** An image a thumbnail draws, as SessionInvoker names it (AttachmentUi.MediaThumbnail's restart); t8 is the one in memory. */
public abstract class ImageState {
}
