/*
 * Stand-in for the exchange SDK's id lookup: the app's id resources by name.
 */
package com.umeng.xp.res;

import android.content.Context;

public final class ViewIds {
    public static int listView(Context context) {
        return Resources.find(context, "id", "umeng_xp_list");
    }

    public static int closeButton(Context context) {
        return Resources.find(context, "id", "umeng_xp_close");
    }

    public static int footerIcon(Context context) {
        return Resources.find(context, "id", "umeng_xp_footer_icon");
    }

    public static int footerText(Context context) {
        return Resources.find(context, "id", "umeng_xp_footer_text");
    }

    public static int icon(Context context) {
        return Resources.find(context, "id", "umeng_xp_icon");
    }

    public static int title(Context context) {
        return Resources.find(context, "id", "umeng_xp_title");
    }

    public static int subtitle(Context context) {
        return Resources.find(context, "id", "umeng_xp_subtitle");
    }

    public static int detail(Context context) {
        return Resources.find(context, "id", "umeng_xp_detail");
    }

    public static int size(Context context) {
        return Resources.find(context, "id", "umeng_xp_size");
    }

    public static int actionButton(Context context) {
        return Resources.find(context, "id", "umeng_xp_action");
    }

    public static int newTip(Context context) {
        return Resources.find(context, "id", "umeng_xp_new_tip");
    }
}
