/*
 * Base for the exchange dialog's Robolectric tests. Each test gets a fresh activity and a data
 * service with session s1. Afterwards any open dialog is dismissed and sizes are shown again,
 * because ExchangeConstants.show_size is static. The helpers build items, run the main looper,
 * read back report lines, and lay out the dialog's list so its rows exist before they are read.
 */
package com.umeng.xp.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.xp.ExchangeItem;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The activity, data service and helpers that the dialog's tests share. */
public abstract class DialogTestBase {
    Activity activity;
    ExchangeDataService service;

    @Before
    public void openActivity() {
        activity = Robolectric.setupActivity(Activity.class);
        service = new ExchangeDataService();
        // Every report line ends with this session, as session=s1.
        service.sessionId = "s1";
    }

    @After
    public void closeDialogAndShowSizesAgain() {
        // getLatestDialog is null when a test opened no dialog, hence the check.
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        ExchangeConstants.show_size = true;
    }

    static ExchangeItem item(String packageName, int type, String url) {
        ExchangeItem item = new ExchangeItem();
        item.packageName = packageName;
        item.title = "App " + packageName;
        item.subtitle = "About " + packageName;
        item.type = type;
        item.url = url;
        // 2,400,000 bytes, which the rows show as 2.40 MB.
        item.size = 2_400_000;
        return item;
    }

    static void idle() {
        // This advances the clock by one second and runs every main-looper task due by then, so
        // slightly delayed posts also complete.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static List<String> reports() {
        List<String> lines = new ArrayList<>();
        // Report lines are read under XpReportClient.TAG, the tag the tests compare against.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(XpReportClient.TAG)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** The list of the open dialog, laid out on a screen of the given height. */
    ListView list(int height) {
        // A ListView creates its rows only after it is measured and laid out. The exact width of
        // 480 and the given height decide how many rows fit, which is what the paging tests vary.
        ListView list = ShadowDialog.getLatestDialog().findViewById(ViewIds.listView(activity));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    View row(ListView list, int position) {
        // getChildAt counts from the first visible row, so the adapter position is shifted by
        // getFirstVisiblePosition. A row that is off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
