package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The holder of an Android view that a layout node shows (its interop view): the view fills it.
 * holder.reset() runs the reset block when a reused node keeps the view.
 */
public class ViewWrapper extends yg3 {
    public final View view;
    public final ViewWrapper holder = this;
    private final Runnable resetBlock;

    public ViewWrapper(Context context, View view, Runnable resetBlock) {
        super(context);
        this.view = view;
        this.g = view;
        this.resetBlock = resetBlock;
        addView(view);
    }

    public void reset() {
        resetBlock.run();
    }

    /** The view it holds, as HypernovaUiUtils.getInteropView reads it. */
    public View getInteropView() {
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        view.layout(0, 0, right - left, bottom - top);
    }
}
