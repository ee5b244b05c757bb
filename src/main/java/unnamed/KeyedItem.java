package unnamed;

/** A row of the model list (a header, a model, a provider still loading, ...), keyed for the lazy list. */
public interface KeyedItem {
    String getKey();
}
