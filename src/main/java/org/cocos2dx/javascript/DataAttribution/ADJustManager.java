/*
 * Starts the Adjust attribution SDK from the Application and hooks its callbacks into the game's
 * stored data. The constructor builds an AdjustConfig, attaches six listener fields, enables
 * background sending, event buffering, a delayed start and preinstall tracking, then calls
 * Adjust.onCreate. After that it registers lifecycle callbacks that forward every activity resume
 * and pause to the SDK. Five listeners only log their results. The attribution listener copies the
 * device id and full attribution into GameDatas, which persists them.
 */
package org.cocos2dx.javascript.DataAttribution;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

import org.cocos2dx.javascript.GameDatas;
import org.json.JSONObject;

/**
 * Constructing an instance is what starts tracking; nothing else in the class has to be called.
 */
public class ADJustManager {
    Application application;
    public ADJustManager(Application application){
        this.application = application;
        initState();

        String appToken = "YOUR_APP_TOKEN";
        // The production environment is used, so the SDK treats this traffic as live rather than
        // sandbox.
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig adjustConfig = new AdjustConfig(application, appToken, environment);

        adjustConfig.setLogLevel(LogLevel.VERBOSE);

        // The listener fields are set by field initializers, which run before this constructor
        // body, so none of them is null when handed to the config.
        adjustConfig.setOnAttributionChangedListener(attributionListener);
        adjustConfig.setOnEventTrackingSucceededListener(eventSuccessListener);
        adjustConfig.setOnEventTrackingFailedListener(eventFailureListener);
        adjustConfig.setOnSessionTrackingSucceededListener(sessionSuccessListener);
        adjustConfig.setOnSessionTrackingFailedListener(sessionFailureListener);
        adjustConfig.setOnDeeplinkResponseListener(deeplinkListener);

        // Lets the SDK keep sending queued sessions and events while the app is in the background.
        adjustConfig.setSendInBackground(true);

        // Buffered events are batched before sending, and the first session start waits 7.0
        // seconds, the SDK's unit for this setting.
        adjustConfig.setEventBufferingEnabled(true);
        adjustConfig.setDelayStart(7.0);

        adjustConfig.setPreinstallTrackingEnabled(true);

        Adjust.addSessionCallbackParameter("sc_foo", "sc_bar");
        Adjust.addSessionCallbackParameter("sc_key", "sc_value");

        Adjust.addSessionPartnerParameter("sp_foo", "sp_bar");
        Adjust.addSessionPartnerParameter("sp_key", "sp_value");

        Adjust.removeSessionCallbackParameter("sc_foo");
        Adjust.removeSessionPartnerParameter("sp_key");

        Adjust.resetSessionCallbackParameters();
        Adjust.resetSessionPartnerParameters();

        // The config is read when onCreate runs, so every setter and session parameter call above
        // must come before this line to take effect.
        Adjust.onCreate(adjustConfig);

        // Registered after onCreate so that resume and pause only reach an SDK that has already
        // started; activities resumed before this point produce no callback.
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        Log.d("jjj", "czm========");
    }

    private void initState(){

    }

    /**
     * Runs whenever the SDK reports a new or changed attribution. It sets GameDatas.AD_ID only in
     * memory and calls setAdData, which writes the attribution to preferences and refreshes the
     * cached JSON.
     */
    private OnAttributionChangedListener attributionListener = new OnAttributionChangedListener() {
        @Override
        public void onAttributionChanged(AdjustAttribution attribution) {
            GameDatas.AD_ID = attribution.adid;
            GameDatas.setAdData(attribution);
            Log.d("example", "归因回传回调!");
            Log.d("example", "归因: " + attribution.toString());

            try {
                JSONObject data = new JSONObject();
                data.put("trackerToken", attribution.trackerToken);
                data.put("trackerName", attribution.trackerName);
                data.put("network", attribution.network);
                data.put("campaign", attribution.campaign);
                data.put("adgroup", attribution.adgroup);
                data.put("creative", attribution.creative);
                data.put("clickLabel", attribution.clickLabel);
                data.put("adid", attribution.adid);
                data.put("costType", attribution.costType);
                data.put("costAmount", attribution.costAmount.isNaN() ? 0 : attribution.costAmount);
                data.put("costCurrency", attribution.costCurrency);
            }catch(Exception e){
                e.printStackTrace();
            }

        }
    };

    /**
     * This and the next three listeners only log the SDK's response objects and change no state.
     */
    private OnEventTrackingSucceededListener eventSuccessListener = new OnEventTrackingSucceededListener() {
        @Override
        public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
            Log.d("example", "事件回调成功!");
            Log.d("example", "事件回调成功的数据: " + eventSuccessResponseData.toString());
        }
    };

    private OnEventTrackingFailedListener eventFailureListener = new OnEventTrackingFailedListener() {
        @Override
        public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
            Log.d("example", "事件回调失败!");
            Log.d("example", "事件回调失败的数据: " + eventFailureResponseData.toString());
        }
    };

    private OnSessionTrackingSucceededListener sessionSuccessListener = new OnSessionTrackingSucceededListener() {
        @Override
        public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
            Log.d("example", "会话回调成功!");
            Log.d("example", "会话回调成功的数据: " + sessionSuccessResponseData.toString());
        }
    };

    private OnSessionTrackingFailedListener sessionFailureListener = new OnSessionTrackingFailedListener() {
        @Override
        public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
            Log.d("example", "会话回调失败!");
            Log.d("example", "会话回调失败的数据: " + sessionFailureResponseData.toString());
        }
    };

    /**
     * Returning true tells the SDK to go ahead and open the deferred deep link it received;
     * returning false would suppress that.
     */
    private OnDeeplinkResponseListener deeplinkListener = new OnDeeplinkResponseListener() {
        @Override
        public boolean launchReceivedDeeplink(Uri deepLink) {
            Log.d("example", "延迟的深层链接回调!");
            Log.d("example", "深层链接的URL: " + deepLink);
            return true;
        }
    };

    /**
     * Static nested class, so it keeps no reference to the manager. Only resume and pause do any
     * work; calls Adjust.onResume() on every resume and Adjust.onPause() on every pause.
     */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override
        public void onActivityDestroyed(Activity activity) { }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override
        public void onActivityStarted(Activity activity) { }
        @Override
        public void onActivityStopped(Activity activity) { }
        @Override
        public void onActivityResumed(Activity activity) { Adjust.onResume(); }
        @Override
        public void onActivityPaused(Activity activity) { Adjust.onPause(); }
    }


}
