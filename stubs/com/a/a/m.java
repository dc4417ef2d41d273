// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Session success response data. */
public class m {
    public String message;

    @Override
    public String toString() {
        return "message: " + message;
    }
}
