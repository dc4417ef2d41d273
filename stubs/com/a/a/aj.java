// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Called with a deferred deep link; returns whether the client should open it. */
public interface aj {
    boolean a(android.net.Uri deepLink);
}
