/*
 * Broadcast receiver that dispatches on the intent action. A TICK initialises the widget manager
 * with the application, refreshes its enabled flag and launches a coroutine on the connection
 * controller's scope, handing it a finisher for the pending broadcast result. RENDER and SAMPLE
 * are accepted and ignored. Any other action needs an approval id extra and must be ALLOW or DENY.
 * That decision then goes to the widget manager's refreshWidget together with its own finisher.
 */
package com.pelritra.hypernova.widget;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AudioDispatcher;
import unnamed.ConnectionController;
import unnamed.HypernovaCoroutine;
import unnamed.ResultFinisher;
import unnamed.ValueConverter2;
import unnamed.WidgetManager;

/** Handles widget self-refresh broadcasts and ALLOW/DENY button taps. */
public final class WidgetActions extends BroadcastReceiver
{
    public static final int STABLE = 0;

    static final String ACTION_TICK      = "com.pelritra.hypernova.widget.TICK";
    static final String ACTION_ALLOW     = "com.pelritra.hypernova.widget.ALLOW";
    static final String ACTION_DENY      = "com.pelritra.hypernova.widget.DENY";
    static final String ACTION_RENDER    = "com.pelritra.hypernova.widget.RENDER";
    static final String ACTION_SAMPLE    = "com.pelritra.hypernova.widget.SAMPLE";

    static final String EXTRA_APPROVAL   = "approval";

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (ACTION_TICK.equals(intent.getAction())) {
            // goAsync keeps the broadcast open after onReceive returns, until its pending result
            // is finished. That result is wrapped in the finisher the coroutine receives, because
            // the work runs asynchronously.
            final PendingResult result = goAsync();
            final ResultFinisher finisher = new ResultFinisher(result, 3);
            WidgetManager.init((Application) context.getApplicationContext());
            WidgetManager.updateEnabledFlag();
            AudioDispatcher.launch(ConnectionController.scope, null, new HypernovaCoroutine(finisher, null, 25), 3);
        } else if (ACTION_RENDER.equals(intent.getAction())) {
            // Nothing to do for this action.
        } else if (ACTION_SAMPLE.equals(intent.getAction())) {
            // Nothing to do for this action.
        } else {
            // An intent without the approval extra, or with an action other than ALLOW or DENY,
            // returns before goAsync is called, so no pending result is opened for it.
            final String approvalId = intent.getStringExtra(EXTRA_APPROVAL);
            if (approvalId != null) {
                final String actionName = intent.getAction();
                final boolean allow;
                if (ACTION_ALLOW.equals(actionName)) allow = true;
                else if (ACTION_DENY.equals(actionName)) allow = false;
                else return;
                final PendingResult result = goAsync();
                final ResultFinisher finisher = new ResultFinisher(result, 4);
                WidgetManager.refreshWidget(
                    context,
                    approvalId,
                    allow,
                    new ValueConverter2(28),
                    finisher
                );
            }
        }
    }
}
