package unnamed;

/** How a run's step or message reads in its run list: its text, the status its dot and colour show, and a note under it (or null). */
public final class RunDisplay {
    public final String text;
    public final RunStatus status;
    public final String note;

    public RunDisplay(String text, RunStatus status, String note) {
        this.text = text;
        this.status = status;
        this.note = note;
    }

    /** The same display with the note given. */
    public static RunDisplay withNote(RunDisplay display, String note) {
        return new RunDisplay(display.text, display.status, note);
    }
}
