/*
 * Handles a refresh broadcast by reading WidgetManager's shared fields, clearing the pending state
 * and launching a new collector in place of any running update job.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.Job;

/**
 * Refreshes the widgets when a new state is pending or, while the current state's connection is
 * not live, a scheduled refresh time has passed.
 */
public final class WidgetRefreshReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        context.getClass();
        intent.getClass();
        final UsageStatus pendingState = WidgetManager.pendingState;
        final UsageStatus currentState = WidgetManager.lastState;
        // A null current state counts as not live.
        final boolean notLive = ((currentState != null) ? currentState.connection : null) != ConnectionState2.Live;
        final long now = System.currentTimeMillis();
        final long lastScheduledAlarm = WidgetManager.alarmTime;
        // With alarmTime 1000 and now 2000, a non-live state is due; an alarmTime of 0 is never
        // due.
        final boolean alarmDue = notLive && 1L <= lastScheduledAlarm && lastScheduledAlarm <= now;
        if (pendingState == null && !alarmDue) {
            return;
        }
        WidgetManager.pendingState = null;
        final Job updateJob = WidgetManager.updateJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        // pendingState is null here when only the alarm made the refresh due.
        AudioDispatcher.launch(ConnectionController.scope, null, new ChannelCollector(pendingState, 2), 3);
    }
}
