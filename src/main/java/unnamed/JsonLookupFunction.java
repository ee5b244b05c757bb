/*
 * Maps its input against one captured JSON object, chosen by kind. Kind 0 applies the nested
 * "settings" object to a GlassesSettings, and uses the whole object when that key is missing. Any
 * other kind reads a string under the given key and returns it with the key as a ValuePair, or
 * null when readString finds nothing.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonLookupFunction implements Mapper2 {
    public final int kind;
    public final JSONObject json;

    public JsonLookupFunction(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object map(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                GlassesSettings settings = (GlassesSettings) obj;
                settings.getClass();
                JSONObject settingsJson = this.json.optJSONObject("settings");
                if (settingsJson == null) {
                    settingsJson = this.json;
                }
                result = settings.applyJson(settingsJson, false);
                break;
            default:
                String key = (String) obj;
                key.getClass();
                String value = JsonUtilsKt.readString(this.json, key);
                result = value != null ? new ValuePair(key, value) : null;
                break;
        }
        return result;
    }
}
