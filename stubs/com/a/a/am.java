// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Called when a session fails to be tracked. */
public interface am {
    void a(l sessionFailureResponseData);
}
