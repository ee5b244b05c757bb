/*
 * Answers the calls made on a dynamic proxy: equals, hashCode and toString go by the proxy's
 * identity, and any other method that carries a single String argument has that string parsed as a
 * device state and posted.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Receives the tsnet node's state, a JSON string, and hands it to the main thread. */
public final class StatusListenerProxy implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "StatusListenerProxy";
            default:
                // Any other argument shape, including none, is ignored, and the call returns null.
                if (args != null && args.length == 1 && args[0] instanceof String) {
                    TsnetManager.postState(UtilsKt.parseDeviceState((String) args[0]));
                }
                return null;
        }
    }
}
