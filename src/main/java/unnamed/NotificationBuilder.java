package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Collects a notification's parts in fields, the way the app's callers set them, and builds the
 * platform Notification on the given channel. notification holds the small icon and the flags.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public Notification publicVersion;
    public String category;
    public int color;
    public int priority;
    public int visibility;
    public boolean silent;
    public boolean showWhen = true;
    public long timeoutAfter;
    /** A big-text style (a ScopeState of kind 2), or null. */
    public ScopeState style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Texts longer than 5120 characters are cut, as the platform does. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= 5120) return text;
        return text.subSequence(0, 5120);
    }

    /** limitLength, as the automation notifications call it. */
    public static CharSequence limitText(CharSequence text) {
        return limitLength(text);
    }

    public final void setStyle(ScopeState style) {
        this.style = style;
    }

    public final void setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public final void addAction(CharSequence title, PendingIntent intent) {
        actions.add(new NotificationActionHolder(null, title, intent, new Bundle(), null, true, 0, true, false, false));
    }

    public final void addAction(NotificationActionHolder action) {
        if (action != null) actions.add(action);
    }

    @SuppressWarnings("deprecation")
    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setPublicVersion(publicVersion)
                .setCategory(category)
                .setPriority(priority)
                .setVisibility(visibility)
                .setShowWhen(showWhen)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (timeoutAfter > 0) builder.setTimeoutAfter(timeoutAfter);
        if (silent) {
            // A silent notification makes no sound and does not vibrate, whatever its channel says.
            builder.setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
        }
        if (style != null) {
            // The expanded notification shows the big text, and the summary line when one was set.
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle().bigText(style.bigText);
            if (style.summaryTextSet) {
                bigTextStyle.setSummaryText(style.summaryText);
            }
            builder.setStyle(bigTextStyle);
        }
        for (Object action : actions) {
            builder.addAction(((NotificationActionHolder) action).toAction(android.graphics.drawable.Icon.createWithResource(context, notification.icon)));
        }
        return builder.build();
    }
}
