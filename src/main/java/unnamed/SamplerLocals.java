package unnamed;

/** The breathing sampler's local (ContentRenderer3.modifierLocal) under the holder name the voice input reads it from. */
public final class SamplerLocals {
    public static final NullableStateFactory LOCAL_SAMPLER = ContentRenderer3.modifierLocal;

    private SamplerLocals() {
    }
}
