package unnamed;

/** The tint a haze child lays over its blur, as ComposeLambda3's blur child is built with it. */
public interface BlurTint {
}
