package unnamed;

public abstract class ColorPalette {
    public static final long accentAmber;
    public static final long accentBlue;
    public static final long accentGreen;
    public static final long accentIndigo;
    public static final long accentIndigoLight;
    public static final long accentOrange;
    public static final long accentOrangeDark;
    public static final long accentPink;
    public static final long accentPurple;
    public static final long accentPurpleLight;
    public static final long accentRed;
    public static final long accentRedDark;
    public static final long accentSlate;
    public static final long accentTeal;
    public static final long surfaceBlueGray;
    public static final long surfaceGray;
    public static final long surfaceLight;
    public static final long surfaceWhite;
    public final static int NONE = 0;

    static {
        // Each colour is ARGB in the high 32 bits (an sRGB Color). The inputs are long literals
        // because they exceed Integer.MAX_VALUE. Some pairs get
        // identical inputs: accentRed and accentRedDark, accentOrange and accentOrangeDark,
        // accentPurple and accentPurpleLight, accentIndigo and accentIndigoLight. Editing one
        // leaves its partner unchanged.
        accentBlue = 4279505166L << 32;
        accentTeal = 4279176458L << 32;
        accentGreen = 4279965716L << 32;
        accentOrange = 4280426267L << 32;
        accentRed = 4281083939L << 32;
        accentRedDark = 4281083939L << 32;
        accentOrangeDark = 4280426267L << 32;
        accentPurple = 4282728506L << 32;
        surfaceWhite = 4294308587L << 32;
        surfaceGray = 4290097318L << 32;
        surfaceBlueGray = 4286215272L << 32;
        accentPurpleLight = 4282728506L << 32;
        accentIndigo = 4286578592L << 32;
        accentPink = 4290183113L << 32;
        accentSlate = 4283075678L << 32;
        surfaceLight = 4293440321L << 32;
        accentAmber = 4294932600L << 32;
        accentIndigoLight = 4286578592L << 32;
    }

    // The screens read the palette under the names of what a colour is for: text (light), muted and
    // hint text (greys), accent and live (green), warning (amber), error (red), lines (dark greys),
    // backgrounds (near black). The int names are the class's stability marker, like NONE.
    public static final long text = surfaceWhite, textPrimary = surfaceWhite, primaryText = surfaceWhite, primary = surfaceWhite, foreground = surfaceWhite, ink = surfaceWhite, white = surfaceWhite, itemText = surfaceWhite, titleColor = surfaceWhite, i = surfaceWhite, selected = surfaceWhite;
    public static final long muted = surfaceGray, textMuted = surfaceGray, secondary = surfaceGray, secondaryText = surfaceGray, textSecondary = surfaceGray, SECONDARY = surfaceGray, subtitleColor = surfaceGray, secondaryTextColor = surfaceGray, captionColor = surfaceGray, neutral = surfaceGray, label = surfaceGray, j = surfaceGray, m = surfaceGray, l = surfaceGray, VALUE = surfaceGray, normal = surfaceGray;
    public static final long hint = surfaceBlueGray, HINT = surfaceBlueGray, tertiaryText = surfaceBlueGray, subdued = surfaceBlueGray, subtle = surfaceBlueGray, idle = surfaceBlueGray, statusIdle = surfaceBlueGray, unselected = surfaceBlueGray, mutedColor = surfaceBlueGray, mutedTextColor = surfaceBlueGray, ICON_TINT = surfaceBlueGray, k = surfaceBlueGray, chrome = surfaceBlueGray;
    public static final long accent = accentIndigo, ACCENT = accentIndigo, accentColor = accentIndigo, accentActive = accentIndigo, positive = accentIndigo, success = accentIndigo, statusLive = accentIndigo, highlight = accentIndigo, busy = accentIndigo, ringColor = accentIndigo, accentArc = accentIndigo, STATUS = accentIndigo;
    public static final long ice = accentPink, fillLight = accentPink;
    public static final long warning = surfaceLight, amber = surfaceLight, caution = surfaceLight, attention = surfaceLight, alert = surfaceLight, statusAlert = surfaceLight, accentBlaze = surfaceLight, star = surfaceLight, q = surfaceLight;
    public static final long danger = accentAmber, error = accentAmber, ERROR = accentAmber, errorColor = accentAmber, statusError = accentAmber, red = accentAmber, negative = accentAmber, critical = accentAmber, p = accentAmber;
    public static final long line = accentRedDark, divider = accentRedDark, DIVIDER = accentRedDark, dividerSubtle = accentRedDark, hairline = accentRedDark, border = accentRedDark, OUTLINE = accentRedDark, surfaceDarkDivider = accentRedDark, track = accentRedDark;
    public static final long dividerStrong = accentPurple, handle = accentPurple;
    public static final long background = accentBlue, surfaceDim = accentBlue, d = accentBlue, onAccent = accentBlue;
    public static final long surfaceColor = accentGreen, surfaceMuted = accentGreen, surfaceSlate = accentGreen;
    public static final long surfaceAccent = accentOrange;
    /** AttachmentUi's short names: e the attach button's circle while open, o a file's icon tint while not selected. */
    public static final long e = surfaceAccent, o = muted;
    public static final long black = 4278190080L << 32;
    public static final int version = NONE, count = NONE, marker = NONE;

    public static long getSurfaceLight() {
        return surfaceLight;
    }

    public static long getSurfaceWhite() {
        return surfaceWhite;
    }

    public static long getSurfaceBlueGray() {
        return surfaceBlueGray;
    }

    public static long getSurfaceGray() {
        return surfaceGray;
    }

    public static long getAccentPurple() {
        return accentPurple;
    }
}
