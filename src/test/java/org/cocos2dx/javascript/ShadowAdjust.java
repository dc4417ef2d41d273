/*
 * Robolectric routes the Adjust static calls listed here to these methods. Session parameter calls
 * edit two plain maps, onCreate keeps the config so tests can call its listeners, and onResume and
 * onPause flip one flag. All state is static and nothing here clears it between tests. Only
 * classes that name it in @Config, as AppTestBase does, get the shadow.
 */
package org.cocos2dx.javascript;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Keeps what the app hands the attribution SDK, in place of the SDK's client, which would go online. */
@Implements(Adjust.class)
public class ShadowAdjust {
    public static final Map<String, String> sessionCallbackParameters = new HashMap<>();
    public static final Map<String, String> sessionPartnerParameters = new HashMap<>();
    /**
     * Null until the app calls Adjust.onCreate, and replaced on each call.
     */
    public static AdjustConfig config;
    /**
     * Reflects only the latest call, not a count, so overlapping activities are not told apart.
     */
    public static boolean resumed;

    @Implementation
    protected static void addSessionCallbackParameter(String key, String value) { sessionCallbackParameters.put(key, value); }
    @Implementation
    protected static void removeSessionCallbackParameter(String key) { sessionCallbackParameters.remove(key); }
    @Implementation
    protected static void resetSessionCallbackParameters() { sessionCallbackParameters.clear(); }
    @Implementation
    protected static void addSessionPartnerParameter(String key, String value) { sessionPartnerParameters.put(key, value); }
    @Implementation
    protected static void removeSessionPartnerParameter(String key) { sessionPartnerParameters.remove(key); }
    @Implementation
    protected static void resetSessionPartnerParameters() { sessionPartnerParameters.clear(); }
    @Implementation
    protected static void onCreate(AdjustConfig adjustConfig) { config = adjustConfig; }
    @Implementation
    protected static void onResume() { resumed = true; }
    @Implementation
    protected static void onPause() { resumed = false; }
}
