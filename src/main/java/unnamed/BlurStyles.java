package unnamed;

/** The haze child's styles: DEFAULT gets a layer of its own and BlurDefaults.DEFAULT (ComposeLambda3 kind 0). */
public enum BlurStyles implements BlurType {
    DEFAULT
}
