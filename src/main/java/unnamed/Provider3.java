package unnamed;

/** The view configuration as a selection handle reads it (Provider.localConfig; DragConfig is one). */
public interface Provider3 extends ViewConfig {
}
