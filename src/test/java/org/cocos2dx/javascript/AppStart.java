/*
 * Boots the app under Robolectric, then prints the started Application's class and every captured
 * log line to standard output, to be looked at by hand rather than asserted.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app: Robolectric creates its Application from the manifest, then the app's log is
 * printed. Run with {@code mvn -q test -Dtest=AppStart}; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("Started: " + RuntimeEnvironment.getApplication().getClass().getName());
        // ShadowLog holds what the app logged while it was being created.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
