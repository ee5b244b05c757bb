package unnamed;

/** A modifier drawing its content at alpha (the graphics layer keeps the alpha in its scaleZ field), under the name AgentSectionContent calls. */
public final class EqualityKt {
    private EqualityKt() {
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return Objects2.graphicsLayer(modifier, (Mapper2) layer -> {
            ((LayerProperties) layer).setScaleZ(alpha);
            return UnitSingleton.INSTANCE;
        });
    }
}
