package unnamed;

/** The type of the composer's empty slot (EmptyMarker.EMPTY) under its short name. */
public interface f {
    /** A radial gradient brush of colour stops (a ud2) under the short name GaugeRenderer makes its sprites by. */
    static ud2 t(k32[] stops, long center, float radius) {
        return new ud2(SpriteFactory.radialGradient(stops, center, radius));
    }

    /** A radial gradient brush of colours spread evenly from the centre out to the radius (SessionOrbit's glow). */
    static ud2 s(java.util.List colors, long center, float radius) {
        return new ud2(SpriteFactory.createLinear(colors, center, radius));
    }
}
