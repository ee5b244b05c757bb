package unnamed;

/**
 * The screens' name for the view model (MainViewModel implements it; Kotlin files name it by an import alias):
 * ComposeLambda2 0 hands it to ModelTurnCoroutine as what it is.
 */
public interface Painter2 {
}
