// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Session failure response data. */
public class l {
    public String message;

    @Override
    public String toString() {
        return "message: " + message;
    }
}
