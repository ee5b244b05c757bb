package unnamed;

/**
 * A dialog's window as its owner's side effect updates it (ActionRunner3 mode 0, z7 kind 0): the latest dismiss
 * callback, properties and layout direction. DialogWrapper is it.
 */
public interface RenderHost {
    void update(Provider2 onDismiss, RenderSettings properties, MeasureScope layoutDirection);
}
