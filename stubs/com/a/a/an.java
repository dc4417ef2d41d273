// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Called when a session is tracked. */
public interface an {
    void a(m sessionSuccessResponseData);
}
