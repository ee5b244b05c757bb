package unnamed;

/** The one-line summary of a transcript item (UsageModel.summarize): its text, and whether it is a tool's own detail. */
public final class SummaryLine {
    public final String text;
    public final Boolean isDetail;

    public SummaryLine(String text, Boolean isDetail) {
        this.text = text;
        this.isDetail = isDetail;
    }
}
