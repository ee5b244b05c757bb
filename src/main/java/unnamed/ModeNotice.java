package unnamed;

/**
 * What the chat panel's mode warning says about a mode that lets the agent act without asking
 * (auto, bypassPermissions): its title and what the mode does (UiConstants.modeNotice).
 */
public final class ModeNotice {
    public final String title;
    public final String body;

    public ModeNotice(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
