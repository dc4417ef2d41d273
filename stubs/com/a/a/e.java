// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

import java.util.HashMap;
import java.util.Map;

/** The client itself: static, as the app calls it. */
public final class e {
    public static final Map<String, String> sessionCallbackParameters = new HashMap<>();
    public static final Map<String, String> partnerParameters = new HashMap<>();
    /** The config the client was started with; null until a(g). */
    public static g config;
    public static boolean resumed;

    private e() { }

    public static void a(String key, String value) { sessionCallbackParameters.put(key, value); }
    public static void a(String key) { sessionCallbackParameters.remove(key); }
    public static void d() { sessionCallbackParameters.clear(); }
    public static void b(String key, String value) { partnerParameters.put(key, value); }
    public static void b(String key) { partnerParameters.remove(key); }
    public static void e() { partnerParameters.clear(); }

    /** Starts the client with this config. */
    public static void a(g config) { e.config = config; }
    public static void b() { resumed = true; }
    public static void c() { resumed = false; }
}
