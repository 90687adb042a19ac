/*
 * Stand-in for the exchange SDK's string lookup: the app's string resources by name.
 */
package com.umeng.xp.res;

import android.content.Context;

public final class StringRes {
    public static int open(Context context) {
        return Resources.find(context, "string", "umeng_xp_action_open");
    }

    public static int download(Context context) {
        return Resources.find(context, "string", "umeng_xp_action_download");
    }

    public static int browse(Context context) {
        return Resources.find(context, "string", "umeng_xp_action_browse");
    }

    public static int call(Context context) {
        return Resources.find(context, "string", "umeng_xp_action_callphone");
    }

    public static int loading(Context context) {
        return Resources.find(context, "string", "umeng_xp_more");
    }

    public static int noMoreData(Context context) {
        return Resources.find(context, "string", "umeng_xp_back_to_top");
    }

    public static int noNetwork(Context context) {
        return Resources.find(context, "string", "umeng_xp_network_break_alert");
    }
}
