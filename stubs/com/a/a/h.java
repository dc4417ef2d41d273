// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Event failure response data. */
public class h {
    public String message;

    @Override
    public String toString() {
        return "message: " + message;
    }
}
