/*
 * Holds the parts of one notification button in fields that the constructor sets once, and turns
 * them into a platform Notification.Action in toAction. NotificationBuilder.build calls toAction
 * for each action it collected. Every call builds a new action from the same fields.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** A button of a notification, as NotificationActionBuilder makes it. */
public final class NotificationActionHolder {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInputSpec[] remoteInputs;
    public final boolean allowGeneratedReplies;
    public final int semanticAction;
    public final boolean allowFreeFormInput;
    public final boolean isContextual;
    public final boolean requiresUnlock;

    public NotificationActionHolder(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInputSpec[] remoteInputs,
            boolean allowGeneratedReplies, int semanticAction, boolean allowFreeFormInput, boolean isContextual, boolean requiresUnlock) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.semanticAction = semanticAction;
        this.allowFreeFormInput = allowFreeFormInput;
        this.isContextual = isContextual;
        this.requiresUnlock = requiresUnlock;
    }

    public final Notification.Action toAction() {
        // A null icon leaves the button without an icon. The icon is converted with no context.
        // Extras and the generated-replies flag are applied whatever the OS version.
        Notification.Action.Builder builder = new Notification.Action.Builder(icon != null ? icon.toIcon(null) : null, title, actionIntent)
                .addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies);
        // A null remoteInputs array adds no reply inputs. Otherwise each spec becomes one
        // RemoteInput, in array order.
        if (remoteInputs != null) {
            for (RemoteInputSpec input : remoteInputs) {
                builder.addRemoteInput(input.toRemoteInput());
            }
        }
        // These setters exist only from API 28, 29 and 31. On older devices the semantic action,
        // the contextual flag and the unlock requirement are left out of the built action.
        if (Build.VERSION.SDK_INT >= 28) builder.setSemanticAction(semanticAction);
        if (Build.VERSION.SDK_INT >= 29) builder.setContextual(isContextual);
        if (Build.VERSION.SDK_INT >= 31) builder.setAuthenticationRequired(requiresUnlock);
        return builder.build();
    }
}
