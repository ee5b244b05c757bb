/*
 * A LinkedHashMap whose removeEldestEntry caps its size: after each insert, kinds 0 and 1 keep at
 * most 4 entries and other kinds at most 8, dropping the eldest. With access order turned on
 * through the constructor's boolean, eldest means least recently used; with insertion order it
 * means first inserted. Each lookup and removal override checks the runtime type of its arguments
 * against the kind and answers null, false or the given default for a mismatch instead of querying
 * the map.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One LinkedHashMap class serves three typed caches chosen by kind: 0 maps Resources to
 * LinuxResources, 1 maps String to NamedCacheEntry, and any other kind maps String to Bitmap.
 */
public final class MultiTypeLruCache extends LinkedHashMap {
    /**
     * Set once at construction; it decides both which key and value types the overrides accept and
     * the size cap.
     */
    public final int kind;

    /**
     * i, f and z go to LinkedHashMap as initial capacity, load factor and access order; i2 becomes
     * kind.
     */
    public MultiTypeLruCache(int i, float f, boolean z, int i2) {
        super(i, f, z);
        this.kind = i2;
    }

    @Override
    public final Object remove(Object key) {
        switch (this.kind) {
            case 0:
                // A key of another type is reported as absent without a map lookup.
                if (key instanceof Resources) {
                    return (LinuxResources) super.remove((Resources) key);
                }
                return null;
            case 1:
                if (key instanceof String) {
                    return (NamedCacheEntry) super.remove((String) key);
                }
                return null;
            default:
                if (key instanceof String) {
                    return (Bitmap) super.remove((String) key);
                }
                return null;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.kind) {
            case 0:
                // Only a key of the kind's type is checked against the map; other types give
                // false.
                if (key instanceof Resources) {
                    return super.containsKey((Resources) key);
                }
                return false;
            case 1:
                if (key instanceof String) {
                    return super.containsKey((String) key);
                }
                return false;
            default:
                if (key instanceof String) {
                    return super.containsKey((String) key);
                }
                return false;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (this.kind) {
            case 0:
                // Values are filtered the same way, so a Bitmap asked of a kind 0 cache returns
                // false.
                if (value instanceof LinuxResources) {
                    return super.containsValue((LinuxResources) value);
                }
                return false;
            case 1:
                if (value instanceof NamedCacheEntry) {
                    return super.containsValue((NamedCacheEntry) value);
                }
                return false;
            default:
                if (value instanceof Bitmap) {
                    return super.containsValue((Bitmap) value);
                }
                return false;
        }
    }

    @Override
    public final Object get(Object key) {
        switch (this.kind) {
            case 0:
                // With access order on, a successful get also marks the entry as most recently
                // used.
                if (key instanceof Resources) {
                    return (LinuxResources) super.get((Resources) key);
                }
                return null;
            case 1:
                if (key instanceof String) {
                    return (NamedCacheEntry) super.get((String) key);
                }
                return null;
            default:
                if (key instanceof String) {
                    return (Bitmap) super.get((String) key);
                }
                return null;
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (this.kind) {
            case 0:
                // A key of the wrong type returns defaultValue unchanged; with a key of the right
                // type, a non-null default of another type throws ClassCastException at the cast.
                return key instanceof Resources ? (LinuxResources) super.getOrDefault((Resources) key, (LinuxResources) defaultValue) : defaultValue;
            case 1:
                return key instanceof String ? (NamedCacheEntry) super.getOrDefault((String) key, (NamedCacheEntry) defaultValue) : defaultValue;
            default:
                return key instanceof String ? (Bitmap) super.getOrDefault((String) key, (Bitmap) defaultValue) : defaultValue;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (this.kind) {
            case 0:
                // Key and value must both match the kind's types; otherwise nothing is removed and
                // false is returned.
                if (key instanceof Resources && value instanceof LinuxResources) {
                    return super.remove((Resources) key, (LinuxResources) value);
                }
                return false;
            case 1:
                if (key instanceof String && value instanceof NamedCacheEntry) {
                    return super.remove((String) key, (NamedCacheEntry) value);
                }
                return false;
            default:
                if (key instanceof String && value instanceof Bitmap) {
                    return super.remove((String) key, (Bitmap) value);
                }
                return false;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.kind) {
            case 0:
                // LinkedHashMap calls this after each put; when size reaches 5 the eldest entry
                // goes, leaving 4.
                return super.size() > 4;
            case 1:
                return super.size() > 4;
            default:
                // The Bitmap cache holds up to 8, so the ninth insert evicts the eldest.
                return super.size() > 8;
        }
    }
}
