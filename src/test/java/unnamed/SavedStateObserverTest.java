package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * MainActivity's notification-permission launcher: registered before the activity starts, its
 * answer reaches the callback while the activity is started, and waits for the next start otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SavedStateObserverTest {
    private final Object[] answer = {null};

    /** Registers a permission launcher the way MainActivity's constructor does. */
    private ResultLauncher register(ComponentActivity activity) {
        ResultContract contract = new ResultContract(3);
        ResultRegistry registry = activity.resultRegistry;
        String key = "activity_rq#" + activity.nextRequestCode.getAndIncrement();
        registry.registerKey(key);
        ObserverGroup group = new ObserverGroup(activity.lifecycleRegistry);
        SavedStateObserver observer = new SavedStateObserver(registry, key, result -> answer[0] = result, contract);
        group.lifecycle.addObserver(observer);
        group.observers.add(observer);
        registry.keyToContainers.put(key, group);
        return new ResultLauncher(registry, key, contract, 0);
    }

    @Test
    public void aGrantReachesTheCallbackOnceTheActivityIsStarted() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class);
        ComponentActivity activity = controller.get();
        ResultLauncher launcher = register(activity);
        controller.setup();

        launcher.launch("android.permission.POST_NOTIFICATIONS");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);

        // The answer comes while the activity is stopped: it waits for the next start.
        controller.pause().stop();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(answer[0]);
        controller.start();
        assertEquals(Boolean.TRUE, answer[0]);
    }
}
