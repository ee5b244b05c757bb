package unnamed;

/** A file's bytes and its MIME type (null when unknown), as MultiTaskContinuation case 4 turns them into a preview. */
public final class FileContent {
    public final byte[] bytes;
    public final String mime;

    public FileContent(byte[] bytes, String mime) {
        this.bytes = bytes;
        this.mime = mime;
    }
}
