package unnamed;

/**
 * ShaderState's members that nothing reads or calls, moved out of that file unchanged (Dec 15, 22:10): the tracker field
 * (a StateSnapshot2, which in the build is the carried snapshot's abstract base and cannot be made with no arguments),
 * the brushes (BrushEntry exists nowhere) and createGradient (SpriteFactory.gradient in this form exists nowhere). They
 * wait here so that the rest of ShaderState can compile.
 */
final class ShaderStatePart2 {
    public final StateSnapshot2 tracker = new StateSnapshot2();
    public final BrushEntry[] brushes = new BrushEntry[4];

    /**
     * Four stops at positions 0, 0.3, 0.6 and 1.0. The first uses baseColor unchanged, and the
     * rest pass it through f10.b with 0.55, 0.2 and 0. Positions must stay ascending from 0 to 1.
     */
    public static Gradient createGradient(float radius, long baseColor) {
        k32[] stops = new k32[4];
        stops[0] = new k32(0.0F, new f10(baseColor));
        stops[1] = new k32(0.3F, new f10(f10.b(0.55F, baseColor)));
        stops[2] = new k32(0.6F, new f10(f10.b(0.2F, baseColor)));
        stops[3] = new k32(1.0F, new f10(f10.b(0.0F, baseColor)));
        return SpriteFactory.gradient(stops, 0L, radius);
    }
}
