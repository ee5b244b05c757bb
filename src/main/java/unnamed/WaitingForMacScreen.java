/*
 * Composes a column from a Link's state. When the link is not connecting, not reconnecting without
 * a problem, and not retrying, the column shows a status text and a retry chip; otherwise it shows
 * a badge with the waiting body text. k records which arguments changed, then either skips or
 * builds the padded column node and fills it. The chip's action is remembered per onRetry instance
 * and calls the repository's reconnect.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

public final class WaitingForMacScreen implements ct0 {
    public final Link state;
    public final Resources resources;
    public final ServiceRepository onRetry;

    public WaitingForMacScreen(Link connectionState, Resources resources, ServiceRepository serviceRepository) {
        this.state = connectionState;
        this.resources = resources;
        this.onRetry = serviceRepository;
    }

    @Override
    public final Object k(Object columnScope, Object obj, Object obj2, Object obj3, Object obj4) {
        lf0 paintState = (lf0) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        Resources resources = this.resources;
        // Change bits are added only when the caller left that parameter's pair unset: 32 or 256
        // if paintState.f or modifier changed, 16 or 128 if not.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(paintState.f) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.changed(modifier) ? 256 : 128;
        }
        // The body is skipped through skipToGroupEnd only when shouldExecute, given bit 0 and
        // whether the masked bits differ from 1168, returns false.
        if (!composer.shouldExecute(intValue & 1, (intValue & 1169) != 1168)) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = mv2.c(ModifierCompanion.INSTANCE, 1.0F).then(modifier);
            // Left and right padding are 20, bottom padding is 0, and top padding is paintState.f
            // plus 8, so an f of 24 gives a top of 32.
            Modifier padded = Padding.padding(modifier2, 20.0F, paintState.f + 8.0F, 20.0F, 0.0F, 8);
            p10 marquee = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t52 locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            // A node is created while inserting and reused otherwise. Either way, its measure
            // policy, locals and modifier are then written to it.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, marquee);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);

            Link connectionState2 = this.state;
            ConnectionState status = connectionState2.state;

            // Reconnecting with a recorded problem shows the retry chip unless a retry is running.
            // Connecting, reconnecting without a problem, or an active retry shows the badge.
            if (status != ConnectionState.Connecting
                    && (status != ConnectionState.Reconnecting || connectionState2.problem != null)
                    && !connectionState2.retrying) {
                // The two branches open groups with distinct keys, so switching between them
                // replaces the content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-787380551);
                TextComposables.text(ComposeConstants2.statusText(resources, connectionState2), null, Typography.d, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                String retryLabel = ComposeHelpers.spacedString(14.0F, R.string.waiting_mac_retry, composer, composer, ModifierCompanion.INSTANCE);
                ServiceRepository onRetryCB = this.onRetry;
                // Builds a new retry callback only when onRetry changed or the stored value is
                // EmptyMarker.EMPTY; otherwise the stored instance is reused across recompositions.
                boolean changed = composer.changedInstance(onRetryCB);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.EMPTY) {
                    remembered = new ActionLambda(onRetryCB, 3);
                    composer.updateRememberedValue(remembered);
                }
                // Taps run the remembered action, which calls reconnect on the repository this
                // screen was built with.
                TextBlock.chip(retryLabel, (Provider2) remembered, null, ButtonStyle.Outline, 44.0F, IconType.Reload, false, composer, 224256, 68);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-787479348);
                StatusViews.LiveBadge(StringResources.getString(R.string.waiting_mac_body, composer), null, composer, 0, 2);
                composer.end(false);
            }
            // Closes the node opened by startReusableNode above.
            composer.end(true);
        }

        return Unit.INSTANCE;
    }

    /**
     * The retry chip's action, under the name this file builds it by (kind 3): connects to the
     * computer again now (the repository's reconnect).
     */
    static final class ActionLambda implements Provider2 {
        final ServiceRepository repository;

        /**
         * The kind argument is accepted but not stored, so this action does the same thing
         * whatever kind it is given.
         */
        ActionLambda(ServiceRepository repository, int kind) {
            this.repository = repository;
        }

        @Override
        public Object invoke() {
            // Passes null to reconnect and returns Unit.
            repository.reconnect(null);
            return Unit.INSTANCE;
        }
    }
}
