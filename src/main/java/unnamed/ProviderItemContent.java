package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The leading content of a provider's row (ColorUtils.ProviderRow): a plus for the row that adds one of this type, else
 * the provider's initial in the accent colour.
 */
public final class ProviderItemContent implements Function2 {
    public final String name;
    public final ProviderType type;
    public final boolean isAdd;

    public ProviderItemContent(String name, ProviderType type, boolean isAdd) {
        this.name = name;
        this.type = type;
        this.isAdd = isAdd;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (isAdd) {
            ChatPanelKt.renderPermissionIcon(IconType.Plus, null, 20.0F, ColorPalette.accent, 0.0F, composer, 0, 18);
        } else {
            String initial = name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
            TextComposables.text(initial, SizeModifiers.width(ModifierCompanion.INSTANCE, 20.0F), Typography.body, ColorPalette.accent, 1, 2, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
