package unnamed;

/** A haze child's style, as ComposeLambda3's blur child is built with it (BlurStyles.DEFAULT the default one). */
public interface BlurType {
}
