/*
 * Stores each constructor argument as given, with no checks; every field is final, so a changed
 * shortcut means building a new spec.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.drawable.IconCompat;

/** A shortcut to publish (HypernovaUiUtils.setDynamicShortcuts): its id, labels, intents, icon (or null) and rank. */
public final class ShortcutSpec {
    public final Context context;
    public final String id;
    public final CharSequence shortLabel;
    public final CharSequence longLabel;
    /**
     * The caller's array is kept, not copied, so later writes to it show through here.
     */
    public final Intent[] intents;
    public final IconCompat icon;
    public final int rank;

    public ShortcutSpec(Context context, String id, CharSequence shortLabel, CharSequence longLabel, Intent[] intents, IconCompat icon, int rank) {
        this.context = context;
        this.id = id;
        this.shortLabel = shortLabel;
        this.longLabel = longLabel;
        this.intents = intents;
        this.icon = icon;
        this.rank = rank;
    }
}
