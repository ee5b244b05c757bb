package unnamed;

/** What the main screen has selected, as MainViewModel.setSelection keeps it in its selection state. */
public abstract class SelectionValue {
}
