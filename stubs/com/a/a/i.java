// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Event success response data. */
public class i {
    public String message;

    @Override
    public String toString() {
        return "message: " + message;
    }
}
