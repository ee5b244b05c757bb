package unnamed;

import java.time.ZoneId;

/**
 * One lambda class with three bodies. The constructor fixes the mode: 0 draws RunList alone, 1
 * draws a column of RunList plus an optional GlassesRow, and 2 draws ScheduleCard.
 */
public final class ComposeLambdaWrapper implements ContentLambda9
{
    public final int mode;
    public final ServiceRepository modifier;
    public final Object valueA;
    public final Object valueB;
    public final LocalizedContext stateSpec;
    public final long timeout;
    public final Object label;
    public final Object callback;

    /**
     * In mode 2, valueA holds the schedule, valueB the zone, timeout the start time and callback
     * the edit-click handler.
     */
    public ComposeLambdaWrapper(ServiceRepository modifier, CronTrigger scheduleSpec, ZoneId zone, long startTimeMillis, LocalizedContext timezoneSpec, String scheduleName, Mapper2 onEditScheduleClick, int mode)
    {
        super();
        this.mode = 2;
        this.modifier = modifier;
        this.valueA = scheduleSpec;
        this.valueB = zone;
        this.timeout = startTimeMillis;
        this.stateSpec = timezoneSpec;
        this.label = scheduleName;
        this.callback = onEditScheduleClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (mode)
        {
            default:
            {
                Composer composer = (Composer) p1;
                // Mode 2 also ignores p2.
                int changed$iv = ComposeConstants2.updateChangedFlags(1);
                HypernovaUiHelpers.CronTriggerEditor(modifier, (CronTrigger) valueA, (ZoneId) valueB, timeout, stateSpec, (String) label, (Mapper2) callback, composer, changed$iv);
                return unit;
            }
        }
    }
}
