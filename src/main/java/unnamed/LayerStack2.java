package unnamed;

/** An entry of a list that DateRowRenderer's default kind shows, one row each (CodexParser.showItem): its label. */
public interface LayerStack2 {
    String label();
}
