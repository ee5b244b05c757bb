package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A glasses pop-up's switch (ComposeLambda4 kind 5, the pop-ups card): kind 25 hands the card's callback the settings
 * update that turns pop-up {@link #key} on or off, every other pop-up and field kept.
 */
public final class KeyedAction implements Mapper2 {
    public final int kind;
    public final Mapper2 delegate;
    public final String key;

    public KeyedAction(int kind, Mapper2 delegate, String key) {
        this.kind = kind;
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public final Object map(Object checked) {
        boolean on = (Boolean) checked;
        delegate.map((Mapper2) settings -> {
            GlassesSettings s = (GlassesSettings) settings;
            Map popups = new LinkedHashMap(s.popups);
            popups.put(key, on);
            return GlassesSettings.copyWith(s, false, false, null, 0, popups, false, false, null, null, null, 0L, null, 4079);
        });
        return UnitSingleton.INSTANCE;
    }
}
