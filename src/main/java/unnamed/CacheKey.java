/*
 * Base for descriptors that carry a value, its class, a name, a description and two ints. equals
 * and hashCode cover all seven fields, while size reports only order. The width is stored halved,
 * so only the halved value takes part in comparisons.
 */
package unnamed;

import java.io.Serializable;

public abstract class CacheKey implements Sizeable, Serializable {
	
	public final Object value;
	public final Class type;
	public final String name;
	public final String description;
	public final boolean nullable;
	public final int order;
	public final int halfWidth;
	
	public CacheKey(int order, int width, Class type, Object value, String name, String description) {
		this.value = value;
		this.type = type;
		this.name = name;
		this.description = description;
		nullable = false;
		this.order = order;
		// The arithmetic shift drops the low bit, so widths 4 and 5 both store 2 and compare
		// equal; -3 stores -2.
		halfWidth = width>>1;
	}
	
	@Override
	public final int size() {
		return order;
	}
	
	@Override
	public final boolean equals(Object other) {
		// value, type, name and description have equals called on them directly, so each must be
		// non-null.
		return this == other || other instanceof CacheKey && nullable == ((CacheKey)other).nullable
				&& order == ((CacheKey)other).order
				&& halfWidth == ((CacheKey)other).halfWidth
				&& value.equals(((CacheKey)other).value)
				&& type.equals(((CacheKey)other).type)
				&& name.equals(((CacheKey)other).name)
				&& description.equals(((CacheKey)other).description);
	}
	
	@Override
	public final int hashCode() {
		int result = value.hashCode();
		result = 31 * result + type.hashCode();
		result = 31 * result + name.hashCode();
		result = 31 * result + description.hashCode();
		// The boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
		result = 31 * (31 * result + (nullable ? 1231 : 1237)) + order;
		return 31 * result + halfWidth;
	}
	
	@Override
	public final String toString() {
		return LambdaRenderer.render(this);
	}
}
