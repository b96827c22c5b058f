// Replacement for PreferencesHelper: string values in the app's SharedPreferences.
package khangtran.preferenceshelper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private static PreferencesHelper instance;
    private SharedPreferences preferences;

    public static void initHelper(Context context) {
        instance = new PreferencesHelper();
        instance.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static PreferencesHelper getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
