package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelritra.hypernova.bridge.BridgeActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GlassesManager;
import unnamed.RequestState;
import unnamed.Worktree;

/** The Allow button of a glasses access ask grants the request the lens bridge holds. */
@RunWith(RobolectricTestRunner.class)
public class BridgeActionsTest {
    @Test
    public void allowGrantsThePendingRequest() {
        Application app = RuntimeEnvironment.getApplication();
        GlassesManager.accessStore().records.put("r1",
                new Worktree("r1", "123456", "Lens", "1.0", System.currentTimeMillis(), RequestState.Pending, null, "http://localhost"));
        app.sendBroadcast(new Intent("com.example.hypernova.bridge.ALLOW").setClass(app, BridgeActions.class).putExtra("id", "r1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RequestState.Allowed, ((Worktree) GlassesManager.accessStore().records.get("r1")).state);
        // The grant ends with the test, as a new process starts without it (the store lives as long as the JVM).
        GlassesManager.accessStore().clearAll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
