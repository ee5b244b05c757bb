package unnamed;

import android.view.ActionMode;

/**
 * The text toolbar's menu (BackgroundTask kind 0): builds the floating action mode's items and answers their clicks.
 */
public interface SelectionMenuBuilder extends ActionMode.Callback {
}
