package unnamed;

/** Hosts a presenter over its source (DispatchCallable kind 4 builds one). */
public final class PresenterHost {
    public final sz1 source;

    public PresenterHost(sz1 source) {
        this.source = source;
    }
}
