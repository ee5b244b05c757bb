package unnamed;

/** The screen the app shows; the session list is where it starts (DefaultLocalProvider2 kind 16). */
public enum Screen {
    Sessions
}
