package unnamed;

/** An owner of saved state: h is its registry controller, which writes the state into a Bundle. */
public class zl2 {
    public SavedStateController h;
}
