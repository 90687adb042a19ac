/*
 * Stand-in for Umeng's update service. There is no update server here: a check always tells the
 * update listener that there is no update. The update dialog is a plain AlertDialog.
 */
package com.umeng.a;

import android.app.AlertDialog;
import android.content.Context;

public final class e {
    private static c updateListener;

    public static void a() {
    }

    public static void b() {
    }

    public static void a(f listener) {
    }

    public static void a(c listener) {
        updateListener = listener;
    }

    /** Checks for an update. */
    public static void a(Context context) {
        if (updateListener != null) {
            updateListener.a(1, null);
        }
    }

    /** Offers the update in a dialog. */
    public static void a(Context context, d info) {
        new AlertDialog.Builder(context)
                .setTitle("New version " + info.version)
                .setMessage(info.updateLog)
                .setPositiveButton("Update now", null)
                .setNegativeButton("Not now", null)
                .show();
    }
}
