package unnamed;

/** A code shown a cell per character, with a wider gap after the third (ComposeLambda 4). */
public final class CodeDisplay {
    public final String code;

    public CodeDisplay(String code) {
        this.code = code;
    }
}
