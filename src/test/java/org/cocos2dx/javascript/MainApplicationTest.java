package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.a.a.af;
import com.a.a.e;
import com.a.a.g;

import java.util.List;

import org.cocos2dx.javascript.DataAttribution.ADJustManager;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class MainApplicationTest extends AppTestBase {
    @Test
    public void startSetsUpAttributionClientAndRecordsFirstLaunch() {
        assertTrue(app instanceof MainApplication);
        assertSame(app, MainApplication.mContext);

        g config = e.config;
        assertSame(app, config.context);
        assertEquals("YOUR_APP_TOKEN", config.appToken);
        assertEquals("production", config.environment);
        assertEquals(af.VERBOSE, config.logLevel);
        assertNotNull(config.attributionListener);
        assertNotNull(config.eventSuccessListener);
        assertNotNull(config.eventFailureListener);
        assertNotNull(config.sessionSuccessListener);
        assertNotNull(config.sessionFailureListener);
        assertNotNull(config.deeplinkListener);
        assertTrue(e.sessionCallbackParameters.isEmpty());
        assertTrue(e.partnerParameters.isEmpty());

        List<Application.ActivityLifecycleCallbacks> callbacks =
                ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof ADJustManager.AdjustLifecycleCallbacks));

        assertTrue(app.getSharedPreferences("GAME_DATA", 0).getLong("FIRST_TIME", 0) > 0);
    }
}
