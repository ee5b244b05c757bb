package unnamed;

/**
 * Modifier element that carries three optional specs, for fade-in, placement and fade-out, into a
 * BuilderState node. g creates a node holding the current specs, and h writes them onto an
 * existing node, so both must set the same three fields. equals and hashCode compare all three
 * specs and accept nulls.
 */
public class LazyAnimateItemElement extends ms1 {
    public final ValueWrapper fadeInSpec;
    public final ValueWrapper placementSpec;
    public final ValueWrapper fadeOutSpec;

    public LazyAnimateItemElement(ValueWrapper fadeInSpec, ValueWrapper placementSpec, ValueWrapper fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyAnimateItemElement)) {
            return false;
        }
        LazyAnimateItemElement element = (LazyAnimateItemElement) other;
        if (!o71.nullSafeEquals(fadeInSpec, element.fadeInSpec)) {
            return false;
        }
        if (!o71.nullSafeEquals(placementSpec, element.placementSpec)) {
            return false;
        }
        if (!o71.nullSafeEquals(fadeOutSpec, element.fadeOutSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final gs1 g() {
        BuilderState builderState = new BuilderState();
        builderState.fadeInSpec = this.fadeInSpec;
        builderState.placementSpec = this.placementSpec;
        builderState.fadeOutSpec = this.fadeOutSpec;
        return builderState;
    }

    @Override
    public final void h(gs1 host) {
        BuilderState node = (BuilderState) host;
        node.fadeInSpec = this.fadeInSpec;
        node.placementSpec = this.placementSpec;
        node.fadeOutSpec = this.fadeOutSpec;
    }

    @Override
    public final int hashCode() {
        ValueWrapper fadeIn = this.fadeInSpec;
        // Combined as ((fadeIn * 31) + placement) * 31 + fadeOut with a null spec counted as 0, so
        // three null specs hash to 0.
        int result = (fadeIn == null ? 0 : fadeIn.hashCode()) * 31;
        ValueWrapper placement = this.placementSpec;
        result = (result + (placement == null ? 0 : placement.hashCode())) * 31;
        ValueWrapper fadeOut = this.fadeOutSpec;
        return result + (fadeOut != null ? fadeOut.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + fadeInSpec + ", placementSpec=" + placementSpec + ", fadeOutSpec=" + fadeOutSpec + ")";
    }
}
