package unnamed;

/**
 * PermissionModeScreens under the name some screens call it by: its composables (renderCaption,
 * renderChangeAction, renderCloseButton, modeTitle, modeColor) are inherited, with the two those
 * screens name otherwise.
 */
public final class ContentScaffold extends PermissionModeScreens {

    /**
     * A session's changes button row (ButtonRowContent runs it again); its body is in no file of the first
     * commit and nothing builds that restart, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void renderButtonRow(ApiRepository repository, Session session, String status, boolean enabled, Provider2 onViewDiff,
            Modifier modifier, Composer composer, int changed) {
    }
    private ContentScaffold() {
    }

    /** ProjectSearchBar's name for renderCloseButton: the search field with its clear button. */
    public static void searchField(String value, Mapper2 onValueChange, String label, Modifier modifier, Composer composer, int changed, int defaults) {
        renderCloseButton(value, onValueChange, label, modifier, composer, changed, defaults);
    }

    /** The line that says something is loading: AgentComposables.LiveBadge. */
    public static void renderLoadingText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        AgentComposables.LiveBadge(text, modifier, composer, changed, defaults);
    }
}
