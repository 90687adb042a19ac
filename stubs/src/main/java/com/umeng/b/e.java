/*
 * Stand-in for Umeng's analytics and online config. There is no analytics server here: events and
 * session pauses and resumes are logged under the tag "umeng". Online-config values are read from
 * the app's SharedPreferences file "umeng_online_config", where a run or a test puts them, as the
 * SDK caches what its server sent.
 */
package com.umeng.b;

import android.content.Context;
import android.util.Log;

public final class e {
    public static final String TAG = "umeng";
    public static final String ONLINE_CONFIG = "umeng_online_config";

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }

    /** Would send the error log; there is no server. */
    public static void c(Context context) {
    }

    /** Would fetch the online config; there is no server, so the cached values stay. */
    public static void d(Context context) {
    }

    /** The session pauses. */
    public static void a(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }

    /** The session resumes. */
    public static void b(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    /** Logs the event id with its label. */
    public static void a(Context context, String id, String label) {
        Log.i(TAG, "event " + id + " " + label);
    }

    /** The online-config value of key, "" when there is none. */
    public static String a(Context context, String key) {
        return context.getSharedPreferences(ONLINE_CONFIG, Context.MODE_PRIVATE).getString(key, "");
    }
}
