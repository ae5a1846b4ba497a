/*
 * Static wrapper over one private SharedPreferences file, used to store a boolean rating flag.
 * initPref must run before setRateState or getRateState, because both read the static preferences
 * field it assigns. setRateState uses commit, which writes synchronously. getRateState returns
 * false when the flag has never been stored.
 */
package com.talsazo.motorlutatvergisisorgulama.Objects;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Storage {
    private static SharedPreferences preferences;
    private static Activity context;

    private static String key = "mandhmtv2019";
    private static int right;

    public static void initPref(Activity activity) {
        preferences = activity.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static void setRateState(boolean state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("RateState", state);
        editor.commit();
    }

    public static boolean getRateState() {
        return preferences.getBoolean("RateState", false);
    }

    public static String getKey() {
        return key;
    }
}
