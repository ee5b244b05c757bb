/*
 * Fills a settings screen with its sections when mapped over a ContentBuilder. Each section is
 * added under a string key, with content built from the captured repositories, state holders and
 * callbacks. The mac, demo and about sections are always added; the others depend on which
 * repositories are non-null and on values read at the moment map is called. Sections are added in
 * a fixed order that ends with about, and map returns the unit instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

public final class SettingsBuilder implements Mapper2 {
    /**
     * Pairing, the session repository and the view model may each be null, and a null one hides
     * the sections that depend on it.
     */
    public final Pairing $bootstrapRepository;
    public final AgentSessionRepository $providerRepository;
    public final ServiceRepository $viewModel;
    public final MainViewModel $repository;
    public final Resources resources;
    public final Mapper2 closeAction;
    public final Mapper2 backAction;
    public final Provider2 refresher;
    public final MutableState debugEnabled;
    public final CoroutineScope settings;
    public final ThemeTokens navigator;
    public final MutableState aboutVisible;
    public final Context $context;
    public final MutableState context2;

    public SettingsBuilder(
        final Pairing pairing, final AgentSessionRepository $providerRepository, final ServiceRepository $viewModel,
        final MainViewModel $repository, final Resources resources, final Mapper2 closeAction, final Mapper2 backAction,
        final Provider2 refresher,
        final MutableState debugEnabled,
        final CoroutineScope settings, final ThemeTokens navigator, final MutableState aboutVisible, final Context $context,
        final MutableState mutableState
    ) {
        this.$bootstrapRepository = pairing;
        this.$providerRepository = $providerRepository;
        this.$viewModel = $viewModel;
        this.$repository = $repository;
        this.resources = resources;
        this.closeAction = closeAction;
        this.backAction = backAction;
        this.refresher = refresher;
        this.debugEnabled = debugEnabled;
        this.settings = settings;
        this.navigator = navigator;
        this.aboutVisible = aboutVisible;
        this.$context = $context;
        this.context2 = mutableState;
    }

    @Override
    public final Object map(final Object p1) {
        final ContentBuilder sections = (ContentBuilder) p1;
        // The argument must be a ContentBuilder; getClass throws on null before any section is
        // added.
        sections.getClass();
        // Mac permissions
        final MacContent macContent = new MacContent(
            $bootstrapRepository,  $providerRepository,
            $repository, resources, closeAction, backAction, 0
        );
        // Mac is added even when pairing or the session repository is null; those nulls are passed
        // on into MacContent.
        ContentBuilder.addSection(sections, "mac", new ComposableBlock(-1803568614, true, macContent), 2);
        // Tailscale (only when a tailnet is configured and the feature is enabled)
        if ($bootstrapRepository != null && $providerRepository != null && $bootstrapRepository.tailnetName != null) {
            // Tailscale needs pairing, the session repository and a tailnet name, and
            // TsnetManager.isEnabled is asked only after all three checks pass.
            if (TsnetManager.isEnabled()) {
                final ComposeLambda4 tailscaleContent = new ComposeLambda4(17, $bootstrapRepository, $providerRepository);
                ContentBuilder.addSection(sections, "tailscale", new ComposableBlock(-1723281121, true, tailscaleContent), 2);
            }
        }
        // Update (only when one is available)
        final UpdateInfo update = $providerRepository != null ? $providerRepository.getUpdateInfo() : null;
        if (update != null && $bootstrapRepository != null) {
            final ComposeLambda3 updateContent = new ComposeLambda3(
                $providerRepository, update, $bootstrapRepository, 14
            );
            ContentBuilder.addSection(sections, "update", new ComposableBlock(751842440, true, updateContent), 2);
        }

        final ServiceRepository vm = $viewModel;
        // Providers and glasses appear whenever the view model exists; voice and files also need
        // their reported values to be non-null.
        if (vm != null) {
            // Providers
            final ProvidersContent providersContent = new ProvidersContent(vm, $repository, 1);
            ContentBuilder.addSection(sections, "providers", new ComposableBlock(446207911, true, providersContent), 2);
            // Voice (only when a voice option is configured)
            if (vm.getVoiceSettings().option != null) {
                final HomeContentLambda voiceContent = new HomeContentLambda(vm, 5);
                ContentBuilder.addSection(sections, "voice", new ComposableBlock(-1475981524, true, voiceContent), 2);
            }
            final HomeContentLambda glassesContent = new HomeContentLambda(vm, 6);
            ContentBuilder.addSection(sections, "glasses", new ComposableBlock(-1083116848, true, glassesContent), 2);
            // Files (only when the daemon status reports them)
            if (vm.getDaemonStatus().files != null) {
                final HomeContentLambda files = new HomeContentLambda(vm, 7);
                ContentBuilder.addSection(sections, "files", new ComposableBlock(-1471226603, true, files), 2);
            }
        }
        // Background (only with a session repository)
        if ($providerRepository != null) {
            // Background depends on the session repository even though its content receives only
            // $repository and refresher.
            final BackgroundContent backgroundContent = new BackgroundContent($repository, refresher, 1);
            ContentBuilder.addSection(sections, "background", new ComposableBlock(140573382, true, backgroundContent), 2);
        }
        // Demo
        final DemoContent demoContent = new DemoContent($bootstrapRepository, $repository, 1);
        ContentBuilder.addSection(sections, "demo", new ComposableBlock(904972995, true, demoContent), 2);
        // QA section (only when debug mode is enabled)
        final MutableState debugOn = debugEnabled;
        // debugEnabled is read once when the screen is built, so later changes take effect only on
        // the next call; QA also needs the session repository.
        if ($providerRepository != null && ((Boolean) debugOn.getValue()).booleanValue()) {
            final QaContent qaContent = new QaContent(
                settings, $providerRepository, navigator, resources, backAction, aboutVisible, 0
            );
            ContentBuilder.addSection(sections, "qa", new ComposableBlock(-165061147, true, qaContent), 2);
        }
        // About (always last, always visible)
        final AboutScreen aboutContent = new AboutScreen(
            $context, backAction, resources, $providerRepository, debugOn, context2, 0
        );
        // About receives the same debugOn state used for the QA check, along with context2.
        ContentBuilder.addSection(sections, "about", new ComposableBlock(599338466, true, aboutContent), 2);

        // All sections are added as a side effect on the builder; the return value carries
        // nothing.
        return UnitSingleton.INSTANCE;
    }
}
