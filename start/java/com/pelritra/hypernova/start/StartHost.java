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
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric plays Android here: it has created the application named by the manifest
 * (HypernovaApp.onCreate has run) before {@link #start} runs. start hands the command line's intent
 * to the component it names, the way the system would, lets the main looper and the app's threads
 * run for a while, then prints what came of it: the texts drawn on screen (and a PNG of the
 * window), the notifications, and the services, activities and broadcasts it started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    private static final String PACKAGE = "com.pelritra.hypernova";

    @Test
    public void start() throws Exception {
        String qualifiers = System.getProperty("hypernova.start.qualifiers");
        if (qualifiers != null) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Application app = RuntimeEnvironment.getApplication();
        String to = System.getProperty("hypernova.start.to", "activity");
        Intent intent = intent();
        View shown;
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
        }
        if (shown != null) {
            show(shown);
        }
        report(app);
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

    /** Draws the view, printing each text drawn, and saves the picture when --png names a file. */
    private static void show(View view) throws Exception {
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
        if (png != null) {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png);
        }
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

    /** A canvas that keeps, in order, each text drawn on it. */
    static final class TextRecorder extends Canvas {
        final List<String> texts = new ArrayList<>();

        TextRecorder(Bitmap bitmap) {
            super(bitmap);
        }

        private void keep(CharSequence text) {
            String s = text.toString().trim();
            if (!s.isEmpty() && (texts.isEmpty() || !texts.get(texts.size() - 1).equals(s))) {
                texts.add(s);
            }
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            keep(new String(text, index, count));
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            keep(text);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            keep(text.substring(start, end));
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            keep(text.subSequence(start, end));
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y,
                boolean isRtl, Paint paint) {
            keep(new String(text, index, count));
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                boolean isRtl, Paint paint) {
            keep(text.subSequence(start, end));
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }
}
