package com.valnotro.xglobalcallfree.freecall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import of.NetworkModule;

/**
 * Each test gets a fresh app graph pointed at its own backend replacement, with the permissions
 * granted as a user tapping Allow would.
 */
public abstract class BackendTestBase {
    protected BackendServer backend;
    protected DataManager dataManager;

    @Before
    public void startBackend() throws IOException {
        backend = new BackendServer();
        // Set before the component is rebuilt below, so the new graph reads this test's backend
        // host.
        System.setProperty(NetworkModule.HOST_PROPERTY, backend.start());
        // The component is static and outlives a test; clearing it makes getAppComponent build a
        // fresh graph for this backend.
        App.appComponent = null;
        dataManager = App.getAppComponent().getDataManager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS);
    }

    @After
    public void stopBackend() throws IOException {
        backend.shutdown();
    }

    /** Runs the main looper, 50 ms of its clock a turn, until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, while each turn advances the looper's clock by 50 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // Gives real time to threads outside the looper, such as the backend answering a
            // request.
            Thread.sleep(10);
        }
        // One last check, so a condition that became true on the final turn still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
