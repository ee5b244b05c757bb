/*
 * Sets up process-wide state when the app process starts. It loads the stored platform preset,
 * initialises ConnectionController and launches a context task once, guarded by
 * HypernovaUtils.enabled. Then, guarded by GlassesManager.active, it fills GlassesManager's static
 * fields and loads the glasses settings from the "glasses" preferences, migrating them if needed.
 * It picks a device profile when none is set, creates the two notification channels, and starts
 * two glasses watch tasks and the "lens-bridge" daemon thread. Every resource lookup through the
 * application goes through PlatformUtils.linuxResources.
 */
package com.pelritra.hypernova;

import kotlinx.coroutines.CoroutineScope;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import org.json.JSONObject;

import unnamed.AwakeUiKt;
import unnamed.CertificateStore;
import unnamed.ConnectionController;
import unnamed.ContextTask;
import unnamed.DefaultLocalProvider2;
import unnamed.DeviceInfo;
import unnamed.DeviceProfile;
import unnamed.DeviceProfiles;
import unnamed.DispatchFunction;
import unnamed.GlassesManager;
import unnamed.GlassesSettings;
import unnamed.GlassesWatchTask;
import unnamed.HypernovaUtils;
import unnamed.LaunchHelpers;
import unnamed.PlatformUtils;
import unnamed.RecentHistory;
import unnamed.SessionManager;
import unnamed.SettingsUpdate;

/**
 * Application entry point. Initialises {@link ConnectionController}, the glasses settings store and
 * the notification channels, and starts the background tasks and the "lens-bridge" thread.
 */
public final class HypernovaApp extends Application {

    @Override public final void onCreate() {
        super.onCreate();
        // Platform preset for the UI; "darwin" unless another one is stored.
        SharedPreferences nativePrefs = getSharedPreferences("hypernova", MODE_PRIVATE);
        // The extra null check keeps the value passed to the platform state holder non-null even
        // if the stored entry yields null.
        String storedComputerPlatform = nativePrefs.getString("computerPlatform", "darwin");
        String computerPlatform = storedComputerPlatform != null ? storedComputerPlatform : "darwin";
        PlatformUtils.platform.setValue(computerPlatform);

        // Initialisation comes before the launches below use ConnectionController.scope.
        ConnectionController.INSTANCE.init(this);
        // The static flag is set before launching, so the context task starts at most once per
        // process.
        if (!HypernovaUtils.enabled) {
            HypernovaUtils.enabled = true;
            LaunchHelpers.launch(ConnectionController.scope, null, new ContextTask(this, null, 12), 3);
        }

        // This build's version name, "?" when it is unavailable.
        String appVersion;
        try {
            String vn = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A missing version name, or any failure from the package manager, gives "?".
            appVersion = vn != null ? vn : "?";
        } catch (Throwable t) { appVersion = "?"; }

        // The flag is set first, so this whole glasses setup block runs at most once per process.
        if (!GlassesManager.active) {
            GlassesManager.active = true;
            Context applicationContext = getApplicationContext();
            GlassesManager.appContext = applicationContext;
            GlassesManager.appVersion = appVersion;
            GlassesManager.prefs = applicationContext.getSharedPreferences("glasses", MODE_PRIVATE);
            // Both the certificate store and the session manager wrap the same "glasses"
            // preferences.
            GlassesManager.store = new SessionManager(new CertificateStore(GlassesManager.prefs));
            GlassesManager.previews = new RecentHistory(new DefaultLocalProvider2(23), new DispatchFunction(12));
            // A missing settingsVersion counts as 1, so an install that never wrote a version goes
            // through the migration below.
            int settingsVersion = GlassesManager.prefs.getInt("settingsVersion", 1);
            String storedSettings = GlassesManager.prefs.getString("settings", null);
            JSONObject settingsJson;
            if (storedSettings != null) {
                try {
                    settingsJson = new JSONObject(storedSettings);
                } catch (Throwable t) {
                    settingsJson = null;
                }
            } else {
                settingsJson = null;
            }
            // Absent or unparseable JSON both fall back to default settings.
            GlassesSettings loaded = settingsJson == null
                    ? new GlassesSettings()
                    : new GlassesSettings().applyJson(settingsJson, true);
            // Settings older than version 2 are switched to "native" and written back as version 2.
            GlassesSettings settings = settingsVersion < 2
                    ? GlassesSettings.copyWith(loaded, false, false, null, 0, null, false, false, null, null, "native", 0L, null, 3583)
                    : loaded;
            GlassesManager.settingsFlow.setValue(settings);
            // For example, a stored version of 1 gets "native" through copyWith and is published
            // to settingsFlow. The settings are then written back with settingsVersion 2, so the
            // next start skips the migration.
            if (settingsVersion < 2) {
                GlassesManager.prefs.edit()
                        .putString("settings", GlassesManager.settings().toJson().toString())
                        .putInt("settingsVersion", 2)
                        .apply();
            }
            // Only when no profile is saved: the device info key is used both to match a profile
            // and to look up its value, and a null key passes a null value.
            if (GlassesManager.settings().deviceProfile == null) {
                DeviceInfo deviceInfo = HypernovaUtils.readDeviceInfo(GlassesManager.appContext);
                String key = deviceInfo.key;
                DeviceProfile profile = DeviceProfiles.match(key, key != null ? (String) deviceInfo.values.get(key) : null);
                if (profile != null) {
                    // A matched profile is applied through pushSettings rather than written to
                    // settingsFlow directly.
                    GlassesManager.pushSettings(new SettingsUpdate(profile, 1));
                }
            }
            GlassesManager.accessStore().listener = new DefaultLocalProvider2(24);
            // The state is refreshed only after the settings and the store listener are in place.
            GlassesManager.INSTANCE.refreshState();

            // The glasses channel uses high importance, the port channel low importance.
            Context app = GlassesManager.appContext;
            // Channels are created on every start; creating an existing channel id again only
            // updates its name and description.
            NotificationManager nm = app.getSystemService(NotificationManager.class);
            if (nm != null) {
                NotificationChannel glasses = new NotificationChannel(
                        "glasses",
                        app.getString(R.string.glasses_channel),
                        NotificationManager.IMPORTANCE_HIGH);
                glasses.setDescription(app.getString(R.string.glasses_channel_desc));
                nm.createNotificationChannel(glasses);

                NotificationChannel port = new NotificationChannel(
                        "glasses_port",
                        app.getString(R.string.glasses_port_channel),
                        NotificationManager.IMPORTANCE_LOW);
                port.setDescription(app.getString(R.string.glasses_port_channel_desc));
                nm.createNotificationChannel(port);
            }

            CoroutineScope scope = ConnectionController.scope;
            // Two watch tasks are launched on the controller's scope, differing only in their last
            // argument.
            LaunchHelpers.launch(scope, null, new GlassesWatchTask(2, null, 1), 3);
            LaunchHelpers.launch(scope, null, new GlassesWatchTask(2, null, 2), 3);

            // As a daemon thread, it does not keep the process's JVM alive on its own.
            AwakeUiKt.startNamedDaemonThread("lens-bridge", new DefaultLocalProvider2(25), -1);
        }
    }

    @Override public final Resources getResources() {
        return PlatformUtils.linuxResources(super.getResources());
    }
}
