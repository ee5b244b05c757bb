package unnamed;

/** An owner of view models (ComponentActivity): its store and the extras it hands its factory. */
public interface Store {
    ModelStore store();

    CreationExtras getCreationExtras();
}
