/*
 * At process start, exposes the Application statically, records the first launch, then wires up
 * attribution.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import org.cocos2dx.javascript.DataAttribution.ADJustManager;

/** The app's Application: records the first launch and sets up the attribution client once. */
public class MainApplication extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        GameDatas.setFirstTime();
        // No reference is kept. Its constructor hands the SDK its config and registers lifecycle
        // callbacks on this Application.
        new ADJustManager(this);
    }
}
