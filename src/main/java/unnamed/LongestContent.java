package unnamed;

import com.pelritra.hypernova.R;

/**
 * The longest session's record content (kind 2): the project it ran in, then the session when it has a name of its own
 * (its title quoted, stats_in_project), as the record's description reads them.
 */
public final class LongestContent implements ContentLambda9 {
    public final String project;
    public final String session;
    public final int kind;

    public LongestContent(String project, String session, int kind, byte marker) {
        this.project = project;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        if (project != null) {
            composer.startReplaceGroup(-1468303177);
            TextComposables.text(project, null, Typography.bodySmall, ColorPalette.muted, 1, 2, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1468230290);
        }
        composer.end(false);
        if (session != null) {
            composer.startReplaceGroup(-1468160535);
            TextComposables.text(StringResources.format(R.string.stats_in_project, new Object[]{session}, composer), null, Typography.bodySmall,
                    ColorPalette.muted, 1, 2, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1468049402);
        }
        composer.end(false);
        return UnitSingleton.INSTANCE;
    }
}
