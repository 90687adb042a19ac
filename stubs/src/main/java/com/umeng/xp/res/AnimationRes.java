/*
 * Stand-in for the exchange SDK's anim lookup: the app's anim resources by name.
 */
package com.umeng.xp.res;

import android.content.Context;

public final class AnimationRes {
    public static int enter(Context context) {
        return Resources.find(context, "anim", "umeng_xp_slide_in_from_bottom");
    }

    public static int exit(Context context) {
        return Resources.find(context, "anim", "umeng_xp_slide_out_from_bottom");
    }

    public static int loading(Context context) {
        return Resources.find(context, "anim", "umeng_xp_progressbar");
    }
}
