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

    public ComposeLambdaWrapper(ServiceRepository modifier, RunRecord valueA, Automation valueB, LocalizedContext stateSpec, long timeout, TextTarget label, Modifier callback, int mode)
    {
        super();
        this.mode = 0;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.stateSpec = stateSpec;
        this.timeout = timeout;
        this.label = label;
        this.callback = callback;
    }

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
            case 0:
            {
                Composer composer = (Composer) p1;
                // Mode 0 ignores p2 and passes fixed change bits.
                int changed$iv = ComposeConstants2.updateChangedFlags(1572865);
                HypernovaUiUtils.RunList(modifier, (RunRecord) valueA, (Automation) valueB, stateSpec, timeout, (TextTarget) label, (Modifier) callback, composer, changed$iv);
                return unit;
            }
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
