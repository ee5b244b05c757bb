package unnamed;

/** The sky panel's tilt (SkyStatusUi remembers one; RotationSensorListener fills it): a TiltState under the panel's name. */
public final class MotionState extends TiltState {
}
