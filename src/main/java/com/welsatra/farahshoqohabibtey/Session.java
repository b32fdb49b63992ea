/*
 * Stores and reads per-user strings in the private session preferences file; a key never set reads
 * as an empty string.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.Context;

public class Session {

    public static String getUser(String key, Context context) {
        return context.getSharedPreferences("session", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getData(String key, Context context) {
        return getUser(key, context);
    }

    public static void setUser(String key, String value, Context context) {
        // apply updates the in-memory values at once and writes to disk in the background.
        context.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
