/*
 * Holds process-wide game data in static fields backed by SharedPreferences: the first-launch time
 * in the "GAME_DATA" file and the latest attribution in "AdJData". Both getters load lazily from
 * preferences on first use and then serve the cached value. setAdData writes preferences first and
 * then replaces the cache, so a later getAdData sees the new values without a disk read. Every
 * method needs MainApplication.mContext to be set before it is first called.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDatas {
    /**
     * Zero means "not loaded or never recorded", so a stored value of 0 would be read from
     * preferences again on each call.
     */
    private static long _FIRST_TIME = 0;
    /**
     * Empty until the attribution callback assigns it; this field is not saved, so it resets on
     * each process start.
     */
    public static String AD_ID = "";
    /**
     * Null until the first getAdData or setAdData call builds it.
     */
    private static JSONObject _AdjustData;

    @SuppressLint("ApplySharedPref")
    public static void setFirstTime(){
        if (GameDatas.getFirstTime() == 0) {
            _FIRST_TIME = new Date().getTime();
            SharedPreferences sharedPreferences = MainApplication.mContext.getSharedPreferences("GAME_DATA", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("FIRST_TIME", _FIRST_TIME);
            editor.commit();
        }
    }

    /**
     * The returned value is epoch milliseconds, or 0 if setFirstTime has never run on this
     * install.
     */
    public static long getFirstTime() {
        if (_FIRST_TIME == 0){
            SharedPreferences sharedPreferences = MainApplication.mContext.getSharedPreferences("GAME_DATA", Context.MODE_PRIVATE);
            _FIRST_TIME = sharedPreferences.getLong("FIRST_TIME", 0);
            Log.i("ContentValues", "getFirstTime1: " + _FIRST_TIME);
        }
        return _FIRST_TIME;
    }

    /**
     * Builds the cache once from preferences, and each missing key becomes "". costAmount is read
     * as a string because setAdData stores it that way. The same instance is returned each time,
     * so a caller that changes it also changes the cache.
     */
    public static JSONObject getAdData(){
        if (_AdjustData == null) {
            _AdjustData = new JSONObject();
            SharedPreferences sharedPreferences = MainApplication.mContext.getSharedPreferences("AdJData", Context.MODE_PRIVATE);
            try {
                _AdjustData.put("trackerToken", sharedPreferences.getString("trackerToken", ""));
                _AdjustData.put("trackerName", sharedPreferences.getString("trackerName", ""));
                _AdjustData.put("network", sharedPreferences.getString("network", ""));
                _AdjustData.put("campaign", sharedPreferences.getString("campaign", ""));
                _AdjustData.put("adgroup", sharedPreferences.getString("adgroup", ""));
                _AdjustData.put("creative", sharedPreferences.getString("creative", ""));
                _AdjustData.put("clickLabel", sharedPreferences.getString("clickLabel", ""));
                _AdjustData.put("adid", sharedPreferences.getString("adid", ""));
                _AdjustData.put("costType", sharedPreferences.getString("costType", ""));
                _AdjustData.put("costAmount", sharedPreferences.getString("costAmount", ""));
                _AdjustData.put("costCurrency", sharedPreferences.getString("costCurrency", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return _AdjustData;
    }

    /**
     * costAmount is stored through Double.toString, so 1.5 becomes "1.5" and NaN becomes "NaN". A
     * null string field turns putString into a removal, so it later loads as "".
     */
    @SuppressLint("ApplySharedPref")
    public static void setAdData(AdjustAttribution attribution) {
        SharedPreferences sharedPreferences = MainApplication.mContext.getSharedPreferences("AdJData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("trackerToken", attribution.trackerToken);
        editor.putString("trackerName", attribution.trackerName);
        editor.putString("network", attribution.network);
        editor.putString("campaign", attribution.campaign);
        editor.putString("adgroup", attribution.adgroup);
        editor.putString("creative", attribution.creative);
        editor.putString("clickLabel", attribution.clickLabel);
        editor.putString("adid", attribution.adid);
        editor.putString("costType", attribution.costType);
        editor.putString("costAmount", attribution.costAmount.toString());
        editor.putString("costCurrency", attribution.costCurrency);
        editor.commit();
        // The cache is rebuilt only after the commit. A null field is left out here, because
        // JSONObject.put with null removes the key, while a fresh load from preferences would give
        // "" for it.
        GameDatas._AdjustData = new JSONObject();
        try {
            GameDatas._AdjustData.put("trackerToken", attribution.trackerToken);
            GameDatas._AdjustData.put("trackerName", attribution.trackerName);
            GameDatas._AdjustData.put("network", attribution.network);
            GameDatas._AdjustData.put("campaign", attribution.campaign);
            GameDatas._AdjustData.put("adgroup", attribution.adgroup);
            GameDatas._AdjustData.put("creative", attribution.creative);
            GameDatas._AdjustData.put("clickLabel", attribution.clickLabel);
            GameDatas._AdjustData.put("adid", attribution.adid);
            GameDatas._AdjustData.put("costType", attribution.costType);
            GameDatas._AdjustData.put("costAmount", attribution.costAmount.toString());
            GameDatas._AdjustData.put("costCurrency", attribution.costCurrency);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
