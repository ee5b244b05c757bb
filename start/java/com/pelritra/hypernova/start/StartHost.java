package com.pelritra.hypernova.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowChoreographer;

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
 * run for a while, then prints what came of it: the texts drawn on screen (and a PNG of the
 * window), the notifications, and the services, activities and broadcasts it started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PageEngine.class)
public class StartHost {
    private static final String PACKAGE = "com.pelritra.hypernova";

    @Test
    public void start() throws Exception {
        // Frames come as the clock moves, as a display's do, not at once whenever one is asked for (a screen that
        // asks for a frame in each frame, such as the chat's list following its tail, would never let time move).
        ShadowChoreographer.setPaused(true);
        String qualifiers = System.getProperty("hypernova.start.qualifiers");
        if (qualifiers != null) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("hypernova.start.grant") != null) {
            // A permission the user granted when the app asked (its notifications: POST_NOTIFICATIONS).
            shadowOf(app).grantPermissions(System.getProperty("hypernova.start.grant"));
        }
        String computer = System.getProperty("hypernova.start.computer");
        if (computer != null) {
            pair(app, computer, System.getProperty("hypernova.start.code"));
        }
        String to = System.getProperty("hypernova.start.to", "activity");
        String[] steps = System.getProperty("hypernova.start.steps", "").split("\n");
        Intent intent = intent();
        View shown;
        if (!steps[0].isEmpty() && !to.startsWith("activity")) {
            throw new AssertionError("--tap, --type and --back need an activity");
        }
        if (to.startsWith("service")) {
            Class<? extends Service> type = type(to, ".ConnectionService");
            Service service = Robolectric.buildService(type, intent.setClass(app, type)).create().startCommand(0, 1).get();
            settle();
            Notification foreground = shadowOf(service).getLastForegroundNotification();
            if (foreground != null) {
                System.out.println("foreground: " + describe(foreground));
            }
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
            settle();
            shown = widgets.getViewFor(id);
        } else {
            Class<? extends Activity> type = to.startsWith("activity:") ? type(to, null) : activityFor(app, intent);
            Activity activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
            settle();
            shown = activity.getWindow().getDecorView();
            for (String step : steps) {
                if (step.isEmpty()) {
                    continue;
                }
                View front = front(shown);
                TextRecorder screen = show(front, false);
                System.out.println("> " + step);
                int space = step.indexOf(' ');
                String text = step.substring(space + 1);
                if (step.startsWith("tap ")) {
                    tap(front, screen, text);
                } else if (step.startsWith("type ")) {
                    type(activity, text);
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
        }
        if (shown != null) {
            show(front(shown), true);
        }
        report(app);
    }

    /**
     * Pairs the app with the computer program at url, as the pairing page does with a link (MainViewModel.connectTo),
     * and waits until the pairing is stored and its link is up.
     */
    private static void pair(Application app, String url, String code) throws InterruptedException {
        MainViewModel model = new MainViewModel(app);
        model.connectTo(new PairLink(url, code, Uri.parse(url).getHost()));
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
     * A finger's tap, down and up through the window, at the centre of the first text drawn on screen that is text,
     * else of the first element on it that is described as text (an icon's content description, as a screen reader
     * names it).
     */
    private static void tap(View window, TextRecorder screen, String text) {
        int at = screen.drawn.indexOf(text);
        float[] centre = at < 0 ? described(window, text) : new float[] {
                screen.centres.get(2 * at), screen.centres.get(2 * at + 1)};
        if (centre == null) {
            throw new AssertionError("\"" + text + "\" is not on the screen");
        }
        float x = centre[0], y = centre[1];
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The window in front: a dialog's that the app opened and shows (e.g. the time picker), else the activity's. */
    private static View front(View activityWindow) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activityWindow;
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
        if (!(view instanceof OwnerView)) {
            return null;
        }
        List<ComposeConstants> nodes = new ArrayList<>(List.of(((OwnerView) view).root));
        for (int i = 0; i < nodes.size(); i++) {
            ComposeConstants node = nodes.get(i);
            nodes.addAll(node.children);
            ItemSource semantics = node.itemSource();
            if (semantics != null && text.equals(semantics.get(ActionDispatcher.CONTENT_DESCRIPTION))) {
                long[] rect = ((OwnerView) view).getRectManager().rectOf(node);
                int[] origin = new int[2];
                view.getLocationInWindow(origin);
                return new float[] {origin[0] + ((rect[0] >> 32) + (rect[1] >> 32)) / 2f, origin[1] + ((int) rect[0] + (int) rect[1]) / 2f};
            }
        }
        return null;
    }

    /** Text typed as a keyboard types it: committed through the focused view's input connection. */
    private static void type(Activity activity, String text) {
        View focused = activity.getWindow().getDecorView().findFocus();
        InputConnection keyboard = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        if (keyboard == null) {
            throw new AssertionError("no text field has the focus to type \"" + text + "\" into");
        }
        keyboard.commitText(text, 1);
    }

    /** The intent of the command line: action, data URI and string (or typed) extras. */
    private static Intent intent() {
        Intent intent = new Intent(System.getProperty("hypernova.start.action"));
        String data = System.getProperty("hypernova.start.data");
        if (data != null) {
            intent.setData(Uri.parse(data));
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

    /** Runs the main looper's due work while the app's own threads (network, bridge) go on. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.parseLong(System.getProperty("hypernova.start.settle", "3000"));
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the view, printing each text drawn, and saves the picture when last and --png names a file. */
    private static TextRecorder show(View view, boolean last) throws Exception {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        TextRecorder canvas = new TextRecorder(bitmap);
        view.draw(canvas);
        System.out.println("screen (" + view.getWidth() + "x" + view.getHeight() + "):");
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

    /** What the component did beyond its own window: notifications, and what it started or sent. */
    private static void report(Application app) {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            System.out.println("notification: " + describe(notification));
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("service started: " + next);
        }
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("activity started: " + next);
        }
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("broadcast: " + sent);
        }
    }

    private static String describe(Notification notification) {
        return "[" + notification.getChannelId() + "] " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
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
            String s = text.toString().trim();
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
