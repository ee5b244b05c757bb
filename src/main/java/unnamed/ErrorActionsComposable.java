/*
 * Composes the row of action chips shown under a provider error. When showPlay is set it shows one
 * primary chip and returns. Otherwise it picks chips from providerStatus.state ("bad_key",
 * "limited"/"down", "no_credit") and then adds one more chip when providerInfo is present. Each
 * chip's click action is built lazily and kept with rememberedValue/updateRememberedValue, and it
 * is rebuilt only when its key values change. Every branch opens and closes its own replaceable
 * group, empty ones included, so the group structure stays the same on every pass whichever chips
 * appear.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

import com.pelritra.hypernova.R;

/**
 * Action buttons shown under a provider error: resume, fix key, add credits,
 * try again, and continuing with another provider.
 */
public final class ErrorActionsComposable implements ComposableLambda {

    public final boolean showPlay;
    public final CoroutineScope scope;
    public final Mapper2 onAction;
    public final Mapper2 onDismiss;
    public final ServiceRepository repository;
    public final Session session;
    public final ProviderStatus providerStatus;
    public final ConfigHolder2 provider;
    public final Context context;
    public final ThemeTokens theme;
    public final ResumeState2 resumeState;
    public final ConfigHolder2 providerInfo;
    public final boolean usePrimary;
    public final MutableState state;

    public ErrorActionsComposable(
            boolean showPlay,
            CoroutineScope scope,
            Mapper2 onAction,
            Mapper2 onDismiss,
            ServiceRepository repository,
            Session session,
            ProviderStatus providerStatus,
            ConfigHolder2 provider,
            Context context,
            ThemeTokens theme,
            ResumeState2 resumeState,
            ConfigHolder2 providerInfo,
            boolean usePrimary,
            MutableState state) {
        this.showPlay = showPlay;
        this.scope = scope;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.repository = repository;
        this.session = session;
        this.providerStatus = providerStatus;
        this.provider = provider;
        this.context = context;
        this.theme = theme;
        this.resumeState = resumeState;
        this.providerInfo = providerInfo;
        this.usePrimary = usePrimary;
        this.state = state;
    }

    @Override
    public final Object invoke(Object col, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int changedInt = (Integer) changed;
        // As elsewhere, changed bits where 0x11 masks to 16 make the second argument false. When
        // shouldExecute says no, the whole body is skipped.
        if (!c.shouldExecute(changedInt & 1, (changedInt & 0x11) != 16)) {
            c.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }

        ButtonStyle primaryStyle = ButtonStyle.Primary;

        // Resume: only the "Continue" button is shown.
        if (showPlay) {
            c.startReplaceableGroup(1948194326);
            String label0 = StringResources.stringResource(R.string.resume_continue, c);
            // Five keys decide whether the cached ProviderAction is rebuilt. state is captured
            // when the action is built but is not a key, so a new MutableState instance alone does
            // not rebuild the action.
            boolean h0 = c.changedInstance(scope) | c.changed(onAction) | c.changed(onDismiss) | c.changedInstance(repository) | c.changed(session);
            Object cached0 = c.rememberedValue();
            if (h0 || cached0 == EmptyMarker.EMPTY) {
                ProviderAction provider0 = new ProviderAction(
                        repository, session, scope, state, onAction, onDismiss, 1);
                c.updateRememberedValue(provider0);
                cached0 = provider0;
            }
            LinkComposablesKt.chip(
                    label0,
                    (Provider2) cached0,
                    null,
                    primaryStyle,
                    40.0f,
                    IconType.Play,
                    false,
                    c,
                    224256, 68);
            c.end(false);
            // Returning here skips both the status switch and the providerInfo chip.
            return UnitSingleton.INSTANCE;
        }
        // An empty group with its own key stands for the non-resume path, so both values of
        // showPlay leave a group at this position.
        c.startReplaceableGroup(1948411512);
        c.end(false);

        // A null providerStatus, or one whose state is null, takes the else branch below and gets
        // only an empty group.
        String status = providerStatus != null ? providerStatus.state : null;
        ButtonStyle outlineSmall = ButtonStyle.Outline;
        if (status != null) {
            switch (status) {
                case "bad_key" -> {
                    c.startReplaceableGroup(2002535348);
                    String l1 = StringResources.stringResource(R.string.provider_fix_key, c);
                    // This chip passes theme.shapeTokens where the other chips pass a remembered
                    // action, and it has no icon.
                    LinkComposablesKt.chip(l1, theme.shapeTokens, null, outlineSmall, 40.0f, (IconType) null, false, c, 27648, 100);
                    c.end(false);
                }
                case "limited", "down" -> {
                    c.startReplaceableGroup(2002541043);
                    // Try again appears only when resumeState is null or its why is "no_reset".
                    // Any other why value leaves the empty group under key 1949454104.
                    if (resumeState == null || Equality.equal(resumeState.why, "no_reset")) {
                        c.startReplaceableGroup(1949266709);
                        String l2 = StringResources.stringResource(R.string.try_again, c);
                        boolean h2 = c.changedInstance(scope) | c.changed(onAction) | c.changed(onDismiss) | c.changedInstance(repository) | c.changed(session);
                        Object cached2 = c.rememberedValue();
                        if (h2 || cached2 == EmptyMarker.EMPTY) {
                            ProviderAction p2 = new ProviderAction(
                                    repository, session, scope, state, onAction, onDismiss, 0);
                            c.updateRememberedValue(p2);
                            cached2 = p2;
                        }
                        LinkComposablesKt.chip(l2, (Provider2) cached2, null, outlineSmall, 40.0f, IconType.Reload, false, c, 224256, 68);
                        c.end(false);
                    } else {
                        c.startReplaceableGroup(1949454104);
                        c.end(false);
                    }
                    c.end(false);
                }
                case "no_credit" -> {
                    c.startReplaceableGroup(1948510743);
                    // OpenRouter-only "Add credits" chip when the provider
                    // is actually OpenRouter; otherwise an empty group.
                    if (Equality.equal(provider != null ? provider.kind : null, "openrouter")) {
                        // Both branches open a group that the single end(false) after the if
                        // closes. That group is key 2002519464 when the chip is shown, or the
                        // empty key 1948713080 when it is not.
                        c.startReplaceableGroup(2002519464);
                        String addCredits = StringResources.stringResource(R.string.provider_add_credits, c);
                        // The link action depends only on context, so it is rebuilt only when a
                        // different context instance arrives.
                        boolean h3 = c.changedInstance(context);
                        Object cached3 = c.rememberedValue();
                        if (h3 || cached3 == EmptyMarker.EMPTY) {
                            cached3 = new SettingsLinkAction(context, 0);
                            c.updateRememberedValue(cached3);
                        }
                        LinkComposablesKt.chip(addCredits,
                                (Provider2) cached3,
                                null,
                                outlineSmall,
                                40.0f,
                                IconType.Globe,
                                false, c, 224256, 68);
                    } else {
                        c.startReplaceableGroup(1948713080);
                    }
                    c.end(false);

                    // This chip is shown for "no_credit" whatever the provider is. Only "Add
                    // credits" above depends on the provider kind.
                    String tryAgain = StringResources.stringResource(R.string.try_again, c);
                    boolean h4 = c.changedInstance(scope) | c.changed(onAction) | c.changed(onDismiss) | c.changedInstance(repository) | c.changed(session);
                    Object cached4 = c.rememberedValue();
                    if (h4 || cached4 == EmptyMarker.EMPTY) {
                        ProviderAction p4 = new ProviderAction(
                                repository, session, scope, state, onAction, onDismiss, 2);
                        c.updateRememberedValue(p4);
                        cached4 = p4;
                    }
                    // The end(false) after this chip closes the group opened with key 1948510743
                    // at the top of this case.
                    LinkComposablesKt.chip(tryAgain, (Provider2) cached4, null, ButtonStyle.Ghost, 40.0f, (IconType) null, false, c, 27648, 100);
                    c.end(false);
                }
                default -> {
                    // Unknown states and a null status both use key 1949471960, so they leave the
                    // same empty group.
                    c.startReplaceableGroup(1949471960);
                    c.end(false);
                }
            }
        } else {
            c.startReplaceableGroup(1949471960);
            c.end(false);
        }

        // Button for continuing with another provider.
        if (providerInfo != null) {
            c.startReplaceableGroup(2002550145);
            String subTitle = StatusUi.continueSubscriptionLabel(providerInfo, c);
            // providerInfo joins the five usual keys because ProviderConfigAction captures it, so
            // switching to another provider rebuilds the action.
            boolean h5 = c.changedInstance(scope) | c.changed(onAction) | c.changed(onDismiss) | c.changedInstance(repository) | c.changed(session) | c.changed(providerInfo);
            Object cached5 = c.rememberedValue();
            if (h5 || cached5 == EmptyMarker.EMPTY) {
                ProviderConfigAction p5 = new ProviderConfigAction(
                        repository, session, providerInfo, scope, state, onAction, onDismiss, 0);
                c.updateRememberedValue(p5);
                cached5 = p5;
            }
            // usePrimary switches this chip between the Primary and Outline styles.
            LinkComposablesKt.chip(subTitle, (Provider2) cached5, null, usePrimary ? primaryStyle : outlineSmall, 40.0f, (IconType) null, false, c, 24576, 100);
            c.end(false);
        } else {
            c.startReplaceableGroup(1949657464);
            c.end(false);
        }

        return UnitSingleton.INSTANCE;
    }
}
