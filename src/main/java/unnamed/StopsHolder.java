package unnamed;

import java.util.List;

/**
 * The sky panel's preset labels (SkyRenderers keeps one for MainViewModel). Its labels and items (the font
 * families) are set by the sky panel (SkyStatusUi.SkyPanel); nothing reads them.
 */
public final class StopsHolder {
    public PresetLabels labels;
    public List items;
}
