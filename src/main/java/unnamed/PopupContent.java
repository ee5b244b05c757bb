package unnamed;

/** A popup's properties as its owner hands them to the popup's window (PopupHost.open); nothing sets any yet. */
public interface PopupContent {
}
