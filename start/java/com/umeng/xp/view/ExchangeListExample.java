/*
 * Builds three items, hands them with a data service that carries a session id to
 * ExchangeListDialog.showDialog, and lets the main looper run. It then lays out the dialog's
 * ListView and prints each row's subtitle, detail, size, title and action-button label. Rows
 * without an action button are skipped.
 */
package com.umeng.xp.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.xp.ExchangeItem;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Example of a host opening the exchange-list dialog from an activity with three items and a
 * session id, and printing the rows it shows.
 * Run: mvn -q test -Dtest=ExchangeListExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeListExample {
    /**
     * Fields left unset keep their defaults: null for customTitle and iconUrl, and 0 for state and
     * newFlag.
     */
    static ExchangeItem item(String packageName, String title, String subtitle, int type, String url, long size) {
        ExchangeItem item = new ExchangeItem();
        item.packageName = packageName;
        item.title = title;
        item.subtitle = subtitle;
        item.type = type;
        item.url = url;
        item.size = size;
        return item;
    }

    @Test
    public void showThreeApps() {
        // A bare Activity with no layout of its own, used only to host the dialog.
        Activity activity = Robolectric.setupActivity(Activity.class);
        ExchangeDataService service = new ExchangeDataService();
        service.sessionId = "session-1";

        // Only the first item has a size (2,400,000 bytes); the two links pass 0. The third url
        // uses the tel: scheme.
        ExchangeListDialog.showDialog(activity, service, Arrays.asList(
                item("com.example.racer", "Racer", "Drive fast", 0, "http://example.com/racer.apk", 2_400_000),
                item("com.example.news", "News", "Read the day's news", 2, "http://example.com/news", 0),
                item("com.example.taxi", "Taxi", "Call a cab", 3, "tel:5550100", 0)));
        // Moves the simulated clock one second ahead and runs every main-looper task due by then,
        // so posted work finishes before the dialog is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // getLatestDialog is the dialog shown most recently, and ViewIds looks up the list's id
        // for this activity.
        ListView list = ShadowDialog.getLatestDialog().findViewById(ViewIds.listView(activity));
        // ListView creates its child rows only during layout. Without this call getChildCount
        // stays 0, and the 480x800 box sets how many rows fit.
        list.layout(0, 0, 480, 800);
        System.out.println("dialog showing: " + ExchangeListDialog.isDialogShowing());
        for (int k = 0; k < list.getChildCount(); k++) {
            View row = list.getChildAt(k);
            TextView action = row.findViewById(ViewIds.actionButton(activity));
            // k counts every child, including rows without a button, so printed row numbers can
            // skip values.
            if (action == null) {
                continue;
            }
            System.out.println("row " + k + ": " + text(row, ViewIds.subtitle(activity)) + " | "
                    + text(row, ViewIds.detail(activity)) + " | " + text(row, ViewIds.size(activity))
                    + " | title " + text(row, ViewIds.title(activity)) + " | button \"" + action.getText() + "\"");
        }
    }

    private static String text(View row, int id) {
        // Each id must name a TextView inside the row, or the cast fails or findViewById's null
        // throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
