/*
 * Stand-in for the exchange SDK's resource lookup: the app's resources are found by name, as the
 * SDK ships as a library without the app's R.
 */
package com.umeng.xp.res;

import android.content.Context;

final class Resources {
    static int find(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
