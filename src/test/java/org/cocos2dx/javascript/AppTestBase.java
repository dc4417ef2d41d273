/*
 * Subclasses inherit the runner, the shadow and the app field. newProcess is also called in the
 * middle of tests, to check that values come back from SharedPreferences rather than from memory.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test runs on the app that Robolectric started from the manifest, with ShadowAdjust keeping
 * what the app hands the attribution SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdjust.class)
public abstract class AppTestBase {
    /** The eleven keys of the attribution data, in the attribution's field order. */
    protected static final String[] AD_DATA_KEYS = {"trackerToken", "trackerName", "network",
            "campaign", "adgroup", "creative", "clickLabel", "adid", "costType", "costAmount",
            "costCurrency"};
    /**
     * Robolectric has already run the Application's onCreate when this is read, so
     * ShadowAdjust.config is set.
     */
    protected final Application app = RuntimeEnvironment.getApplication();

    /** Clears GameDatas' static caches, which a new process starts without. */
    protected static void newProcess() {
        // After these resets, the next getFirstTime and getAdData in the tests return what
        // SharedPreferences holds.
        ReflectionHelpers.setStaticField(GameDatas.class, "_FIRST_TIME", 0L);
        ReflectionHelpers.setStaticField(GameDatas.class, "_AdjustData", null);
        GameDatas.AD_ID = "";
    }

    /** Robolectric keeps static fields from one test to the next; the next test is a new process. */
    @After
    public void endProcess() {
        newProcess();
    }
}
