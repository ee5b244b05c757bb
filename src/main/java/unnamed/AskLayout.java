package unnamed;

/** How the sessions widget lays out an ask card: its detail lines, whether it is the one-line inline card, and whether it shows the allow and deny buttons. */
public final class AskLayout {
    public final int maxLines;
    public final boolean inline;
    public final boolean showActions;

    public AskLayout(int maxLines, boolean inline, boolean showActions) {
        this.maxLines = maxLines;
        this.inline = inline;
        this.showActions = showActions;
    }
}
