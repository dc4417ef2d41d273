// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Called when an event is tracked. */
public interface al {
    void a(i eventSuccessResponseData);
}
