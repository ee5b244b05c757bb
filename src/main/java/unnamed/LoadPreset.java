package unnamed;

/** A preset a settings row offers (ScreenSectionContent kind 1): a model provider (ConfigHolder2), by its name. */
public interface LoadPreset {
    String presetName();
}
