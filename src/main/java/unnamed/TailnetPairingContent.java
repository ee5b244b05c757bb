/*
 * Composable body of a pairing-failure panel that lays out a column and picks notices and buttons
 * from the failure's problem and the pair link. Three flags drive it. tailscaleProblem is set for
 * one of three connection problems. tsnetReady adds a link with tailnet config and tsnet enabled.
 * urlMismatch means the link's tailnet URL differs from the expected one. A mismatch notice or a
 * sign-in row may come first, then an effect for a link without a URL, then retry, open_tailscale
 * and back buttons. Each remembered callback is rebuilt only when the inputs it captures change.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.pelritra.hypernova.R;

public final class TailnetPairingContent implements zs0 {
    public final LinkFailure $failure;
    public final PairLink $link;
    public final String $expectedUrl;
    public final boolean $signInAllowed;
    public final vs0 $onSignIn;
    public final Context $context;
    public final vs0 $onRetry;
    public final Provider2 $onBack;
    /**
     * Passed to CallbackSuspendBlock with onRetry and the link, and read to decide whether that
     * effect runs at all.
     */
    public final MutableState $dismissed$delegate;

    public TailnetPairingContent(LinkFailure failure, PairLink link, String expectedUrl, boolean signInAllowed, vs0 onSignIn, Context context, vs0 onRetry, Provider2 onBack, MutableState dismissed) {
        this.$failure = failure;
        this.$link = link;
        this.$expectedUrl = expectedUrl;
        this.$signInAllowed = signInAllowed;
        this.$onSignIn = onSignIn;
        this.$context = context;
        this.$onRetry = onRetry;
        this.$onBack = onBack;
        this.$dismissed$delegate = dismissed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        // If this check fails, composer.skipToGroupEnd() at the bottom skips the whole body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            p10 measurePolicy = ColumnPolicies.rememberColumnPolicy(new ch(10.0F, new w3(8)), UiConstants.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t52 locals = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // The column node opened here is closed by composer.end(true) just before the return.
            // Every child group must be closed before that.
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only the setters below are applied to it.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);

            // The cast assumes the failure is a FailedResult. Any other LinkFailure throws
            // ClassCastException here.
            ConnectionErrorKind problem = ((FailedResult) $failure).problem;
            // For example, Unreachable counts. CodeExpired or any other kind leaves all three
            // flags false, so at most the retry button (not for CodeExpired) and back remain.
            boolean tailscaleProblem = problem == ConnectionErrorKind.NoTailscale
                    || problem == ConnectionErrorKind.Unreachable
                    || problem == ConnectionErrorKind.Tls;
            PairLink link = $link;
            // All four conditions must hold. Later code relies on tsnetReady to know that link is
            // non-null before it reads link.tailnetUrl.
            boolean tsnetReady = tailscaleProblem && link != null && link.tailnetConfig != null && TsnetManager.isEnabled();
            // The link points at a different tailnet URL than the one expected
            boolean urlMismatch = tsnetReady && link.tailnetUrl != null && !o71.q($expectedUrl, link.tailnetUrl);
            boolean needsSignIn;
            if (tsnetReady && !urlMismatch) {
                // Sign-in is shown when sign-in is allowed and tsnet isn't running for the
                // link's URL. The mismatch notice takes priority over it.
                needsSignIn = $signInAllowed && !TsnetManager.isRunningFor(link.tailnetUrl);
            } else {
                needsSignIn = false;
            }

            Context context = $context;
            f empty = EmptyMarker.EMPTY;
            // The three branches are exclusive. Each opens and closes its own replace group with a
            // distinct key, so the slot table stays aligned when the chosen branch changes between
            // compositions.
            if (urlMismatch) {
                composer.startReplaceGroup(1414965507);
                String url = link.tailnetUrl;
                String label = link.displayName;
                vs0 onSignIn = $onSignIn;
                // Uses | rather than || so both changed calls always run and each consumes its
                // slot on every composition.
                boolean argsChanged = composer.changed(onSignIn) | composer.changed(link);
                Object callback = composer.rememberedValue();
                // The callback is rebuilt when onSignIn or the link changed, or when the slot
                // still holds the empty marker on first composition.
                if (argsChanged || callback == empty) {
                    // PairLinkCallback mode 0 pairs onSignIn with the link; the retry button below
                    // uses mode 1 with onRetry.
                    callback = new PairLinkCallback(onSignIn, link, 0);
                    composer.updateRememberedValue(callback);
                }
                TailnetMismatchNotice.Content(url, label, (Provider2) callback, composer, 0);
                composer.end(false);
            } else if (needsSignIn) {
                composer.startReplaceGroup(1415120476);
                boolean argsChanged = composer.changedInstance(context) | composer.changed(link);
                Object effect = composer.rememberedValue();
                if (argsChanged || effect == empty) {
                    effect = new ContextSuspendBlock(context, link, null, 11);
                    composer.updateRememberedValue(effect);
                }
                uu2.r((zs0) effect, composer, link);
                TailscaleHelpers.StatusRow(link.tailnetState, link.tailnetUrl, null, false, composer, 0, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1415349194);
                composer.end(false);
            }

            vs0 onRetry = $onRetry;
            nz2 dismissed = $dismissed$delegate;
            // Runs only for a ready link that has no tailnet URL, while sign-in is allowed and
            // dismissed reads false.
            if (tsnetReady && link.tailnetUrl == null && $signInAllowed && !(Boolean) dismissed.getValue()) {
                composer.startReplaceGroup(-1616898480);
                boolean argsChanged = composer.changed(onRetry) | composer.changed(link);
                Object effect = composer.rememberedValue();
                if (argsChanged || effect == empty) {
                    effect = new CallbackSuspendBlock(onRetry, link, dismissed, null, 7);
                    composer.updateRememberedValue(effect);
                }
                uu2.r((zs0) effect, composer, unit);
            } else {
                // Even this empty branch opens a group, because the shared end(false) below closes
                // whichever group was started.
                composer.startReplaceGroup(1415808490);
            }
            composer.end(false);

            // Retry appears whenever a link exists, except for CodeExpired. Its style is Outline
            // while the sign-in row shows and Primary otherwise.
            if (link != null && problem != ConnectionErrorKind.CodeExpired) {
                composer.startReplaceGroup(1415896499);
                String label = StringResources.getString(R.string.try_again, composer);
                boolean argsChanged = composer.changed(onRetry) | composer.changed(link);
                Object onClick = composer.rememberedValue();
                if (argsChanged || onClick == empty) {
                    onClick = new PairLinkCallback(onRetry, link, 1);
                    composer.updateRememberedValue(onClick);
                }
                TextBlock.ActionButton(label, (Provider2) onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), needsSignIn ? ButtonStyle.Outline : ButtonStyle.Primary, 48.0F, null, false, composer, 24960, 96);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1416103114);
                composer.end(false);
            }

            // Appears only for a tailnet problem with no mismatch notice and no sign-in row, and
            // only when tsnet is not ready or sign-in is not allowed. For example, NoTailscale
            // with tsnet disabled makes tsnetReady false and shows this button.
            if (tailscaleProblem && !needsSignIn && !urlMismatch && (!tsnetReady || !$signInAllowed)) {
                composer.startReplaceGroup(1416303591);
                String label = StringResources.getString(R.string.open_tailscale, composer);
                boolean contextChanged = composer.changedInstance(context);
                Object onClick = composer.rememberedValue();
                if (contextChanged || onClick == empty) {
                    onClick = new ContextClickHandler(context, 7);
                    composer.updateRememberedValue(onClick);
                }
                TextBlock.ActionButton(label, (Provider2) onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), ButtonStyle.Outline, 48.0F, null, false, composer, 28032, 96);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1416490986);
                composer.end(false);
            }

            String backLabel = StringResources.getString(R.string.pair_back, composer);
            Modifier backModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Back is always shown, last in the column, and passes onBack as given, without
            // remembering.
            TextBlock.ActionButton(backLabel, $onBack, backModifier, ButtonStyle.Ghost, 48.0F, null, false, composer, 28032, 96);
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
