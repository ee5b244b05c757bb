package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * A popup's content view: a ComposeHostView added to the window manager on its own window. When its owner leaves
 * the composition (DisposeActions kind 2) its composition is disposed and the view is taken off the window.
 */
public class PopupLayout extends ComposeHostView implements ParentLayoutNode {
    public final WindowManager windowManager;

    public PopupLayout(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** The popup's content reads in the direction of the layout that placed it. */
    @Override
    public void setParentLayoutDirection(MeasureScope direction) {
        setLayoutDirection(direction == LayoutDirection.Rtl ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
    }
}
