/*
 * Every step runs under Robolectric, so the package manager, views, toasts and logs are its
 * simulated ones. The test resolves the launcher, builds and sets up that activity, and prints its
 * view tree depth first through the recursive print. It then prints whether ad_container directly
 * holds a com.google.ads.AdView, the latest toast if one was shown, and each message logged under
 * the tag "game".
 */
package com.talrolia.game.BulletFly;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start with Robolectric as its Android host: finds the launcher activity through the
 * manifest's MAIN/LAUNCHER intent, starts it and prints what the screen holds.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match when several activities qualify and throws
        // IndexOutOfBoundsException when the manifest declares none.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        System.out.println("launcher activity: " + found.activityInfo.name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(found.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("screen:");
        // android.R.id.content is the frame that holds the layout the activity set, so window
        // decor is left out of the dump.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        // The layout must contain ad_container, or findViewById gives null and the loop below
        // throws NullPointerException.
        ViewGroup adContainer = activity.findViewById(R$id.ad_container);
        boolean banner = false;
        for (int k = 0; k < adContainer.getChildCount(); k++) {
            // Only direct children are checked, and |= keeps the flag true once any child is an
            // AdView.
            banner |= adContainer.getChildAt(k) instanceof com.google.ads.AdView;
        }
        System.out.println("banner in ad_container: " + banner);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // ShadowLog records android.util.Log calls, so this lists the messages the app logged with
        // the tag "game".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
            System.out.println("game received: " + item.msg);
        }
    }

    private static void print(View view, String indent) {
        // Views without an id print no name; otherwise the entry name is printed, e.g. "
        // @ad_container".
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        // Example line: "    LinearLayout @ad_container 480x75". Both GONE and INVISIBLE show as "
        // (hidden)".
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                // Each level adds two spaces, so the indent shows the depth in the tree.
                print(group.getChildAt(k), indent + "  ");
            }
        }
    }
}
