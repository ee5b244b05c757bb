package unnamed;

/** The workflow editor's step descriptions (WorkflowEditorKt's step cards), under the name the editor calls them by. */
public final class Describe {
    private Describe() {
    }

    /** A step card's title: what its action does (RunFormatting.actionLabel, the run screen's step titles). */
    public static String actionLabel(LocalizedContext strings, Action action) {
        return RunFormatting.actionLabel(strings, action);
    }
}
