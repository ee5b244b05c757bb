package unnamed;

import java.util.List;

/**
 * A story told beside a choice (ComposeLambda4 21, which nothing builds yet): its title, a label (who or where), the
 * month it happened ("yyyy-MM") and its sources (StoryEntry), the first of which its link opens.
 */
public final class MonthStats {
    public final String title;
    public final String label;
    public final String month;
    public final List stories;

    public MonthStats(String title, String label, String month, List stories) {
        this.title = title;
        this.label = label;
        this.month = month;
        this.stories = stories;
    }
}
