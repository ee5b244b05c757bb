package unnamed;

import android.view.View;

/** A composition view's attach listener, removed with its entry in the view's tracker (ActionTask2 kind 5). */
public interface AttachListener extends View.OnAttachStateChangeListener {
}
