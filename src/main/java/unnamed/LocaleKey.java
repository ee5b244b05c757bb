/*
 * Wraps a Locale so that equality, hashing and text form all depend only on its BCP 47 language
 * tag. Two keys whose locales give the same tag are equal and hash alike, even if they are
 * different Locale objects.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey 
{
    public final Locale locale;

    public LocaleKey( Locale locale ) {
        this.locale = locale;
    }

    @Override
    public final boolean equals( Object obj )
    {
        // Null and foreign types are rejected before the identity shortcut is tried.
        if ( obj == null ) return false;
        if ( ! ( obj instanceof LocaleKey ) ) return false;
        if ( this == obj ) return true;

        LocaleKey other = (LocaleKey) obj;
        return Equality.equal( locale.toLanguageTag(), other.locale.toLanguageTag() );
    }

    @Override
    public final int hashCode() {
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
