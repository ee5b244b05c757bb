package unnamed;

/** The app's text styles (Typography) under the holder name DeviceInfoScreen and other screens read them by. */
public abstract class Typography2 extends Typography {
}
