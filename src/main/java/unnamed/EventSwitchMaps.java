/*
 * Builds, once when the class loads, a table mapping LifecycleEvent ordinals to small case
 * numbers: ON_STOP gives 1, ON_START gives 2, and every other event stays 0. Each entry is guarded
 * by catching NoSuchFieldError, so a missing constant leaves its entry at 0 instead of failing
 * class loading.
 */
package unnamed;

public abstract class EventSwitchMaps
{
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static
    {
        int[] is = new int[LifecycleEvent.values().length];
        try
        {
            is[LifecycleEvent.ON_STOP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[LifecycleEvent.ON_START.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = is;
        // Table for Phase ordinals; it is built but never stored.
        int[] is1 = new int[Phase.values().length];
        try
        {
            is1[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is1[2] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is1[3] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is1[1] = 4;
        }
        catch (NoSuchFieldError e) {}
    }
}
