package unnamed;

/**
 * A catalog item as its card draws it (PanelContent2 1) and DispatchLambda 0 keeps the one it runs ColorUtils.providerItem
 * over again: its icon (loader), whether it is one of a kind (isDefault: its card says it uses the usage limit) and its
 * blurb's string (style). ActionItem is one; an action of an action row has none of them.
 */
public class FontRequest extends TagEntry {
    public final IconStyle loader;
    public final boolean isDefault;
    public final int style;

    public FontRequest(String value, IconStyle loader, boolean isDefault, int style) {
        super(value);
        this.loader = loader;
        this.isDefault = isDefault;
        this.style = style;
    }
}
