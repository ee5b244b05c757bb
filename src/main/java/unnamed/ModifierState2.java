package unnamed;

/** The spec a transition's animated value runs along, as the carried Crossfade's content hands it on (TweenSpec is one). */
public interface ModifierState2 {
}
