/*
 * Tests ADJustManager through the listeners it set on the captured config. An attribution change
 * must update GameDatas.AD_ID, the cached ad data and the AdJData preferences. Every activity must
 * resume and pause the client, and tracking outcomes and deep links must be logged under the
 * example tag. Listeners are called directly, so no SDK thread or network is involved.
 */
package org.cocos2dx.javascript.DataAttribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;

import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.GameDatas;
import org.cocos2dx.javascript.ShadowAdjust;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Drives the listeners and callbacks that ADJustManager registered, as the SDK would. */
public class ADJustManagerTest extends AppTestBase {
    /** An attribution whose values are each key followed by n, the cost being n. */
    private static AdjustAttribution attribution(int n) {
        // Different values of n give different strings in every field, so a second attribution
        // visibly replaces all eleven fields of the first.
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerToken = AD_DATA_KEYS[0] + n;
        attribution.trackerName = AD_DATA_KEYS[1] + n;
        attribution.network = AD_DATA_KEYS[2] + n;
        attribution.campaign = AD_DATA_KEYS[3] + n;
        attribution.adgroup = AD_DATA_KEYS[4] + n;
        attribution.creative = AD_DATA_KEYS[5] + n;
        attribution.clickLabel = AD_DATA_KEYS[6] + n;
        attribution.adid = AD_DATA_KEYS[7] + n;
        attribution.costType = AD_DATA_KEYS[8] + n;
        // costAmount is a Double, so for n=2 the value 2.0 is expected back as the text 2.0.
        attribution.costAmount = (double) n;
        attribution.costCurrency = AD_DATA_KEYS[10] + n;
        return attribution;
    }

    /**
     * Checks that the in-memory JSON holds exactly the eleven keys, and that it and the preference
     * file hold each one as a string. For n=1, costAmount is expected as 1.0 and the rest as the
     * key plus 1, such as network1.
     */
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
        // Mode 0 is Context.MODE_PRIVATE. The attribution listener's data must land in this file.
        SharedPreferences stored = app.getSharedPreferences("AdJData", 0);
        ShadowAdjust.config.onAttributionChangedListener.onAttributionChanged(attribution(1));
        assertEquals("adid1", GameDatas.AD_ID);
        assertHolds(1, GameDatas.getAdData(), stored);

        // The second change overwrites every value, so both the cache and the stored copy must
        // follow the latest attribution.
        ShadowAdjust.config.onAttributionChangedListener.onAttributionChanged(attribution(2));
        assertEquals("adid2", GameDatas.AD_ID);
        assertHolds(2, GameDatas.getAdData(), stored);

        // Once the caches are cleared, getAdData has to read the stored copy, as a restarted
        // process would.
        newProcess();
        assertHolds(2, GameDatas.getAdData(), stored);
    }

    @Test
    public void nanCostIsKeptAsText() throws Exception {
        AdjustAttribution attribution = attribution(1);
        // org.json has no numeric form for NaN, so the value must survive as the text NaN in both
        // places.
        attribution.costAmount = Double.NaN;
        ShadowAdjust.config.onAttributionChangedListener.onAttributionChanged(attribution);
        assertEquals("NaN", GameDatas.getAdData().getString("costAmount"));
        assertEquals("NaN", app.getSharedPreferences("AdJData", 0).getString("costAmount", null));
    }

    @Test
    public void everyActivityResumesAndPausesClient() {
        // Reset first, because the static flag is not cleared between tests and may still be true.
        ShadowAdjust.resumed = false;
        // Two activities show that the callbacks fire for each activity, not only the first.
        for (int activity = 0; activity < 2; activity++) {
            // setup runs create, start and resume, which must reach the shadow's onResume.
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            assertTrue(ShadowAdjust.resumed);
            controller.pause();
            assertFalse(ShadowAdjust.resumed);
        }
    }

    @Test
    public void trackingCallbacksAndDeepLinkAreLogged() {
        AdjustEventSuccess eventSuccess = new AdjustEventSuccess();
        eventSuccess.message = "event tracked";
        AdjustEventFailure eventFailure = new AdjustEventFailure();
        eventFailure.message = "event failed";
        AdjustSessionSuccess sessionSuccess = new AdjustSessionSuccess();
        sessionSuccess.message = "session tracked";
        AdjustSessionFailure sessionFailure = new AdjustSessionFailure();
        sessionFailure.message = "session failed";
        AdjustConfig config = ShadowAdjust.config;
        config.onEventTrackingSucceededListener.onFinishedEventTrackingSucceeded(eventSuccess);
        config.onEventTrackingFailedListener.onFinishedEventTrackingFailed(eventFailure);
        config.onSessionTrackingSucceededListener.onFinishedSessionTrackingSucceeded(sessionSuccess);
        config.onSessionTrackingFailedListener.onFinishedSessionTrackingFailed(sessionFailure);
        assertTrue(config.onDeeplinkResponseListener.launchReceivedDeeplink(Uri.parse("app://deferred/link")));

        // Joins every message logged under the example tag, so each check below is a substring
        // search that prints the whole log when it fails.
        String log = ShadowLog.getLogsForTag("example").stream()
                .map(item -> item.msg).collect(Collectors.joining("\n"));
        // Each outcome object must appear in the log through its toString, whatever that format
        // is.
        for (Object data : new Object[] {eventSuccess, eventFailure, sessionSuccess, sessionFailure}) {
            assertTrue(log, log.contains(data.toString()));
        }
        assertTrue(log, log.contains("app://deferred/link"));
    }
}
