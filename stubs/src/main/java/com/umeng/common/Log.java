/*
 * Stand-in for the Umeng SDK's log: debug lines go to android.util.Log while LOG is on.
 */
package com.umeng.common;

public final class Log {
    public static boolean LOG = true;

    public static void debug(String tag, String msg) {
        if (LOG) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable error) {
        if (LOG) {
            android.util.Log.d(tag, msg, error);
        }
    }
}
