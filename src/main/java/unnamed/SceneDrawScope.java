package unnamed;

/**
 * A draw scope as the sky's drawing callbacks read it (SkyScene): its packed size, its density and font scale, and dp
 * in pixels. DrawScope is the one the draw-behind modifier hands them.
 */
public interface SceneDrawScope extends Density {
    long size();

    float density();

    default float fontScale() {
        return getFontScale();
    }
}
