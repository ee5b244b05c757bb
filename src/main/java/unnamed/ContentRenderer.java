/*
 * Supplies the body of a composable content slot: given an animation holder, the composer and a
 * change mask, it either skips the group or renders content through ColorUtils.applyContent. The
 * click handler passed down is a StepRunner remembered in the composition. It is rebuilt only when
 * the scope, the auth service, onClick or the context changes, so recompositions otherwise reuse
 * one instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

public final class ContentRenderer implements Mapper3 {
    public final AutomationsState config;
    public final CoroutineScope scope;
    public final LocalizedContext layout;
    public final Mapper2 onClick;
    public final SummaryContext density;
    public final AuthService style;
    public final long duration;
    public final Context context;
    public final boolean enabled;

    public ContentRenderer(final AutomationsState config, final LocalizedContext layout, final SummaryContext density, final long duration, final boolean enabled, final CoroutineScope scope, final AuthService style, final Mapper2 onClick, final Context context) {
        this.config = config;
        this.layout = layout;
        this.density = density;
        this.duration = duration;
        this.enabled = enabled;
        this.scope = scope;
        this.style = style;
        this.onClick = onClick;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final AnimationHolder animationHolder = (AnimationHolder)o;
        final Composer composer = (Composer)o2;
        final int intValue = (Integer)o3;
        // The mask's low bits decide through shouldExecute whether the body runs; otherwise the
        // group is skipped with skipToGroupEnd.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            final boolean b = !this.enabled;
            final CoroutineScope scope = this.scope;
            final boolean changed = composer.changed(scope);
            final AuthService style = this.style;
            // The checks are joined with | rather than ||, so every changed call runs on each pass
            // whatever the earlier ones returned.
            final boolean b2 = changed | composer.changed(style);
            final Mapper2 onClick = this.onClick;
            final boolean b3 = b2 | composer.changedInstance(onClick);
            final Context context = this.context;
            final boolean changed2 = composer.changed(context);
            final Object rememberedValue = composer.rememberedValue();
            Object rememberedValue2;
            // A StepRunner is also made on the first pass, when nothing has been remembered yet
            // and the slot holds EmptyMarker.EMPTY.
            if (b3 || changed2 || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue2 = new StepRunner(scope, style, onClick, context, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            else {
                rememberedValue2 = rememberedValue;
            }
            final Mapper2 mapper2 = (Mapper2)rememberedValue2;
            // The content receives !enabled, the inverse of this renderer's flag.
            ColorUtils.applyContent(this.config, this.layout, this.density, this.duration, b, mapper2, composer, 512);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The content at an index, shown by a flag, with a click (FlagContentRestarter variant 1 runs it again); its body is
     * in no file of the first commit and nothing builds that restarter, so it emits nothing (13:20 decision).
     */
    public static void renderIndexed(int index, int changed, Callback0 onClick, ComposeScope composer, boolean flag) {
    }
}
