package unnamed;

/**
 * The home's sky (PairingScreen hands it on to its bars and the sky panel; UsageStatusComposable counts its stars):
 * its model's stars (model.items), what the sky panel draws with (the view model's SkyRenderers) and the link whose
 * plan usage and Codex state it shows.
 */
public class MotionSpec {
    public final SkyModel model;
    public final SkyRenderers renderers;
    public final ServiceRepository repository;

    public MotionSpec(SkyRenderers renderers, ServiceRepository repository) {
        this.renderers = renderers;
        this.repository = repository;
        this.model = new SkyModel(repository);
    }
}
