package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a one-argument method (Kotlin's function reference): invoke calls the method
 * named name on receiver (declared in owner or a supertype of the receiver's class) with the argument.
 */
public final class h implements Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public h(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int extra) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object invoke(Object argument) {
        for (Class type = receiver.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1) {
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(receiver, argument);
                        return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + name + " on " + owner.getName());
    }
}
