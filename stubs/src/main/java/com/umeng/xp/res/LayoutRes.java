/*
 * Stand-in for the exchange SDK's layout lookup: the app's layout resources by name.
 */
package com.umeng.xp.res;

import android.content.Context;

public final class LayoutRes {
    public static int listDialog(Context context) {
        return Resources.find(context, "layout", "umeng_xp_list_dialog");
    }

    public static int listFooter(Context context) {
        return Resources.find(context, "layout", "umeng_xp_list_footer");
    }

    public static int listItem(Context context) {
        return Resources.find(context, "layout", "umeng_xp_list_item");
    }

    public static int listHeader(Context context) {
        return Resources.find(context, "layout", "umeng_xp_list_header");
    }
}
