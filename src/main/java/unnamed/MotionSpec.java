package unnamed;

/** The animation spec the home screen's bars and panel move with (PairingScreen hands it on). */
public interface MotionSpec {
}
