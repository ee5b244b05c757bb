/*
 * Two-argument composable callback with two variants, chosen by $r8$classId. Variant 0 renders f$0
 * through StatusUi.TextScramble with the flag f$1. Variant 1 draws f$0 either as headline-styled
 * text or as markdown, depending on f$1. Both variants return Unit.
 */
package unnamed;

import kotlin.Unit;

public final /* synthetic */ class EmphasizedLabelLambda implements zs0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ boolean f$1;

    /**
     * Selects variant 1, the headline-or-markdown rendering.
     */
    public /* synthetic */ EmphasizedLabelLambda(boolean z, String str) {
        this.$r8$classId = 1;
        this.f$1 = z;
        this.f$0 = str;
    }

    /**
     * Selects variant 0; the int argument is not stored.
     */
    public /* synthetic */ EmphasizedLabelLambda(int i, String str, boolean z) {
        this.$r8$classId = 0;
        this.f$0 = str;
        this.f$1 = z;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Unit unitSingleton = Unit.INSTANCE;
        boolean active = this.f$1;
        switch (classId) {
            case 0:
                Composer obj3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 passes q11.d0(1) instead of anything derived from the incoming
                // Integer.
                int changed = q11.d0(1);
                StatusUi.TextScramble(this.f$0, active, obj3, changed);
                return unitSingleton;
            default:
                Composer comp = (Composer) obj;
                int i0 = ((Integer) obj2).intValue();
                // Content is emitted only when shouldExecute accepts the low bits of i0. Otherwise comp.U()
                // runs.
                if (comp.shouldExecute(i0 & 1, (i0 & 3) != 2)) {
                    String content = this.f$0;
                    // True renders the content as headlineLarge styled text and false renders it
                    // as markdown, both in surfaceWhite; each branch passes its own constant to
                    // comp.Z, and comp.p(false) follows either one.
                    if (active) {
                        comp.Z(-397983637);
                        TextComposables.styledText(content, null, AppTypography.headlineLarge, AppColors.surfaceWhite, 0, 0, comp, 0, 50);
                    } else {
                        comp.Z(-397981989);
                        ChatComposables.renderMarkdown(content, null, AppColors.surfaceWhite, false, comp, 0, 10);
                    }
                    comp.p(false);
                } else {
                    comp.U();
                }
                return unitSingleton;
        }
    }
}
