/*
 * A display transformation that masks text with bullets and applies the default spacing. Its
 * instances carry no state.
 */
package unnamed;

public final class BulletMaskTransformation implements DisplayTransformation {
    // Replaces every character of the text with a bullet.
    @Override
    public final TransformedValue transform(AnnotatedString styledText) {
        // The length counts UTF-16 units, so a surrogate pair such as an emoji becomes two
        // bullets.
        String masked = StringUtils.repeat(styledText.text.length(), String.valueOf('\u2022'));
        return new TransformedValue(new AnnotatedString(masked), SpacingDefaults.defaultSpacing);
    }

    public final boolean equals(Object obj) {
        // With no fields, any two instances are equal, and hashCode is a constant to match.
        return this == obj || (obj instanceof BulletMaskTransformation);
    }

    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
