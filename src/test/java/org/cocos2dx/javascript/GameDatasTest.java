/*
 * Tests GameDatas against the GAME_DATA preferences that app start has already written. The first
 * launch time is stored once and never overwritten. Ad data reads back as eleven empty strings
 * when nothing is stored.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;

public class GameDatasTest extends AppTestBase {
    @Test
    public void firstLaunchTimeIsRecordedOnce() throws Exception {
        SharedPreferences stored = app.getSharedPreferences("GAME_DATA", 0);
        long first = stored.getLong("FIRST_TIME", 0);
        assertTrue(first > 0);
        assertEquals(first, GameDatas.getFirstTime());

        // The pause makes a later call see a different clock value, so an overwrite could not go
        // unnoticed.
        Thread.sleep(5);
        GameDatas.setFirstTime();
        newProcess();
        assertEquals(first, GameDatas.getFirstTime());
        Thread.sleep(5);
        GameDatas.setFirstTime();
        assertEquals(first, stored.getLong("FIRST_TIME", 0));
        assertEquals(first, GameDatas.getFirstTime());
    }

    @Test
    public void firstLaunchTimeIsZeroWhenNoneIsStored() {
        // commit, not apply, so the cleared file is in place before the read.
        app.getSharedPreferences("GAME_DATA", 0).edit().clear().commit();
        newProcess();
        assertEquals(0, GameDatas.getFirstTime());
    }

    @Test
    public void adDataIsEmptyWhenNothingIsStored() throws Exception {
        JSONObject data = GameDatas.getAdData();
        assertEquals(AD_DATA_KEYS.length, data.length());
        for (String key : AD_DATA_KEYS) {
            assertEquals(key, "", data.getString(key));
        }
    }
}
