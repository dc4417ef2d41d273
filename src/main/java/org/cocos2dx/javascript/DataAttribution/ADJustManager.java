package org.cocos2dx.javascript.DataAttribution;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.a.a.af;
import com.a.a.ai;
import com.a.a.aj;
import com.a.a.ak;
import com.a.a.al;
import com.a.a.am;
import com.a.a.an;
import com.a.a.e;
import com.a.a.f;
import com.a.a.g;
import com.a.a.h;
import com.a.a.i;
import com.a.a.l;
import com.a.a.m;

import org.cocos2dx.javascript.GameDatas;
import org.json.JSONObject;

/**
 * Configures and registers the attribution client for the whole application. Construct it once,
 * since each construction registers another set of lifecycle callbacks.
 */
public class ADJustManager {
    Application application;
    public ADJustManager(Application application){
        this.application = application;
        initState();

        String appToken = "YOUR_APP_TOKEN";
        String environment = "production";
        g adjustConfig = new g(application, appToken, environment);

        adjustConfig.a(af.VERBOSE);

        // The listener fields are initialised before the constructor body runs, so none of these
        // arguments is null.
        adjustConfig.a(attributionListener);
        adjustConfig.a(eventSuccessListener);
        adjustConfig.a(eventFailureListener);
        adjustConfig.a(sessionSuccessListener);
        adjustConfig.a(sessionFailureListener);
        adjustConfig.a(deeplinkListener);

        adjustConfig.a(true);

        adjustConfig.a(Boolean.valueOf(true));
        adjustConfig.a(7.0);

        adjustConfig.b(true);

        e.a("sc_foo", "sc_bar");
        e.a("sc_key", "sc_value");

        e.b("sp_foo", "sp_bar");
        e.b("sp_key", "sp_value");

        e.a("sc_foo");
        e.b("sp_key");

        e.d();
        e.e();

        e.a(adjustConfig);

        // Registered on the Application, so it covers every activity of the app, not just one.
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        Log.d("jjj", "czm========");
    }

    private void initState(){

    }

    /**
     * Sets GameDatas.AD_ID and persists the attribution before logging, so later
     * GameDatas.getAdData calls return these values.
     */
    private ai attributionListener = new ai() {
        @Override
        public void a(f attribution) {
            GameDatas.AD_ID = attribution.h;
            GameDatas.setAdData(attribution);
            Log.d("example", "归因回传回调!");
            Log.d("example", "归因: " + attribution.toString());

            try {
                JSONObject data = new JSONObject();
                data.put("trackerToken", attribution.a);
                data.put("trackerName", attribution.b);
                data.put("network", attribution.c);
                data.put("campaign", attribution.d);
                data.put("adgroup", attribution.e);
                data.put("creative", attribution.f);
                data.put("clickLabel", attribution.g);
                data.put("adid", attribution.h);
                data.put("costType", attribution.i);
                // A NaN cost becomes 0 here, while GameDatas stores costAmount as its toString
                // text.
                data.put("costAmount", attribution.j.isNaN() ? 0 : attribution.j.doubleValue());
                data.put("costCurrency", attribution.k);
            }catch(Exception e){
                e.printStackTrace();
            }

        }
    };

    private al eventSuccessListener = new al() {
        @Override
        public void a(i eventSuccessResponseData) {
            Log.d("example", "事件回调成功!");
            Log.d("example", "事件回调成功的数据: " + eventSuccessResponseData.toString());
        }
    };

    private ak eventFailureListener = new ak() {
        @Override
        public void a(h eventFailureResponseData) {
            Log.d("example", "事件回调失败!");
            Log.d("example", "事件回调失败的数据: " + eventFailureResponseData.toString());
        }
    };

    private an sessionSuccessListener = new an() {
        @Override
        public void a(m sessionSuccessResponseData) {
            Log.d("example", "会话回调成功!");
            Log.d("example", "会话回调成功的数据: " + sessionSuccessResponseData.toString());
        }
    };

    private am sessionFailureListener = new am() {
        @Override
        public void a(l sessionFailureResponseData) {
            Log.d("example", "会话回调失败!");
            Log.d("example", "会话回调失败的数据: " + sessionFailureResponseData.toString());
        }
    };

    private aj deeplinkListener = new aj() {
        @Override
        public boolean a(Uri deepLink) {
            Log.d("example", "延迟的深层链接回调!");
            Log.d("example", "深层链接的URL: " + deepLink);
            return true;
        }
    };

    /**
     * Static nested class, so it keeps no reference to the manager. Only resume and pause do any
     * work; calls e.b() on every resume and e.c() on every pause.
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
        public void onActivityResumed(Activity activity) { e.b(); }
        @Override
        public void onActivityPaused(Activity activity) { e.c(); }
    }


}
