package unnamed;

/**
 * A file that a file action (FileActionLambda) shares or opens: its name and the MIME type the computer gave it (null
 * when it gave none).
 */
public class FileInfo {
    public final String name;
    public final String mimeType;

    public FileInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}
