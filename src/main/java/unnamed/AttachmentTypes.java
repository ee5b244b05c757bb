package unnamed;

/** AttachmentUi's name for the image test: an attachment shows a thumbnail when MimeTypes can decode its type. */
public final class AttachmentTypes {
    private AttachmentTypes() {
    }

    public static boolean isImage(String mime, String name) {
        return MimeTypes.isCompatible(mime, name);
    }
}
