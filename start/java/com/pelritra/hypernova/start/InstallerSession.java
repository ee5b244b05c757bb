package com.pelritra.hypernova.start;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start host's package installer session (a shadow, as PageEngine is; tests don't use it). A commit is answered as
 * the system answers an app that installs a package without the privilege to do so unasked: the user has to confirm
 * (STATUS_PENDING_USER_ACTION, with the installer's confirmation screen as EXTRA_INTENT). Robolectric's own session
 * answers every commit with no status at all, which an app reads as a failure. Nobody confirms here: the screen, once the
 * app starts it, is printed as an activity started.
 */
@Implements(PackageInstaller.Session.class)
public class InstallerSession extends ShadowPackageInstaller.ShadowSession {
    @Override
    @Implementation
    protected void commit(IntentSender statusReceiver) {
        ReflectionHelpers.setField(ShadowPackageInstaller.ShadowSession.class, this, "statusReceiver", statusReceiver);
        int id = ReflectionHelpers.getField(this, "sessionId");
        Intent status = new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, id)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL").putExtra(PackageInstaller.EXTRA_SESSION_ID, id));
        System.out.println("package installer: session " + id + " asks the user to confirm");
        try {
            statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0, status, null, null);
        } catch (IntentSender.SendIntentException e) {
            throw new RuntimeException(e);
        }
    }
}
