/*
 * Defines the app's fixed text styles as static constants, each built once from size, weight, font
 * family, feature settings, letter spacing and line height. Role names such as body, title or
 * caption are further fields that hold the very same instances, and small() and
 * getHeadlineMedium() return two of them. displayLarge alone is built in a static block, because
 * its line height is derived from its font size.
 */
package unnamed;

public abstract class Typography {

    /**
     * Static initializers run in text order, so this block runs before the fields declared below
     * it, and it reads none of them.
     */
    public static final TextStyle2 displayLarge;

    static {
        // For 34 sp the line height becomes 34 * 0.98 = 33.32 sp; the mask takes the unit bits
        // from lineHeight, and TextUnit.pack joins the new magnitude to them.
        long lineHeight = TextUnit.sp(34);
        TextUnit.check(lineHeight);
        // Line height is 98% of 34 sp, keeping the unit type bits
        displayLarge = new TextStyle2(0L,
                TextUnit.sp(34),
                new FontWeight(500),
                FontFamilies.manrope,
                "ss01, tnum",
                TextUnit.em(-0.03),
                null,
                0,
                TextUnit.pack(0xff00000000L & lineHeight, TextUnit.value(lineHeight) * 0.98F), 16645913
        );
    }

    /**
     * Unlike displayLarge, the remaining styles give line height as a plain sp value, here 26 sp
     * for 22 sp text.
     */
    public static final TextStyle2 displayMedium = new TextStyle2(0L,
            TextUnit.sp(22),
            new FontWeight(500),
            FontFamilies.manrope,
            "ss01, tnum",
            TextUnit.em(-0.015),
            null,
            0,
            TextUnit.sp(26), 16645913
    );

    public static final TextStyle2 displaySmall = new TextStyle2(0L,
            TextUnit.sp(16),
            new FontWeight(500),
            FontFamilies.manrope,
            "ss01, tnum",
            TextUnit.em(-0.01),
            null,
            0,
            TextUnit.sp(21), 16645913
    );

    public static final TextStyle2 headlineLarge = new TextStyle2(0L,
            TextUnit.sp(15),
            new FontWeight(500),
            FontFamilies.manrope,
            "ss01, tnum",
            0L,
            null,
            0,
            TextUnit.sp(22), 16646041
    );

    public static final TextStyle2 headlineMedium = new TextStyle2(0L,
            TextUnit.sp(13),
            new FontWeight(500),
            FontFamilies.manrope,
            "ss01, tnum",
            0L,
            null,
            0,
            TextUnit.sp(18), 16646041
    );

    public static final TextStyle2 titleLarge = new TextStyle2(0L,
            TextUnit.sp(10),
            new FontWeight(600),
            FontFamilies.manrope,
            "ss01, tnum",
            TextUnit.em(0.18),
            null,
            0,
            TextUnit.sp(12), 16645913
    );

    /**
     * titleMedium is the only style at weight 200 and, like bodyLarge and bodyMedium, has no font
     * feature settings.
     */
    public static final TextStyle2 titleMedium = new TextStyle2(0L,
            TextUnit.sp(20),
            new FontWeight(200),
            FontFamilies.manrope,
            null,
            TextUnit.em(-0.02),
            null,
            0,
            TextUnit.sp(22), 16645977
    );

    public static final TextStyle2 bodyLarge = new TextStyle2(0L,
            TextUnit.sp(12),
            new FontWeight(400),
            FontFamilies.jetBrainsMono,
            null,
            TextUnit.pack(8589934592L, 0.0F),
            null,
            0,
            TextUnit.sp(18), 16645977
    );

    public static final TextStyle2 bodyMedium = new TextStyle2(0L,
            TextUnit.sp(11),
            new FontWeight(400),
            FontFamilies.jetBrainsMono,
            null,
            0L,
            null,
            0,
            TextUnit.sp(16), 16646105
    );

    // The screens name the styles also by role: body text, headings, titles, caps labels, captions
    // and numbers.
    public static final TextStyle2 body = headlineMedium, bodyStrong = headlineMedium, BODY = headlineMedium, action = headlineMedium, e = headlineMedium, d = headlineMedium;
    /**
     * Each alias holds the same object as its target, so changing a base style changes every name
     * for it. These lines depend on staying below the styles they copy, because static fields are
     * set in text order.
     */
    public static final TextStyle2 headline = headlineLarge, headlineSmall = headlineLarge, subtitleStyle = headlineLarge, i = headlineLarge;
    public static final TextStyle2 title = displaySmall, titleStyle = displaySmall, DISPLAY = displaySmall, c = displaySmall, b = displaySmall;
    public static final TextStyle2 label = titleLarge, LABEL = titleLarge, labelSmall = titleLarge, badge = titleLarge, f = titleLarge;
    public static final TextStyle2 caption = bodyMedium, captionStyle = bodyMedium, small = bodyMedium, bodySmall = bodyMedium;
    public static final TextStyle2 mono = bodyLarge, numeric = bodyLarge, h = bodyLarge;

    /** The small style, as the new-session sheet calls it (ColorUtils.kt: Typography2.small()). */
    public static TextStyle2 small() {
        // Returns the bodyMedium instance through its small alias.
        return small;
    }

    public static TextStyle2 getHeadlineMedium() {
        return headlineMedium;
    }
}
