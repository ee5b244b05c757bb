package unnamed;

/**
 * The home's sky (PairingScreen hands it on to its bars and the sky panel; UsageStatusComposable counts its stars):
 * its model's stars (model.items).
 */
public class MotionSpec {
    public final SkyModel model = new SkyModel();
}
