/*
 * Captures six values in a two-argument callback that, when invoked with a Composer, forwards them
 * to CloseUtil.renderText in a reordered sequence and returns Unit. The second argument is cast to
 * Integer but its value is never read.
 */
package unnamed;

import kotlin.Unit;

public final /* synthetic */ class ComposableTextLambda implements zs0 {
    public final /* synthetic */ zs0 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * Argument order differs from field order: function2 lands in f$0 and the first int in f$2,
     * and h later passes them as f$2, f$1, f$3, f$0.
     */
    public /* synthetic */ ComposableTextLambda(int i, String str, String str2, zs0 function2, int i2, int i3) {
        this.f$0 = function2;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = str2;
        this.f$4 = i2;
        this.f$5 = i3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of f$4 is forced on before q11.d0 sees it; for example 4 becomes 5, while
        // 5 stays 5.
        int d0 = q11.d0(this.f$4 | 1);
        CloseUtil.renderText(this.f$2, this.f$1, this.f$3, this.f$0, composer, d0, this.f$5);
        return Unit.INSTANCE;
    }
}
