/*
 * Composable lambda with two fixed bodies: kind 0 draws a ThenSelector from a string and kind 1
 * draws a ThemeOption for a ThemeModel; each forwards enabled and its content callback.
 */
package unnamed;

public final class StyledTextLambda implements ContentLambda9
{
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final Object content;
    public final int flags;

    public StyledTextLambda(String value, boolean enabled, Mapper2 content, int flags)
    {
        super();
        // kind is set per constructor, and the types of value and content change with it.
        this.kind = 0;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    public StyledTextLambda(boolean enabled, ThemeModel value, Source2 content, int flags) {
        super();
        this.kind = 1;
        this.enabled = enabled;
        this.value = value;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch(this.kind)
        {
            case 0:
            {
                Mapper2 mapper2 = (Mapper2) this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 1 is always set in flags before AppHelpers.spreadBits, so flags 4 becomes 5.
                Selectors.ThenSelector((String) this.value, this.enabled, mapper2, composer, AppHelpers.spreadBits(this.flags | 1));
                break;
            }
            default:
            {
                Source2 source = (Source2) this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.ThemeOption(this.enabled, (ThemeModel) this.value, source, composer, AppHelpers.spreadBits(this.flags | 1));
            }
        }

        return UnitSingleton.INSTANCE;
    }
}
