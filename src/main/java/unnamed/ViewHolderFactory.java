/*
 * Singleton function reference to the ContextScope(View) constructor. map casts its argument to
 * View, so any other type throws ClassCastException, and it returns a new ContextScope on each
 * call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;

public final class ViewHolderFactory extends FunctionReferenceImpl implements Mapper2 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1, ContextScope.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object map(Object p0) {
        return new ContextScope((View) p0);
    }

    public ViewHolderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
