/*
 * Dynamic-proxy handler that answers calls by method name and acts as a protocol-negotiation
 * callback. It reports support, hands out the list of supported protocols, picks a protocol from
 * an offered list and records which protocol was chosen. The outcome is kept in selectedProtocol
 * and unsupportedFlag for the caller to read after negotiation.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AlpnSelectorHandler implements InvocationHandler {
    /**
     * Set once an "unsupported" call with a void return arrives.
     */
    public boolean unsupportedFlag;
    /**
     * Protocol picked by select or selectProtocol, or reported by protocolSelected or selected; it
     * stays null until one of these calls.
     */
    public String selectedProtocol;
    public final ArrayList protocols;

    public AlpnSelectorHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Proxies pass null for methods with no arguments; an empty array keeps the length checks
        // below from failing.
        if (args == null) {
            args = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (Equality.same(name, "supports") && Equality.same(Boolean.TYPE, returnType)) {
            return Boolean.TRUE;
        }
        if (Equality.same(name, "unsupported") && Equality.same(Void.TYPE, returnType)) {
            this.unsupportedFlag = true;
            return null;
        } else if (Equality.same(name, "protocols") && args.length == 0) {
            return this.protocols;
        } else {
            // Selection needs the name, a String return type and exactly one argument; if that
            // argument is not a List, the call falls through to the checks below.
            if ((Equality.same(name, "selectProtocol") || Equality.same(name, "select")) && String.class.equals(returnType) && args.length == 1) {
                Object offered = args[0];
                if (offered instanceof List) {
                    List list = (List) offered;
                    int size = list.size();
                    // Pick the first offered protocol that is also supported
                    int i = 0;
                    // Offered order wins: offered [h2, http/1.1] against supported [http/1.1]
                    // returns http/1.1 on the second pass.
                    while (i < size) {
                        String protocol = (String) list.get(i);
                        if (this.protocols.contains(protocol)) {
                            this.selectedProtocol = protocol;
                            return protocol;
                        }
                        i++;
                    }
                    // With no overlap, the first supported protocol is chosen anyway; an empty
                    // protocols list throws IndexOutOfBoundsException here.
                    this.selectedProtocol = (String) this.protocols.get(0);
                    return this.selectedProtocol;
                }
            }
            if ((!Equality.same(name, "protocolSelected") && !Equality.same(name, "selected")) || args.length != 1) {
                // Any other method is invoked reflectively on this handler itself, with a copy of
                // the arguments.
                return method.invoke(this, Arrays.copyOf(args, args.length));
            }
            this.selectedProtocol = (String) args[0];
            return null;
        }
    }
}
