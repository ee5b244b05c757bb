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

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }
}
