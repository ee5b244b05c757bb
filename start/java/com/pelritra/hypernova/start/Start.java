/*
 * Turns the command line into hypernova.start.* system properties, then runs StartHost through
 * JUnit and exits with 0 only when it passed. Each single-value flag becomes one property.
 * --extra, --deny and the user's steps are gathered in order into three builders and stored once
 * the whole line is read. An unknown flag, --help, or a flag missing its value prints the usage
 * and runs nothing. The properties must be set before JUnitCore runs, because StartHost reads them
 * when its test starts.
 */
package com.pelritra.hypernova.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The host's part of starting the app: Android is the app's host, here played by Robolectric.
 * Reads the command line into system properties (Robolectric runs {@link StartHost} in a class
 * loader of its own, so they are the way in) and lets Robolectric run StartHost, which creates the
 * application and the component named by the manifest as the system does. See start/hypernova.
 */
public final class Start {
    /** Ends each step in hypernova.start.steps (a typed text may hold a new line, the Enter key). */
    static final String STEP = "\u001e";

    /**
     * No instances are made; main is the only way in.
     */
    private Start() {
    }

    public static void main(String[] args) {
        // These are built up across the whole loop and stored only after it, so a repeated
        // --extra, --deny or step adds an entry instead of replacing the last one.
        StringBuilder extras = new StringBuilder();
        StringBuilder steps = new StringBuilder();
        StringBuilder denied = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            // Valueless steps: --back is stored as the step "back" and --restart as "restart".
            if (arg.equals("--back") || arg.equals("--restart")) {
                steps.append(arg.substring(2)).append(STEP);
                continue;
            }
            if (arg.equals("--alarm")) {
                System.setProperty("hypernova.start.alarm", "true");
                continue;
            }
            // This is checked after the valueless flags, so --back may end the line. Any other
            // flag in last place, even an unknown one, has no value to read and ends in the usage.
            if (arg.equals("--help") || i + 1 >= args.length) {
                usage();
                return;
            }
            // This consumes the next argument whatever it looks like: "--tap --back" gives a tap
            // step whose text is "--back", and the loop goes on after it.
            String value = args[++i];
            switch (arg) {
                case "--to":
                case "--action":
                case "--data":
                case "--png":
                case "--settle":
                case "--qualifiers":
                case "--computer":
                case "--code":
                case "--widget-size":
                case "--tailnet":
                case "--mime":
                case "--stream":
                case "--pick":
                case "--grant":
                    // The property is named after the flag: "--widget-size 250x180" sets
                    // hypernova.start.widget-size to 250x180. A flag given twice keeps its last
                    // value.
                    System.setProperty("hypernova.start." + arg.substring(2), value);
                    break;
                case "--extra":
                    extras.append(value).append('\n');
                    break;
                case "--deny":
                    // A bare name is taken as a platform permission: RECORD_AUDIO becomes
                    // android.permission.RECORD_AUDIO, while a name holding a dot stays as given.
                    denied.append(value.contains(".") ? value : "android.permission." + value).append('\n');
                    break;
                case "--tap":
                case "--hold":
                case "--type":
                case "--notification":
                case "--reply":
                case "--drag":
                case "--drop":
                    // The step is the verb, a space, then the value, e.g. "tap Send now".
                    // StartHost splits at the first space only, so the text may hold spaces.
                    steps.append(arg.substring(2)).append(' ').append(value).append(STEP);
                    break;
                default:
                    // An unknown flag returns before the gathered lists are stored and before
                    // StartHost runs.
                    usage();
                    return;
            }
        }
        // These are set even when empty, so StartHost finds an empty string rather than no
        // property, and its split of the steps yields one empty entry.
        System.setProperty("hypernova.start.extras", extras.toString());
        System.setProperty("hypernova.start.steps", steps.toString());
        System.setProperty("hypernova.start.deny", denied.toString());
        // Runs StartHost's test under the runner it names and blocks until the test is done.
        Result result = new JUnitCore().run(StartHost.class);
        for (Failure failure : result.getFailures()) {
            // The host's own refusals (a text not on the screen, a pairing that did not finish) say only why.
            System.err.println(failure.getException() instanceof AssertionError ? failure.getMessage() : failure.getTrace());
        }
        // Exits explicitly rather than returning, which also ends any threads the app left
        // running. Status 1 means the failures were printed just above.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Prints the flags to standard output. Each caller returns right after it, so nothing is run.
     */
    private static void usage() {
        System.out.println("start/hypernova [--to activity|service|receiver:CLASS|widget:CLASS] [--action ACTION] [--data URI]\n"
                + "                [--mime TYPE] [--stream PATH|URI] [--extra KEY=VALUE]... [--settle MILLIS] [--png FILE] [--qualifiers Q]\n"
                + "                [--computer URL --code CODE [--tailnet NAME]] [--deny PERMISSION]... [--grant PERMISSION] [--widget-size WxH]\n"
                + "                [--alarm] [--pick PATH|URI]\n"
                + "                [--tap TEXT | --hold TEXT | --drag TEXT --drop TEXT | --type TEXT | --back | --restart\n"
                + "                 | --notification TITLE [--reply TEXT]]...\n"
                + "  --to activity       (default) the manifest's launcher activity, MainActivity\n"
                + "  --to service        ConnectionService (onCreate, then onStartCommand with the intent)\n"
                + "  --to receiver:CLASS a receiver of the manifest, e.g. receiver:.BootReceiver,\n"
                + "                      receiver:.widget.WidgetActions, receiver:.widget.SessionsWidget\n"
                + "  --to widget:CLASS   a widget provider placed and updated, its view shown, e.g. widget:.widget.SunWidget\n"
                + "  --extra KEY=VALUE   a string extra; KEY=int:N, KEY=long:N, KEY=bool:B for others\n"
                + "  --mime TYPE         the intent's MIME type (a share: --action android.intent.action.SEND --mime text/plain\n"
                + "                      --extra android.intent.extra.TEXT=...), so it resolves as the manifest's filters say\n"
                + "  --stream PATH|URI   a shared file, the intent's EXTRA_STREAM (a path is a file URI; SEND_MULTIPLE: a list of it)\n"
                + "  --computer URL --code CODE  first pairs the app with the computer program at URL (stubs/daemon)\n"
                + "  --tailnet NAME      the pairing carries that tailnet name, as a pairing link does\n"
                + "  --pick PATH|URI     the file the user picks when the app opens the document picker (the chat's Attach, Files)\n"
                + "  --deny PERMISSION   the user refuses that runtime permission (e.g. RECORD_AUDIO); others asked are allowed\n"
                + "  --grant PERMISSION  a permission the user granted earlier (nothing asks when only the service runs)\n"
                + "  --widget-size WxH   the placed widget's size in dp, as the launcher reports it (e.g. 250x180)\n"
                + "  --alarm             the system fires the alarm the widget's app set (its TICK) before the widget is shown\n"
                + "  --tap TEXT          then, in order, after the intent: a tap on the first element that draws TEXT,\n"
                + "  --hold TEXT         a long press there, --drag TEXT --drop TEXT a finger moved from there to the second,\n"
                + "                      --type TEXT text typed into the focused field (a new line is\n"
                + "                      the Enter key), --back the back key, --restart the user leaves and comes back,\n"
                + "  --notification TITLE  the action of that title on the latest notification with one, as the system UI\n"
                + "                      fires it, --reply TEXT with TEXT as its reply; the windows after each");
    }
}
