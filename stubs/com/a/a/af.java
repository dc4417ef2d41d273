// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** Log level of the attribution client. */
public enum af {
    VERBOSE
}
