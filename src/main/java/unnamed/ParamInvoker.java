/*
 * Callback taking four objects, a Boolean flag, a Composer and an Integer.
 */
package unnamed;

public interface ParamInvoker extends FunctionMarker {
    Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, Integer changed);
}
