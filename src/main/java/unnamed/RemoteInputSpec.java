/*
 * Holds the parts of a notification's text field and builds the platform RemoteInput from them
 * with toRemoteInput.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

/** A text field on a notification action, such as the inline reply to a session. */
public class RemoteInputSpec {
    /**
     * The key the entered text is filed under in the action's results.
     */
    public final String resultKey;
    public final CharSequence label;
    public final Bundle extras;
    public final Set allowedDataTypes;

    public RemoteInputSpec(String resultKey, CharSequence label, Bundle extras, Set allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public final RemoteInput toRemoteInput() {
        RemoteInput.Builder builder = new RemoteInput.Builder(resultKey).setLabel(label).addExtras(extras);
        // Each entry is cast to String and allowed as a data type, so a non-String entry throws
        // ClassCastException; an empty set allows none.
        for (Object type : allowedDataTypes) {
            builder.setAllowDataType((String) type, true);
        }
        return builder.build();
    }
}
