/*
 * Stand-in for the exchange SDK's settings.
 */
package com.umeng.xp.common;

public final class ExchangeConstants {
    public static final String LOG_TAG = "exchange";
    public static boolean DEBUG_MODE = false;
    public static boolean full_screen = true;
    public static boolean show_progress_wheel = true;
    public static boolean show_size = true;
}
