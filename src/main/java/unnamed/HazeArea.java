package unnamed;

/** An area that draws the haze of a source (HazeAreaState.areas holds them): its layout node, whose host view has a window. */
public final class HazeArea {
    public final ComposeConstants source;

    public HazeArea(ComposeConstants source) {
        this.source = source;
    }
}
