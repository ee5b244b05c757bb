/*
 * A one-argument function reference to leadLine$fits. It captures a context and width and maps
 * each string to whether WidgetViews.fitsLabel says the string fits that width.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.Context;

public final class FitsLeadLineFunction extends FunctionReferenceImpl implements Mapper2 {
    public final Context $context;
    public final float $width;

    public FitsLeadLineFunction(Context context, float f) {
        super(1, n71.class, "fits", "leadLine$fits(Landroid/content/Context;FLjava/lang/String;)Z", 0);
        this.$context = context;
        this.$width = f;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        String text = (String) obj;
        // A null string fails here.
        text.getClass();
        return Boolean.valueOf(WidgetViews.fitsLabel(this.$context, this.$width, text));
    }
}
