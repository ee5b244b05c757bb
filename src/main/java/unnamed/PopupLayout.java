package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * A popup's content view: a ComposeHostView added to the window manager on its own window. When its owner leaves
 * the composition (DisposeActions kind 2) its composition is disposed and the view is taken off the window.
 */
public class PopupLayout extends ComposeHostView implements PopupView, ParentLayoutNode, PopupHost {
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

    /** The owner's latest dismiss callback (PopupHost.open), which back asks; the properties and tag are not read. */
    public Provider2 onDismiss;

    @Override
    public void open(Provider2 onDismiss, PopupContent properties, String testTag, MeasureScope layoutDirection) {
        this.onDismiss = onDismiss;
        setParentLayoutDirection(layoutDirection);
    }

    public PopupAnchor positionProvider;

    @Override
    public void setPositionProvider(PopupAnchor positionProvider) {
        this.positionProvider = positionProvider;
    }

    @Override
    public void update() {
        updateLayout();
    }

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && onDismiss != null) {
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                onDismiss.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The content's measured size (packed) and the layer the popup is anchored under. */
    public Offset popupContentSize;
    public Layer parentLayer;

    @Override
    public final void setPopupContentSize_fhxjrPA(Offset size) {
        this.popupContentSize = size;
    }

    @Override
    public final void attachLayer(Layer parent) {
        this.parentLayer = parent;
        updateLayout();
    }

    /** Moves the popup's window to its anchor's position in the window, once both are attached. */
    @Override
    public final void updateLayout() {
        Layer parent = this.parentLayer;
        if (parent == null || !parent.isAttached() || !isAttachedToWindow()
                || !(getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        long origin = parent.localToWindow(0L);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        params.x = Math.round(Float.intBitsToFloat((int) (origin >> 32)));
        params.y = Math.round(Float.intBitsToFloat((int) origin));
        windowManager.updateViewLayout(this, params);
    }
}
