package unnamed;

/** The element type of ColorUtils.emptyDescriptors, an empty array that nothing reads. */
public interface Descriptor {
}
