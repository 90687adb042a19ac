/*
 * Stand-in for the exchange SDK's report client. There is no report server here: each report is
 * logged under the tag "xp_report", then sent is run when given.
 */
package com.umeng.xp.net;

import android.content.Context;
import android.util.Log;

public final class XpReportClient {
    public static final String TAG = "xp_report";

    public XpReportClient(Context context) {
    }

    public void sendAsync(ReportRequest report, Runnable sent) {
        Log.i(TAG, "action=" + report.action + " page=" + report.page + " pageType=" + report.pageType
                + " position=" + report.position + " items=" + report.items.length + " slot=" + report.slotId
                + " session=" + report.sessionId);
        if (sent != null) {
            sent.run();
        }
    }
}
