package unnamed;

import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;

import java.util.Locale;

/**
 * A list section's title with its entry count at the end of the row (ComposeLambda kind 12: the new-session project
 * list's recent, Nebula, worktree and folder sections), in the look of the app's section header
 * (AppHelpers.SectionHeader: capitals in the muted colour). verbatim marks a raw label (a folder or host name, as kind
 * 12's comment says), which keeps its own case. Bits of defaults: 8 the muted colour, 16 the empty modifier.
 */
public final class SectionHeader implements ComposableLambda {
    /** As an item of the share list (DispatchLambda2 12): the heading of its recent sessions (kind 0) or projects (1). */
    public final ShareActivity activity;
    public final int kind;

    public SectionHeader(ShareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String title = activity.getString(kind == 0 ? R.string.share_recent : R.string.share_projects);
        header(title, false, "", 0L, null, (Composer) composer, 0, 24);
        return UnitSingleton.INSTANCE;
    }

    public static void header(String title, boolean verbatim, String count, long color, Modifier modifier, Composer composer,
            int changed, int defaults) {
        long resolvedColor = (defaults & 8) != 0 ? ColorPalette.k : color;
        Modifier resolvedModifier = (defaults & 16) != 0 ? ModifierCompanion.INSTANCE : modifier;
        composer.startReplaceGroup(-1297035742);
        RowMeasurePolicy policy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, LayoutConstants.centerVertically, composer, 0);
        Modifier materialized = ModifierMaterializer.materialize(composer,
                Padding.padding(SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F), 0.0F, 14.0F, 0.0F, 8.0F, 5));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        TextComposables.text(verbatim ? title : title.toUpperCase(Locale.ROOT), Weights.weight(1.0F), Typography.f, resolvedColor, 1, 0,
                composer, 0, 0);
        TextComposables.text(count, null, Typography.f, resolvedColor, 1, 0, composer, 0, 0);
        composer.endNode();
        composer.end(false);
    }
}
