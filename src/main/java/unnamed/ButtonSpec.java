package unnamed;

import android.content.SharedPreferences;

/**
 * The voice settings, kept in the app's private "voice" preferences: the speech language ("auto"
 * for the device's), whether a headset's microphone is used, and whether the microphone permission
 * was asked for. Each is also a state the settings screen reads; writers set the state, then the
 * preference. One instance per process (DEFAULT.create, which is UsageModel.getVoicePrefs).
 */
public final class ButtonSpec {
    public static ButtonSpec instance;
    /** The factory of the one instance; h is its short name in UtilsKt. */
    public static final UsageModel DEFAULT = new UsageModel(0);
    public static final UsageModel h = DEFAULT;

    public final SharedPreferences prefs;
    public final MutableState languageState;
    public final MutableState headsetState;
    public final MutableState micAsked;
    /** languageState and headsetState under UtilsKt's names. */
    public final MutableState b;
    public final MutableState c;
    /** The dictations that gave text, and whether the hint after the first was shown (SuspendDispatch's dictation kind). */
    public final RevisionCounter dictationCount;
    public final MutableState moreHintShown;
    /** prefs under the name the dictation writes them by. */
    public final SharedPreferences preferences;

    public ButtonSpec(SharedPreferences prefs) {
        this.prefs = prefs;
        this.languageState = AwakeUiKt.createMutableState(prefs.getString("language", "auto"));
        this.headsetState = AwakeUiKt.createMutableState(prefs.getBoolean("headset", false));
        this.micAsked = AwakeUiKt.createMutableState(prefs.getBoolean("micAsked", false));
        this.b = languageState;
        this.c = headsetState;
        this.dictationCount = new RevisionCounter(prefs.getInt("dictations", 0));
        this.moreHintShown = AwakeUiKt.createMutableState(prefs.getBoolean("moreHintShown", false));
        this.preferences = prefs;
    }

    /** Whether a reply read aloud shows the "speaking" notification with its Stop (on unless set off). */
    public boolean speakingNotificationEnabled() {
        return prefs.getBoolean("speakingNotification", true);
    }
}
