package unnamed;

/** A draw scope as a ContentDrawer gets it: proceed() draws the content under the node (DrawScope is one). */
public interface DrawHandle {
    void proceed();
}
