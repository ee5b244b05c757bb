package unnamed;

/** PaddingValues under the name HypernovaUiUtils' padding defaults build. */
public class PaddingValuesImpl extends PaddingValues {
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
