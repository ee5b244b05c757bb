package unnamed;

/** A named item that can carry an error. */
public abstract class ErrorKindBase {
    public final String name;

    public ErrorKindBase(String name) {
        this.name = name;
    }
}
