package unnamed;

/** A file's content while it loads (ResultsSection 1 shows a badge for it). */
public final class LoadingResult implements TextValue {
    public static final LoadingResult INSTANCE = new LoadingResult();
}
