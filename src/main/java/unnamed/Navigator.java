package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * MainViewModel.navigator: the screen that an intent or a screen asks for beside a selected session
 * or automation (MainActivity's OPEN_GLASSES and hypernova://glasses, the screens' pages, files,
 * agents, providers and settings), kept in route with its values in args for MainScreenContent to
 * show. tokens builds the ThemeTokens that the screens take as their navigator.
 */
public final class Navigator {
    public static final String GLASSES = "glasses";
    /** args: the path (or null), the port (or null) and the title. */
    public static final String PAGE = "page";
    /** args: the folder's path and the title. */
    public static final String FILES = "files";
    /** args: the file's path. */
    public static final String FILE = "file";
    /** args: the session's id and the agent. */
    public static final String AGENT = "agent";
    public static final String PROVIDERS = "providers";
    /** args: the provider's id (null: a new one) and its kind (ProviderUiKt.showProviderEditor). */
    public static final String PROVIDER = "provider";
    public static final String SETTINGS = "settings";
    /** args: the session's id (ThemeTokens.stateLayer: a session's terminal on the computer). */
    public static final String TERMINAL = "terminal";
    /** The computer's stats (StatsScreenKt.StatsScreen: the home's Stats link). */
    public static final String STATS = "stats";
    /** The plan's usage (UsagePanel: the home's Usage link). */
    public static final String USAGE = "usage";

    /** The screen asked for, or null for the home screen. */
    public final MutableState<String> route = new MutableState<>(null);
    public final MutableState<Object[]> args = new MutableState<>(null);
    /** The home's tab and the project its list is narrowed to (PairedPanel), kept while a page, a chat or an editor shows. */
    public final MutableState<Object> tab = new MutableState<>(Tab.Sessions), narrowed = new MutableState<>(null);
    /** The pages (route and args) that a folder's list, a file or a web page was opened over, the last first: back returns there. */
    private final java.util.ArrayDeque<Object[]> openedFrom = new java.util.ArrayDeque<>();
    /** What the providers list opens a provider's editor by (its rows' edit, its add buttons). */
    public final ProviderOpener providerOpener = new ProviderOpener(this);

    public void openGlasses() {
        go(GLASSES);
    }

    /** The providers screen (the settings' providers row, ItemClickAdapter kind 3). */
    public void openProviders() {
        go(PROVIDERS);
    }

    /** The settings list (the providers list's back). */
    public void openSettings() {
        go(SETTINGS);
    }

    /** A provider's editor: the one of this id (null: a new one) and kind. */
    public void openProvider(String id, String kind) {
        go(PROVIDER, id, kind);
    }

    /** The stats screen (the paired panel's Stats link). */
    public void openStats() {
        go(STATS);
    }

    /** The usage panel (the paired panel's Usage link). */
    public void openUsage() {
        go(USAGE);
    }

    /** Back to the page it was opened from, else to the home screen (a finished pairing, MultiStepCoroutine case 18). */
    public void finish() {
        Object[] from = openedFrom.poll();
        args.setValue(from == null ? null : (Object[]) from[1]);
        route.setValue(from == null ? null : (String) from[0]);
    }

    private UnitSingleton go(String screen, Object... values) {
        if (route.getValue() == null || !(FILES.equals(screen) || FILE.equals(screen) || PAGE.equals(screen))) openedFrom.clear();
        else openedFrom.push(new Object[] {route.getValue(), args.getValue()});
        args.setValue(values);
        route.setValue(screen);
        return UnitSingleton.INSTANCE;
    }

    /**
     * The navigator that the screens read from AppLocals.localNavigator: a link opens with
     * ACTION_VIEW, a session or an automation becomes the selected one (automations gives the
     * store's AutomationsState, to find one by its name), the rest are routes (a session's
     * terminal too).
     */
    public ThemeTokens tokens(Context context, MutableState selectedSession, MutableState selectedAutomation, Provider2 automations) {
        TextTarget openLink = link -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
            return UnitSingleton.INSTANCE;
        };
        TextTarget openAutomation = name -> {
            AutomationsState state = (AutomationsState) automations.invoke();
            for (Object automation : state == null ? java.util.Collections.emptyList() : state.automations) {
                if (((Automation) automation).automationName.equals(name)) {
                    selectedAutomation.setValue(((Automation) automation).automationId);
                    break;
                }
            }
            return UnitSingleton.INSTANCE;
        };
        ThemeTokens tokens = new Tokens(null, openLink, (path, title) -> go(FILES, path, title), path -> go(FILE, path),
                (path, port, title) -> go(PAGE, path, port, title), null, null, null, () -> go(PROVIDERS),
                (sessionId, agent) -> go(AGENT, sessionId, agent), null, openAutomation, (Provider2) () -> go(SETTINGS),
                sessionId -> go(TERMINAL, sessionId));
        tokens.sessionOpener = sessionId -> {
            selectedSession.setValue(sessionId);
            return UnitSingleton.INSTANCE;
        };
        return tokens;
    }

    /**
     * The navigator's tokens, also the one-argument callback the new-session sheet reads the navigator as
     * (ColorUtils.NewSessionScreen's ValueCallback): a session's id shows it. A subclass, so that the callers that hand
     * on a ThemeTokens keep their constructor (SwitchTask's).
     */
    static final class Tokens extends ThemeTokens implements Mapper2 {
        Tokens(TextTarget containerColor, TextTarget contentColor, PathLabels shapeSpec, TextTarget borderColor, PageOpener typography,
                ShapeSpec iconShape, TextTarget disabledColor, ShapeSpec elevationSpec, Provider2 shapeTokens, ContentLambda9 motionTokens,
                TextTarget focusColor, TextTarget hoverColor, kotlin.Function sizeTokens, Mapper2 stateLayer) {
            super(containerColor, contentColor, shapeSpec, borderColor, typography, iconShape, disabledColor, elevationSpec, shapeTokens,
                    motionTokens, focusColor, hoverColor, sizeTokens, stateLayer);
        }

        @Override
        public Object map(Object sessionId) {
            return sessionOpener.map(sessionId);
        }
    }
}
