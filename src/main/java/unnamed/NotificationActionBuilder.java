package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationActionBuilder {
   public boolean allowFreeFormInput;
   public boolean allowGeneratedReplies;
   public final PendingIntent actionIntent;

   public final Bundle extras;
   public final IconCompat icon;

   public boolean isContextual;
   /** Whether the action runs only once the device is unlocked (the glasses' allow button). */
   public boolean requiresUnlock;
   public ArrayList remoteInputs;
   public int semanticAction;
   public final CharSequence title;

   public NotificationActionBuilder(String title, PendingIntent intent) {
      Bundle bundle = new Bundle();
      this.allowGeneratedReplies = true;
      this.allowFreeFormInput = true;
      this.icon = null;
      // The title is passed through limitLength before it is stored.
      this.title = NotificationBuilder.limitLength(title);
      this.actionIntent = intent;
      this.extras = bundle;
      this.remoteInputs = null;
      this.allowGeneratedReplies = true;
      this.semanticAction = 0;
      this.allowFreeFormInput = true;
      this.isContextual = false;
   }

   public final NotificationActionHolder build() {
      ArrayList otherInputs = new ArrayList();
      ArrayList inputs = new ArrayList();
      ArrayList remoteInputs = this.remoteInputs;
      if (remoteInputs != null) {
         int size = remoteInputs.size();
         int index = 0;

         while (index < size) {
            Object item = remoteInputs.get(index);
            index++;
            RemoteInputSpec input = (RemoteInputSpec) item;
            // A null entry in remoteInputs throws here.
            input.getClass();
            inputs.add(input);
         }
      }

      if (!otherInputs.isEmpty()) {
         RemoteInputSpec[] otherArray = (RemoteInputSpec[]) otherInputs.toArray(new RemoteInputSpec[otherInputs.size()]);
      }

      RemoteInputSpec[] inputArray;
      // No inputs, whether remoteInputs is null or empty, gives a null array rather than an empty
      // one.
      if (inputs.isEmpty()) {
         inputArray = null;
      } else {
         inputArray = (RemoteInputSpec[]) inputs.toArray(new RemoteInputSpec[inputs.size()]);
      }

      // isContextual, as NotificationHelper and ApiClient set it on their buttons, is the flag AppUiHelpers calls
      // requiresUnlock: a contextual action needs an icon (the platform refuses one without), and none of them has one.
      return new NotificationActionHolder(this.icon, this.title, this.actionIntent, this.extras, inputArray, this.allowGeneratedReplies, this.semanticAction, this.allowFreeFormInput, false, this.isContextual || this.requiresUnlock);
   }
}
