package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A reference to a property, as compiled Kotlin builds one: its owner class, name and JVM getter
 * signature, bound to a receiver or not. A bound one reads the receiver's property (get, invoke).
 */
public class PropertyRef implements Function0, Type {
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public PropertyRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public PropertyRef(Class owner, String name, String signature) {
        this(1, 0, owner, null, name, signature);
    }

    public Object get() {
        try {
            return owner.getMethod(signature.substring(0, signature.indexOf('('))).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    @Override
    public Object invoke() {
        return get();
    }
}
