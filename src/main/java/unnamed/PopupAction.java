/*
 * Handles three popup callbacks picked by mode. Mode 0 sets the content size from an Offset and
 * then relays out the popup, and mode 1 attaches the given layer. Any other mode runs a provider
 * on the thread of the popup's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupAction implements Mapper2 {
    public final int mode;
    public final PopupView popup;

    public PopupAction(PopupView popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final Object map(Object input) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (this.mode) {
            case 0:
                Offset inputOffset = (Offset) input;
                this.popup.setPopupContentSize_fhxjrPA(inputOffset);
                this.popup.updateLayout();
                return unit;

            case 1:
                Layer attachedLayer = ((Layer) input).toLayer();
                this.popup.attachLayer(attachedLayer);
                return unit;

            default:
                Provider2 logProvider = (Provider2) input;
                Handler mainHandler = this.popup.getHandler();
                // With no handler the looper is null, which equals Looper.myLooper() on a thread
                // without a looper, so the provider then runs inline.
                Looper mainLooper = (mainHandler != null) ? mainHandler.getLooper() : null;
                Looper currentLooper = Looper.myLooper();

                // run directly when already on the popup's thread, otherwise post to it
                if (mainLooper == currentLooper) {
                    logProvider.provide();
                } else {
                    Handler handler = this.popup.getHandler();
                    // If the handler is gone by now, the provider does not run.
                    if (handler != null) {
                        RunnableTask task = new RunnableTask(logProvider, 5);
                        handler.post(task);
                    }
                }
                return unit;
        }
    }
}
