package com.pelritra.hypernova.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.SizeF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.ActionDispatcher;
import unnamed.AgentSessionRepository;
import unnamed.ComposeConstants;
import unnamed.ConnectionController;
import unnamed.ConnectionState;
import unnamed.FailedResult;
import unnamed.ItemSource;
import unnamed.MainViewModel;
import unnamed.OwnerView;
import unnamed.PairLink;

/**
 * Robolectric plays Android here: it has created the application named by the manifest
 * (HypernovaApp.onCreate has run) before {@link #start} runs. start hands the command line's intent
 * to the component it names, the way the system would, lets the main looper and the app's threads
 * run for a while, then prints what came of it: the texts drawn in each window, the top one first (a
 * dialog over the activity), and a PNG of the activity's, the toasts, the notifications with their
 * actions, and the services, activities and broadcasts it started. It also plays the system's and the
 * user's part: a finger's taps and long presses on the top window that shows a text, the keyboard, the
 * system UI's notification actions (with a reply), runtime permission requests answered, installs from
 * the app allowed in the settings it opens, the user leaving and coming back, a widget's size, and the destruction of a
 * service that stopped itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PageEngine.class, InstallerSession.class})
public class StartHost {
    private static final String PACKAGE = "com.pelritra.hypernova";
    /** The activity started, the last permission request answered, the toasts and clip printed and the activities the app started. */
    private static Activity activity;
    private static ShadowActivity.PermissionsRequest answered;
    private static int toasts;
    private static ClipData clip;
    private static final List<Intent> started = new ArrayList<>();
    /** The notifications printed (a new one is printed after the step that posted it). */
    private static final Set<Notification> posted = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        // Frames come as the clock moves, as a display's do, not at once whenever one is asked for (a screen that
        // asks for a frame in each frame, such as the chat's list following its tail, would never let time move).
        ShadowChoreographer.setPaused(true);
        String qualifiers = System.getProperty("hypernova.start.qualifiers");
        if (qualifiers != null) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        // The microphone hears a quiet room, in real time as a device's does (16 kHz mono 16-bit: 32 bytes a millisecond).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 0);
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("hypernova.start.grant") != null) {
            // A permission the user granted earlier (the notifications' POST_NOTIFICATIONS, when only the service runs).
            shadowOf(app).grantPermissions(System.getProperty("hypernova.start.grant"));
        }
        String computer = System.getProperty("hypernova.start.computer");
        if (computer != null) {
            pair(app, computer, System.getProperty("hypernova.start.code"), System.getProperty("hypernova.start.tailnet"));
        }
        String to = System.getProperty("hypernova.start.to", "activity");
        String[] steps = System.getProperty("hypernova.start.steps", "").split(Start.STEP);
        Intent intent = intent();
        View shown;
        if (!steps[0].isEmpty() && !to.startsWith("activity")) {
            throw new AssertionError("--tap, --type and --back need an activity");
        }
        if (to.startsWith("service")) {
            Class<? extends Service> type = type(to, ".ConnectionService");
            ServiceController<? extends Service> controller = Robolectric.buildService(type, intent.setClass(app, type));
            Service service = controller.create().startCommand(0, 1).get();
            settle();
            Notification foreground = shadowOf(service).getLastForegroundNotification();
            if (foreground != null) {
                System.out.println("foreground: " + describe(foreground));
            }
            destroyIfStopped(app, controller);
            shown = null;
        } else if (to.startsWith("receiver:")) {
            // An explicit broadcast reaches the manifest's receiver whatever its filter names, as on a device.
            app.sendBroadcast(intent.setComponent(new ComponentName(PACKAGE, name(to.substring(9)))));
            settle();
            shown = null;
        } else if (to.startsWith("widget:")) {
            Class<? extends AppWidgetProvider> type = type(to, null);
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            int id = widgets.createWidget(type, initialLayout(app, type));
            String size = System.getProperty("hypernova.start.widget-size");
            settle();
            if (System.getProperty("hypernova.start.alarm") != null) {
                fireAlarm(app, widgets, id);
            }
            shown = size == null ? widgets.getViewFor(id) : sized(app, widgets, id, size);
        } else {
            Class<? extends Activity> type = to.startsWith("activity:") ? type(to, null) : activityFor(app, intent);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent.setClass(app, type));
            activity = controller.get();
            controller.setup();
            settle();
            shown = activity.getWindow().getDecorView();
            for (int i = 0; i < steps.length; i++) {
                String step = steps[i];
                if (step.isEmpty()) {
                    continue;
                }
                List<TextRecorder> screens = showWindows(false);
                System.out.println("> " + step.replace("\n", "\\n"));
                int space = step.indexOf(' ');
                String text = step.substring(space + 1);
                if (step.startsWith("tap ") || step.startsWith("hold ")) {
                    press(screens, text, step.startsWith("hold ") ? 2 * ViewConfiguration.getLongPressTimeout() : 50);
                } else if (step.startsWith("drag ")) {
                    if (i + 1 >= steps.length || !steps[i + 1].startsWith("drop ")) {
                        throw new AssertionError("--drag is followed by a --drop");
                    }
                    String onto = steps[++i].substring(5);
                    System.out.println("> drop " + onto);
                    drag(screens, text, onto);
                } else if (step.startsWith("type ")) {
                    type(text);
                } else if (step.startsWith("notification ")) {
                    String reply = i + 1 < steps.length && steps[i + 1].startsWith("reply ") ? steps[++i].substring(6) : null;
                    if (reply != null) {
                        System.out.println("> reply " + reply);
                    }
                    fire(app, text, reply);
                } else if (step.startsWith("reply ")) {
                    throw new AssertionError("--reply follows a --notification");
                } else if (step.equals("restart")) {
                    // The user leaves the app (another app or the settings cover it) and comes back to it.
                    controller.pause().stop();
                    settle();
                    controller.start().resume();
                } else {
                    activity.onBackPressed();
                }
                settle();
                if (activity.isFinishing()) {
                    // Its window is gone, as on a device; what it started is still reported.
                    System.out.println(type.getSimpleName() + " finished");
                    shown = null;
                    break;
                }
            }
            if (shown != null) {
                showWindows(true);
                shown = null;
            }
        }
        if (shown != null) {
            show(shown, true, "screen");
        }
        report(app);
    }

    /**
     * The system's part for a started service that stopped itself (stopSelf, or stopService naming its class): it is
     * destroyed, and a foreground service's notification goes with it. What was posted before is printed, then the
     * destruction and the ongoing notification's end.
     */
    private static void destroyIfStopped(Application app, ServiceController<? extends Service> controller) throws Exception {
        Service service = controller.get();
        boolean stopped = shadowOf(service).isStoppedBySelf() || shadowOf(service).getStopSelfId() != 0;
        Intent next;
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            stopped |= next.getComponent() != null && next.getComponent().getClassName().equals(service.getClass().getName());
        }
        if (!stopped) {
            return;
        }
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        int id = shadowOf(service).getLastForegroundNotificationId();
        Notification ongoing = shadowOf(notifications).getNotification(id);
        if (ongoing != null) {
            System.out.println("notification " + id + " before: " + describe(ongoing));
        }
        controller.destroy();
        settle();
        System.out.println(service.getClass().getSimpleName() + " stopped itself: destroyed"
                + (ongoing == null ? "" : shadowOf(notifications).getNotification(id) == null ? ", notification " + id + " removed"
                : ", notification " + id + " now: " + describe(shadowOf(notifications).getNotification(id))));
    }

    /**
     * Pairs the app with the computer program at url, as the pairing page does with a link (MainViewModel.connectTo),
     * and waits until the pairing is stored and its link is up.
     */
    private static void pair(Application app, String url, String code, String tailnet) throws InterruptedException {
        MainViewModel model = new MainViewModel(app);
        // --tailnet: the tailnet name a pairing link carries (PairLink's field), as the computer puts it in its link.
        model.connectTo(tailnet == null ? new PairLink(url, code, Uri.parse(url).getHost())
                : new PairLink(url, code, Uri.parse(url).getHost(), null, List.of(), 47323, tailnet, null, null, null));
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end
                && !(model.statusState.getValue() instanceof FailedResult); ) {
            AgentSessionRepository session = ConnectionController.getSession();
            if (session != null && url.equals(session.getBaseUrl()) && session.state().state == ConnectionState.Connected
                    && ConnectionController.getStore().prefs.getString("token", null) != null) {
                System.out.println("paired with " + url);
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Object status = model.statusState.getValue();
        throw new AssertionError(status instanceof FailedResult ? "pairing with " + url + " failed: " + ((FailedResult) status).problem
                + " " + ((FailedResult) status).code : "no pairing with " + url + " within 30 s");
    }

    /**
     * A finger's press, down and up after millis (a tap, or a long press held twice the long-press time), through the
     * top window that shows it: at the centre of the first text drawn there that is text, else of the first element
     * there that is described as text (an icon's content description, as a screen reader names it).
     */
    private static void press(List<TextRecorder> screens, String text, long millis) throws Exception {
        List<View> windows = windows();
        for (int w = 0; w < windows.size(); w++) {
            View window = windows.get(w);
            float[] centre = centre(window, screens.get(w), text);
            if (centre == null) {
                continue;
            }
            float x = centre[0], y = centre[1];
            long now = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            for (long held = 0; held < millis; held += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(held + 50 < millis ? 50 : 0);
            }
            window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        throw new AssertionError("\"" + text + "\" is not on the screen");
    }

    /** Where press takes text in a window: the centre of its first drawing of text, else of the element described as text. */
    private static float[] centre(View window, TextRecorder screen, String text) {
        int at = screen.drawn.indexOf(text);
        return at < 0 ? described(window, text) : new float[] {screen.centres.get(2 * at), screen.centres.get(2 * at + 1)};
    }

    /** A finger's drag: pressed where press takes from, moved in ten steps (16 ms apart) to where it takes onto, lifted there. */
    private static void drag(List<TextRecorder> screens, String from, String onto) throws Exception {
        List<View> windows = windows();
        for (int w = 0; w < windows.size(); w++) {
            View window = windows.get(w);
            float[] a = centre(window, screens.get(w), from), b = centre(window, screens.get(w), onto);
            if (a == null || b == null) {
                continue;
            }
            long now = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
            for (int step = 1; step <= 10; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                        a[0] + (b[0] - a[0]) * step / 10, a[1] + (b[1] - a[1]) * step / 10, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, b[0], b[1], 0));
            return;
        }
        throw new AssertionError("\"" + from + "\" and \"" + onto + "\" are not on one screen");
    }

    /** The centre in the window of the first layout node under view whose semantics describe it as text, or null. */
    private static float[] described(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                float[] centre = described(((ViewGroup) view).getChildAt(i), text);
                if (centre != null) {
                    return centre;
                }
            }
        }
        if (!(view instanceof OwnerView) || !view.isShown()) {
            return null;
        }
        List<ComposeConstants> nodes = new ArrayList<>(List.of(((OwnerView) view).root));
        for (int i = 0; i < nodes.size(); i++) {
            ComposeConstants node = nodes.get(i);
            nodes.addAll(node.children);
            ItemSource semantics = node.itemSource();
            Object description = semantics == null ? null : semantics.get(ActionDispatcher.CONTENT_DESCRIPTION);
            // Compose keeps a description as a list of texts (ActionDispatcher.setContentDescription).
            if (text.equals(description) || description instanceof List && ((List<?>) description).contains(text)) {
                long[] rect = ((OwnerView) view).getRectManager().rectOf(node);
                int[] origin = new int[2];
                view.getLocationInWindow(origin);
                return new float[] {origin[0] + ((rect[0] >> 32) + (rect[1] >> 32)) / 2f, origin[1] + ((int) rect[0] + (int) rect[1]) / 2f};
            }
        }
        return null;
    }

    /** Text typed as a keyboard types it: committed through the input connection of the top window's focused view. */
    private static void type(String text) throws Exception {
        View focused = null;
        for (View window : windows()) {
            if (focused == null) {
                focused = window.findFocus();
            }
        }
        InputConnection keyboard = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        if (keyboard == null) {
            throw new AssertionError("no text field has the focus to type \"" + text + "\" into");
        }
        keyboard.commitText(text, 1);
    }

    /**
     * The system UI's part: fires the action titled title of the latest posted notification that has one, with reply
     * as the result of its remote inputs (the text the user wrote in its reply field) when given.
     */
    private static void fire(Application app, String title, String reply) throws Exception {
        Notification.Action found = null;
        long latest = Long.MIN_VALUE;
        StringBuilder posted = new StringBuilder();
        for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            posted.append("\n  ").append(describe(notification));
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                if (title.equals(String.valueOf(action.title)) && notification.when >= latest) {
                    found = action;
                    latest = notification.when;
                }
            }
        }
        if (found == null) {
            throw new AssertionError("no notification has the action \"" + title + "\"; posted:" + (posted.length() == 0 ? " none" : posted));
        }
        Intent results = new Intent();
        if (reply != null) {
            if (found.getRemoteInputs() == null) {
                throw new AssertionError("the action \"" + title + "\" takes no reply");
            }
            Bundle typed = new Bundle();
            for (RemoteInput input : found.getRemoteInputs()) {
                typed.putCharSequence(input.getResultKey(), reply);
            }
            RemoteInput.addResultsToIntent(found.getRemoteInputs(), results, typed);
        }
        found.actionIntent.send(app, 0, results);
    }

    /** The intent of the command line: action, data URI, MIME type, shared file and string (or typed) extras. */
    private static Intent intent() {
        Intent intent = new Intent(System.getProperty("hypernova.start.action"));
        String data = System.getProperty("hypernova.start.data");
        if (data != null) {
            intent.setData(Uri.parse(data));
        }
        // A share: its MIME type (a filter's data type; setData clears it, so it comes after) and its file.
        String mime = System.getProperty("hypernova.start.mime");
        if (mime != null) {
            intent.setDataAndType(intent.getData(), mime);
        }
        String stream = System.getProperty("hypernova.start.stream");
        if (stream != null) {
            Uri file = uri(stream);
            if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(file)));
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, file);
            }
        }
        for (String extra : System.getProperty("hypernova.start.extras", "").split("\n")) {
            int eq = extra.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = extra.substring(0, eq), value = extra.substring(eq + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("long:")) {
                intent.putExtra(key, Long.parseLong(value.substring(5)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** A file on the command line: a URI (content:, file:) as it is, a path as a file URI. */
    private static Uri uri(String file) {
        return file.contains(":") ? Uri.parse(file) : Uri.fromFile(new java.io.File(file).getAbsoluteFile());
    }

    /** The activity the manifest gives this intent, or the launcher activity when it names none. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityFor(Application app, Intent intent) throws Exception {
        PackageManager pm = app.getPackageManager();
        ResolveInfo match = intent.getAction() == null && intent.getData() == null ? null : pm.resolveActivity(intent, 0);
        String name;
        if (match != null && match.activityInfo != null) {
            name = match.activityInfo.name;
        } else {
            Intent launcher = pm.getLaunchIntentForPackage(PACKAGE);
            name = launcher.getComponent().getClassName();
            if (intent.getAction() == null) {
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            }
        }
        return (Class<? extends Activity>) Class.forName(name);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> type(String to, String fallback) throws ClassNotFoundException {
        int colon = to.indexOf(':');
        return (Class<? extends T>) Class.forName(name(colon < 0 ? fallback : to.substring(colon + 1)));
    }

    private static String name(String name) {
        return name.startsWith(".") ? PACKAGE + name : name;
    }

    /** The widget provider's initialLayout, from its appwidget-provider meta-data. */
    private static int initialLayout(Application app, Class<?> provider) throws Exception {
        ActivityInfo info = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
        XmlResourceParser xml = info.loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        return xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
    }

    /** Runs the main looper's due work while the app's own threads (network, bridge) go on, and the user answers the system. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.parseLong(System.getProperty("hypernova.start.settle", "3000"));
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            answer();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user's answers to what the system asks for the app: a runtime permission request is answered as a user who
     * taps Allow (or refuses, for each --deny), and the unknown-sources settings the app opens are left with installs
     * from this app allowed.
     */
    private static void answer() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.PermissionsRequest request = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            List<String> denied = List.of(System.getProperty("hypernova.start.deny", "").split("\n"));
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                String permission = request.requestedPermissions[i];
                results[i] = denied.contains(permission) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    shadowOf(app).grantPermissions(permission);
                } else {
                    shadowOf(app).denyPermissions(permission);
                }
                System.out.println("permission " + permission + (results[i] == PackageManager.PERMISSION_GRANTED ? " allowed" : " denied"));
            }
            // As the system hands the answer back: through the activity's own dispatch, which also ends its current
            // request (else the next request is refused at once with no answer, as one made while another is open).
            Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                    ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
        }
        // --pick: the document picker the app opens (the chat's Attach, Files) is answered with that file.
        String pick = System.getProperty("hypernova.start.pick");
        ShadowActivity.IntentForResult asked;
        while (pick != null && activity != null && (asked = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_OPEN_DOCUMENT.equals(asked.intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction())) {
                System.out.println("document picker: " + pick + " picked");
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri(pick)));
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next);
            if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(next.getAction())) {
                shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                System.out.println("installs from this app allowed in the settings");
            }
        }
    }

    /** The windows on the screen, the top one first (a dialog over the activity). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> windows = new ArrayList<>();
        for (View view : (List<View>) views.get(WindowManagerGlobal.getInstance())) {
            if (view.isShown() && view.getWidth() > 0) {
                windows.add(0, view);
            }
        }
        if (windows.isEmpty() && activity != null) {
            windows.add(activity.getWindow().getDecorView());
        }
        return windows;
    }

    /** Draws each window, the top one first, printing its texts, and the toasts shown and the clip copied since the last time. */
    private static List<TextRecorder> showWindows(boolean last) throws Exception {
        List<TextRecorder> screens = new ArrayList<>();
        for (View window : windows()) {
            boolean main = activity != null && window == activity.getWindow().getDecorView();
            screens.add(show(window, last && main, main ? "screen" : "window"));
        }
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications()) {
            if (posted.add(notification)) {
                System.out.println("notification: " + describe(notification));
            }
        }
        List<Toast> shownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (shownToasts.size() > toasts) {
            toasts = shownToasts.size();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        ClipData copied = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip();
        if (copied != null && copied != clip) {
            clip = copied;
            System.out.println("clipboard: " + String.valueOf(copied.getItemAt(0).getText()).stripTrailing().replace("\n", "\n  "));
        }
        return screens;
    }

    /**
     * The widget as the launcher shows it at size (WxH dp): the size is given to the widget's options, as the launcher
     * reports it (the provider hears of it), and the views it last set are applied at that size.
     */
    private static View sized(Application app, ShadowAppWidgetManager widgets, int id, String size) throws Exception {
        String[] wh = size.split("x");
        float width = Float.parseFloat(wh[0]), height = Float.parseFloat(wh[1]);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, (int) width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, (int) width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, (int) height);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, (int) height);
        options.putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, new ArrayList<>(List.of(new SizeF(width, height))));
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, options);
        settle();
        FrameLayout host = new FrameLayout(app);
        View view = lastViews(widgets, id).apply(app, host, null, new SizeF(width, height));
        float density = app.getResources().getDisplayMetrics().density;
        host.addView(view);
        host.measure(View.MeasureSpec.makeMeasureSpec((int) (width * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (height * density), View.MeasureSpec.EXACTLY));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
        return host;
    }

    /** The views the app last set on the widget. */
    private static RemoteViews lastViews(ShadowAppWidgetManager widgets, int id) throws Exception {
        Field infos = ShadowAppWidgetManager.class.getDeclaredField("widgetInfos");
        infos.setAccessible(true);
        Object info = ((Map<?, ?>) infos.get(widgets)).get(id);
        Field last = info.getClass().getDeclaredField("lastRemoteViews");
        last.setAccessible(true);
        return (RemoteViews) last.get(info);
    }

    /**
     * --alarm, in a widget run: the system fires the alarm the app set first (the widgets' TICK) now, as it does at the
     * alarm's time; the alarm and whether the widget was drawn anew are printed.
     */
    private static void fireAlarm(Application app, ShadowAppWidgetManager widgets, int id) throws Exception {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        if (alarm == null) {
            throw new AssertionError("--alarm: the app set no alarm");
        }
        RemoteViews before = lastViews(widgets, id);
        System.out.println("alarm fired: " + describe(alarm));
        alarms.fireAlarm(alarm);
        settle();
        System.out.println("widget " + id + (lastViews(widgets, id) == before ? " not redrawn" : " redrawn"));
    }

    /** An alarm as the app set it: its clock, how long from now it goes off and what it sends. */
    private static String describe(ShadowAlarmManager.ScheduledAlarm alarm) {
        boolean rtc = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
        long in = alarm.triggerAtTime - (rtc ? System.currentTimeMillis() : SystemClock.elapsedRealtime());
        return (rtc ? "RTC" : "ELAPSED_REALTIME") + (alarm.type % 2 == 0 ? "_WAKEUP" : "") + " in " + Math.round(in / 60_000.0)
                + " min: " + (alarm.operation == null ? "a listener" : shadowOf(alarm.operation).getSavedIntent());
    }

    /** Draws the view, printing each text drawn, and saves the picture when last and --png names a file. */
    private static TextRecorder show(View view, boolean last, String name) throws Exception {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else if (view.isLayoutRequested()) {
            // A view added or changed since the last frame is laid out before the window is drawn, as a frame does.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        TextRecorder canvas = new TextRecorder(bitmap);
        view.draw(canvas);
        System.out.println(name + " (" + view.getWidth() + "x" + view.getHeight() + "):");
        for (String text : canvas.texts) {
            System.out.println("  " + text);
        }
        String png = System.getProperty("hypernova.start.png");
        if (last && png != null) {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png);
        }
        return canvas;
    }

    /** What the component did beyond its own window: notifications, and what it started, sent or installed. */
    private static void report(Application app) {
        answer();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (posted.add(notification)) {
                System.out.println("notification: " + describe(notification));
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("service started: " + next);
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            System.out.println("service stopped: " + next);
        }
        for (Intent intent : started) {
            // Intent.toString cuts a link's path: the link is printed whole after it.
            System.out.println("activity started: " + intent + (intent.getData() != null ? " " + intent.getDataString() : ""));
        }
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("broadcast: " + sent);
        }
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            System.out.println("alarm set: " + describe(alarm));
        }
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        for (PackageInstaller.SessionInfo session : installer.getAllSessions()) {
            System.out.println("package installer: session " + session.getSessionId() + (committed(installer, session.getSessionId()) ? ", committed" : ", open"));
        }
    }

    /** Whether the app committed the installer's session: Robolectric's SessionInfo never says so, its session keeps the status receiver that commit was given. */
    private static boolean committed(PackageInstaller installer, int id) {
        Map<Integer, PackageInstaller.Session> sessions = ReflectionHelpers.getField(Shadow.extract(installer), "sessions");
        PackageInstaller.Session session = sessions.get(id);
        return session != null && ReflectionHelpers.getField(Shadow.extract(session), "statusReceiver") != null;
    }

    private static String describe(Notification notification) {
        StringBuilder actions = new StringBuilder();
        for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
            actions.append(actions.length() == 0 ? "  [" : ", ").append(action.title).append(action.getRemoteInputs() == null ? "" : " (reply)");
        }
        return "[" + notification.getChannelId() + "] " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + actions + (actions.length() == 0 ? "" : "]");
    }

    /**
     * A canvas that keeps, in order, each text drawn on it, and each text drawn within its clip with the centre of its
     * box on the screen (x, y in centres).
     */
    static final class TextRecorder extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<String> drawn = new ArrayList<>();
        final List<Float> centres = new ArrayList<>();

        TextRecorder(Bitmap bitmap) {
            super(bitmap);
        }

        private void keep(CharSequence text, float x, float y, Paint paint) {
            // An ellipsized line keeps its length with zero-width U+FEFF fillers after the ellipsis: they are not printed.
            String s = text.toString().replace("\uFEFF", "").trim();
            if (!s.isEmpty() && (texts.isEmpty() || !texts.get(texts.size() - 1).equals(s))) {
                texts.add(s);
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float width = paint.measureText(text, 0, text.length());
            float left = x - (paint.getTextAlign() == Paint.Align.CENTER ? width / 2 : paint.getTextAlign() == Paint.Align.RIGHT ? width : 0);
            float[] centre = {left + width / 2, y + (metrics.ascent + metrics.descent) / 2};
            Rect clip = new Rect();
            if (!s.isEmpty() && getClipBounds(clip) && clip.contains((int) centre[0], (int) centre[1])) {
                getMatrix().mapPoints(centre);
                drawn.add(s);
                centres.add(centre[0]);
                centres.add(centre[1]);
            }
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            keep(new String(text, index, count), x, y, paint);
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            keep(text, x, y, paint);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            keep(text.substring(start, end), x, y, paint);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            keep(text.subSequence(start, end), x, y, paint);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y,
                boolean isRtl, Paint paint) {
            keep(new String(text, index, count), x, y, paint);
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                boolean isRtl, Paint paint) {
            keep(text.subSequence(start, end), x, y, paint);
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }
}
