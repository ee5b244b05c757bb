package unnamed;

/** The model picker's choices: a change sent at once (switchRequest), or one waiting for confirmation (confirmRequest, with FALSE). */
public final class ModelSwitcher {
    public static final k42 switchRequest = StateFactory.mutableStateOf(null);
    public static final k42 confirmRequest = StateFactory.mutableStateOf(null);
}
