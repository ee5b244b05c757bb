package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * LightGrid's attribute-reader members (a vector drawable's float and colour attributes: ComposeSessionUi.hasAndroidAttribute
 * and TableParseResult exist nowhere), moved out of LightGrid unchanged: no file calls them. They wait here; the fields
 * they read (red, the parser; width, the configuration flags) and addChangingConfigurations stay in LightGrid.
 */
final class LightGridPart2 {
    public float getFloatAttr(
            TypedArray a,
            String name,
            int index,
            float defaultValue
    ) {
        // The array is read only if the parser has the attribute. Configuration flags are recorded
        // either way.
        final boolean valueExists = ComposeSessionUi.hasAndroidAttribute((XmlPullParser)red, name);
        float value = valueExists ? a.getFloat(index, defaultValue) : defaultValue;
        addChangingConfigurations(a.getChangingConfigurations());
        return value;
    }

    public TableParseResult inflateColor(
            TypedArray a,
            Resources.Theme t,
            String name,
            int resId
    ) {
        final boolean attributeExists = ComposeSessionUi.hasAndroidAttribute((XmlPullParser)red, name);
        TableParseResult result = null;
        if(attributeExists) {
            final TypedValue value = new TypedValue();
            a.getValue(resId, value);
            // Inline color values are used directly. Anything else is inflated as a resource, and
            // a failure is logged and falls back to 0.
            if(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // Resource is a color.
                result = new TableParseResult(value.data, null);
            } else {
                // The value may be a resource.
                Resources resources = a.getResources();
                int attrResourceId = a.getResourceId(resId, 0);
                try {
                    result = TableParseResult.inflate(resources, attrResourceId, t);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            }
        }

        if(result == null) {
            result = new TableParseResult(/* default color */ 0, null);
        }

        addChangingConfigurations(a.getChangingConfigurations());
        return result;
    }
}
