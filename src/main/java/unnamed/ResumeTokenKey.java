package unnamed;

/**
 * A marker value compared by identity (kind 1: a symbol such as RESUME_TOKEN, NULL or DONE, which
 * prints as its name in angle brackets), holding the kind and the text it was made with.
 */
public final class ResumeTokenKey {
    public final int kind;
    public final String symbol;

    public ResumeTokenKey(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return kind == 1 ? "<" + symbol + ">" : symbol;
    }
}
