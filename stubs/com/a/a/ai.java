// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Called with the attribution when it arrives. */
public interface ai {
    void a(f attribution);
}
