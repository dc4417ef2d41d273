// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Called when an event fails to be tracked. */
public interface ak {
    void a(h eventFailureResponseData);
}
