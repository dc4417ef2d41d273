/*
 * Checks what the app's start left behind: the static context, and the config handed to the
 * shadowed SDK with its token, environment, verbose logging and all six listeners. It also checks
 * that no session parameters were added, that a lifecycle callback is registered and that a first
 * launch time is stored.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import java.util.List;

import org.cocos2dx.javascript.DataAttribution.ADJustManager;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class MainApplicationTest extends AppTestBase {
    @Test
    public void startSetsUpAttributionClientAndRecordsFirstLaunch() {
        assertTrue(app instanceof MainApplication);
        assertSame(app, MainApplication.mContext);

        AdjustConfig config = ShadowAdjust.config;
        assertSame(app, config.context);
        assertEquals("YOUR_APP_TOKEN", config.appToken);
        assertEquals("production", config.environment);
        // The logger's level is read by reflection from its logLevel field.
        assertEquals(LogLevel.VERBOSE, ReflectionHelpers.getField(config.logger, "logLevel"));
        assertNotNull(config.onAttributionChangedListener);
        assertNotNull(config.onEventTrackingSucceededListener);
        assertNotNull(config.onEventTrackingFailedListener);
        assertNotNull(config.onSessionTrackingSucceededListener);
        assertNotNull(config.onSessionTrackingFailedListener);
        assertNotNull(config.onDeeplinkResponseListener);
        // The shadow's maps are static and AppTestBase never resets them, so this holds only while
        // no test adds parameters.
        assertTrue(ShadowAdjust.sessionCallbackParameters.isEmpty());
        assertTrue(ShadowAdjust.sessionPartnerParameters.isEmpty());

        // Application keeps registered callbacks in its private mActivityLifecycleCallbacks list,
        // read here by reflection.
        List<Application.ActivityLifecycleCallbacks> callbacks =
                ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof ADJustManager.AdjustLifecycleCallbacks));

        assertTrue(app.getSharedPreferences("GAME_DATA", 0).getLong("FIRST_TIME", 0) > 0);
    }
}
