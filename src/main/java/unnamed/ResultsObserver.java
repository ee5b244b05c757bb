package unnamed;

/** The object of kind 12 that HypernovaUiUtils locks while it looks up or makes a view model's scope; nothing else is called on it. */
public final class ResultsObserver {
    public final int kind;

    public ResultsObserver(int kind) {
        this.kind = kind;
    }
}
