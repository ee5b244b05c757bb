package unnamed;

import com.pelritra.hypernova.R;

/**
 * One class serves two composable bodies. The constructor used sets variant: 1 for the result and
 * problem view, 0 for the commit step. invoke casts the Object fields back to the types of that
 * variant.
 */
public final class ResultsSection implements FiveArgFunction {

    public final int variant;
    public final float width;
    public final Object query;
    public final Object shape;
    public final MutableState state;
    public final ServiceRepository viewModel;
    public final Object onClick;
    public final Object onDismiss;
    public final String title;
    public final MutableState actions;
    public final MutableState icon;

    /**
     * Variant 0 constructor. Its field types differ from variant 1, so a field must only be read
     * under its own variant.
     */
    public ResultsSection(float width, WorkChangesSummary query, Mapper2 shape, MutableState state, ServiceRepository viewModel, Session onClick, Provider2 onDismiss, String title, MutableState actions,RevisionCounter icon) {
        this.variant = 0;
        this.width = width;
        this.query = query;
        this.shape = shape;
        this.state = state;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.title = title;
        this.actions = actions;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int activeVariant = this.variant;
        Object emptySlot = EmptyMarker.EMPTY;
        MutableState actionsRef = this.icon;
        Object callback = this.onDismiss;
        Object onSelect = this.onClick;
        Object providerRef = this.shape;
        Object contextRef = this.query;
        switch (activeVariant) {
            case 0: {
                WorkChangesSummary provider = (WorkChangesSummary) contextRef;
                Mapper2 preview = (Mapper2) providerRef;
                Session dispatcher = (Session) onSelect;
                Provider2 commitCallback = (Provider2) callback;
                RevisionCounter loader = (RevisionCounter) actionsRef;
                ActionFactory $this$CommitChangesStep = (ActionFactory) p0;
                PaintState $actions = (PaintState) p1;
                Modifier $modifier = (Modifier) p2;
                Composer $composer = (Composer) p3;
                int $changed = (Integer) p4;
                $this$CommitChangesStep.getClass();
                $modifier.getClass();
                int dirty = $changed;
                // Each argument has a pair of bits in $changed. When the pair is 0 the composer
                // compares the argument: 4/2, 32/16 and 256/128 mean changed/unchanged for the
                // three arguments.
                if (($changed & 6) == 0) {
                    dirty |= ($composer.changed($this$CommitChangesStep) ? 4 : 2);
                }
                if (($changed & 0x30) == 0) {
                    dirty |= ($composer.changed($actions.topInset) ? 32 : 16);
                }
                if (($changed & 0x180) == 0) {
                    dirty |= ($composer.changed($modifier) ? 256 : 128);
                }
                // 1170 is 2 + 16 + 128 + 1024, meaning every checked argument is unchanged. The
                // mask 1171 also includes bit 0, which forces the body to run anyway.
                if (!$composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    $composer.skipToGroupEnd();
                    return UnitSingleton.INSTANCE;
                }
                Modifier contentModifier = $modifier;
                contentModifier = Padding.fillSize.then(contentModifier);
                float actionsHeight = $actions.topInset;
                // The second inset is topInset + 8 and the fourth is width + 150. With an inset of
                // 24 and a width of 40 these are 32 and 190.
                float bottomPadding = actionsHeight + 8.0f;
                float endPadding = this.width + 150.0f;
                d32 padding = new d32(20.0f, bottomPadding, 20.0f, endPadding);
                SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0f, new w3(8));
                boolean revokeState = $composer.changed(provider);
                revokeState |= $composer.changed(preview);
                MutableState cleanup = this.state;
                revokeState |= $composer.changed(cleanup);
                Object revoke = $composer.rememberedValue();
                // Only the summary, preview and state are keys. A new actions or loader value
                // alone keeps the old lambda.
                if (revokeState || revoke == emptySlot) {
                    revoke = new DispatchLambda2(provider, this.actions, loader, preview, cleanup);
                    $composer.updateRememberedValue(revoke);
                }
                Mapper2 blurred = (Mapper2) revoke;
                gt2.a(contentModifier, null, padding, arrangement, null, null, false, null, blurred, $composer, 0x6000, 0x1ea);
                // The commit prompt is shown only for a non-null Git summary with at least one
                // file. Both branches open a group that the p(false) below closes.
                if (provider != null && provider.isGit && !provider.files.isEmpty()) {
                    $composer.startReplaceGroup(-1802341050);
                    Modifier specs = $this$CommitChangesStep.align(ChatRepository.bottomAlignment);
                    ChangesViewKt.CommitPrompt(this.viewModel, dispatcher, provider, commitCallback, this.title, specs, $composer, 0);
                } else {
                    $composer.startReplaceGroup(-37885263);
                }
                $composer.end(false);
                return UnitSingleton.INSTANCE;
            }
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}
