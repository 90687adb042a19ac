/*
 * Stand-in for the exchange SDK's drawable lookup: the app's drawable resources by name.
 */
package com.umeng.xp.res;

import android.content.Context;

public final class DrawableRes {
    public static int downloadButton(Context context) {
        return Resources.find(context, "drawable", "umeng_xp_ad_action_download_selector");
    }

    public static int browseButton(Context context) {
        return Resources.find(context, "drawable", "umeng_xp_ad_action_browse_selector");
    }

    public static int openButton(Context context) {
        return Resources.find(context, "drawable", "umeng_xp_ad_action_open_selector");
    }

    public static int phoneButton(Context context) {
        return Resources.find(context, "drawable", "umeng_xp_ad_action_phone_selector");
    }

    public static int defaultIcon(Context context) {
        return Resources.find(context, "drawable", "umeng_xp_zhanwei");
    }
}
