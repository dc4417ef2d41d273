package org.cocos2dx.javascript.DataAttribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;

import com.a.a.e;
import com.a.a.f;
import com.a.a.h;
import com.a.a.i;
import com.a.a.l;
import com.a.a.m;

import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.GameDatas;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Drives the listeners and callbacks that ADJustManager registered, as the SDK would. */
public class ADJustManagerTest extends AppTestBase {
    /** An attribution whose values are each key followed by n, the cost being n. */
    private static f attribution(int n) {
        f attribution = new f();
        attribution.a = AD_DATA_KEYS[0] + n;
        attribution.b = AD_DATA_KEYS[1] + n;
        attribution.c = AD_DATA_KEYS[2] + n;
        attribution.d = AD_DATA_KEYS[3] + n;
        attribution.e = AD_DATA_KEYS[4] + n;
        attribution.f = AD_DATA_KEYS[5] + n;
        attribution.g = AD_DATA_KEYS[6] + n;
        attribution.h = AD_DATA_KEYS[7] + n;
        attribution.i = AD_DATA_KEYS[8] + n;
        attribution.j = (double) n;
        attribution.k = AD_DATA_KEYS[10] + n;
        return attribution;
    }

    private static void assertHolds(int n, JSONObject data, SharedPreferences stored) throws Exception {
        assertEquals(AD_DATA_KEYS.length, data.length());
        for (String key : AD_DATA_KEYS) {
            String expected = key.equals("costAmount") ? n + ".0" : key + n;
            assertEquals(key, expected, data.getString(key));
            assertEquals(key, expected, stored.getString(key, null));
        }
    }

    @Test
    public void attributionIsKeptAndReadBack() throws Exception {
        SharedPreferences stored = app.getSharedPreferences("AdJData", 0);
        e.config.attributionListener.a(attribution(1));
        assertEquals("adid1", GameDatas.AD_ID);
        assertHolds(1, GameDatas.getAdData(), stored);

        e.config.attributionListener.a(attribution(2));
        assertEquals("adid2", GameDatas.AD_ID);
        assertHolds(2, GameDatas.getAdData(), stored);

        newProcess();
        assertHolds(2, GameDatas.getAdData(), stored);
    }

    @Test
    public void nanCostIsKeptAsText() throws Exception {
        f attribution = attribution(1);
        attribution.j = Double.NaN;
        e.config.attributionListener.a(attribution);
        assertEquals("NaN", GameDatas.getAdData().getString("costAmount"));
        assertEquals("NaN", app.getSharedPreferences("AdJData", 0).getString("costAmount", null));
    }

    @Test
    public void everyActivityResumesAndPausesClient() {
        e.resumed = false;
        for (int activity = 0; activity < 2; activity++) {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            assertTrue(e.resumed);
            controller.pause();
            assertFalse(e.resumed);
        }
    }

    @Test
    public void trackingCallbacksAndDeepLinkAreLogged() {
        i eventSuccess = new i();
        eventSuccess.message = "event tracked";
        h eventFailure = new h();
        eventFailure.message = "event failed";
        m sessionSuccess = new m();
        sessionSuccess.message = "session tracked";
        l sessionFailure = new l();
        sessionFailure.message = "session failed";
        e.config.eventSuccessListener.a(eventSuccess);
        e.config.eventFailureListener.a(eventFailure);
        e.config.sessionSuccessListener.a(sessionSuccess);
        e.config.sessionFailureListener.a(sessionFailure);
        assertTrue(e.config.deeplinkListener.a(Uri.parse("app://deferred/link")));

        String log = ShadowLog.getLogsForTag("example").stream()
                .map(item -> item.msg).collect(Collectors.joining("\n"));
        for (Object data : new Object[] {eventSuccess, eventFailure, sessionSuccess, sessionFailure}) {
            assertTrue(log, log.contains(data.toString()));
        }
        assertTrue(log, log.contains("app://deferred/link"));
    }
}
