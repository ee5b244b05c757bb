package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The disposable effect that ties a view's insets holder to the view (UsageModel.current): the
 * holder reads the view's window insets live, so the effect asks the view to dispatch its insets
 * once, and has nothing to undo.
 */
public final class ViewInsetsEffect extends Lambda implements Function1 {
    public final int kind;
    public final InsetsHolder insets;
    public final View view;

    public ViewInsetsEffect(int kind, InsetsHolder insets, View view) {
        super(1);
        this.kind = kind;
        this.insets = insets;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        view.requestApplyInsets();
        return (DisposeAction) () -> { };
    }
}
