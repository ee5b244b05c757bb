package com.pelritra.hypernova;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConnectionController;

/**
 * Starts the connection service again after boot or after an app update, when it should be running.
 */
public final class BootReceiver extends BroadcastReceiver {
    /**
     * Only these two broadcasts are acted on. Any other action returns before the controller is
     * touched.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!(Intent.ACTION_BOOT_COMPLETED.equals(action)
                || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action))) return;
        Context applicationContext = context.getApplicationContext();
        // The controller is initialised before shouldRunService is asked, because this receiver
        // can run before any activity or service has started.
        ConnectionController.INSTANCE.init((Application) applicationContext);
        if (!ConnectionController.shouldRunService()) return;
        Intent serviceIntent = new Intent(context, ConnectionService.class);
        try {
            context.startForegroundService(serviceIntent);
        } catch (Throwable ignored) {
            // Background start restrictions can reject this.
        }
    }
}
