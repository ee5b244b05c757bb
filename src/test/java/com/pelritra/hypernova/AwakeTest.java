package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AgentSessionRepository;
import unnamed.AwakeControlsKt;
import unnamed.ConnectionController;
import unnamed.MacAwakeState;
import unnamed.MutableState;

/**
 * Job 30 with the stand-in computer: the keep-awake controls (AwakeSection, in the settings' computer section) are
 * handed the awake state the computer reports in its snapshot (awakeState); a tap on a mode sets it on the computer,
 * whose report then holds it, and EXTEND_BACKPACK gives the backpack more time.
 */
@RunWith(RobolectricTestRunner.class)
public class AwakeTest {
    private StandInComputer computer;
    private AgentSessionRepository session;

    private MacAwakeState awake() {
        return (MacAwakeState) session.awakeState.getValue();
    }

    private void pair() throws Exception {
        computer = new StandInComputer();
        session = ConnectionController.getSession();
        assertTrue(TestComputer.runUntil(() -> awake() != null));
    }

    @After
    public void stopComputer() {
        if (computer != null) computer.close();
    }

    @Test
    public void tapOnAModeSetsItOnTheComputerAndTheControlsShowIt() throws Exception {
        pair();
        MacAwakeState shown = awake();
        assertEquals("working", shown.mode);
        MutableState<String> pending = new MutableState<>(null);
        List<String> told = new ArrayList<>();
        // The mode row's tap (AwakeSection hands it the key of the mode tapped).
        AwakeControlsKt.selectAwakeMode("backpack", shown, shown.mode, ConnectionController.scope, new MutableState<>(false), pending,
                session, text -> {
                    told.add(text);
                    return Unit.INSTANCE;
                }, RuntimeEnvironment.getApplication().getResources());
        computer.awaitPrinted("Awake: (backpack)");
        assertTrue(TestComputer.runUntil(() -> "backpack".equals(awake().mode) && pending.getValue() == null));
        assertTrue(awake().extendable);
        assertEquals(List.of(), told);
    }

    @Test
    public void extendBackpackIntentMovesTheBackpacksEnd() throws Exception {
        pair();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> session.wake("backpack", continuation));
        assertTrue(TestComputer.runUntil(() -> awake().until != null));
        long until = awake().until;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.example.hypernova.EXTEND_BACKPACK")).setup();
        assertTrue(TestComputer.runUntil(() -> awake().until > until));
        controller.pause().stop().destroy();
    }
}
