package unnamed;

/** A workflow output that writes the run's result to a file on the computer (path), with an optional text. */
public final class FileOutput implements IdentifiedText {
    public final String id;
    public final String text;
    public final String path;

    public FileOutput(String id, String text, String path) {
        this.id = id;
        this.text = text;
        this.path = path;
    }

    /** A copy with text and path; a set bit of mask (1 id, 2 text, 4 path) keeps that field of output. */
    public static FileOutput copy(FileOutput output, String text, String path, int mask) {
        return new FileOutput(output.id, (mask & 2) != 0 ? output.text : text, (mask & 4) != 0 ? output.path : path);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }
}
