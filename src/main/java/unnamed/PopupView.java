package unnamed;

import android.os.Handler;

/**
 * A popup's window view as its content's callbacks drive it (PopupAction): the content's measured size, the layer the
 * popup is anchored under, a new layout of the window, and the handler of the view's thread. PopupLayout is it.
 */
public interface PopupView {
    void setPopupContentSize_fhxjrPA(Offset size);

    void updateLayout();

    void attachLayer(Layer parent);

    Handler getHandler();
}
