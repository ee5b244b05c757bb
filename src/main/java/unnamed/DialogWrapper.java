package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.UUID;

/**
 * The window of a Dialog composable (ColorUtils.DialogHost): an Android dialog whose content is a
 * DialogLayout that composes the dialog's content on a clear window, so the content draws its own
 * surface. The dialog does not close itself: back (as properties.active allows) and a touch
 * outside (properties.interactive) ask onDismiss, and the owner closes it by taking it out of the
 * composition (DisposeActions kind 1: dismiss, then end the composition). A dialog that does not
 * use the platform's width (properties.expanded false) spans the screen's width. The density and
 * the saveable id are taken as the first commit passes them; this plain window needs neither.
 */
public final class DialogWrapper extends Dialog implements RenderHost {
    public Provider2 onDismiss;
    public RenderSettings properties;
    /** The composed view: the content and its composition. */
    public final DialogLayout composition;

    public DialogWrapper(Provider2 onDismiss, RenderSettings properties, View composeView, LayoutDirection layoutDirection,
            cc0 density, UUID dialogId) {
        super(composeView.getContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        composition = new DialogLayout(getContext());
        setContentView(composition);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!properties.expanded) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        update(onDismiss, properties, layoutDirection);
    }

    /** Takes the owner's latest callback, properties and layout direction. */
    @Override
    public void update(Provider2 onDismiss, RenderSettings properties, MeasureScope layoutDirection) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        setCanceledOnTouchOutside(properties.interactive);
        composition.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void onBackPressed() {
        if (properties.active) {
            onDismiss.invoke();
        }
    }

    /** A touch outside asks the owner instead of closing the window. */
    @Override
    public void cancel() {
        onDismiss.invoke();
    }
}
