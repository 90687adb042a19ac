/*
 * Stand-in for the exchange SDK's data service. There is no exchange server here: a request is
 * answered on the main looper with code 0 and no items. A test or an example subclasses it and
 * overrides requestDataAsyn to serve pages as the server would.
 */
package com.umeng.xp.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.xp.DataState;
import com.umeng.xp.ExchangeItem;
import com.umeng.xp.controller.XpListenersCenter.ExchangeDataRequestListener;

import java.util.ArrayList;

public class ExchangeDataService {
    public String sessionId = "";
    public String slot_id = "";
    public DataState preloadData;
    /** The page asked for next, and whether a request asks for a further page. */
    public int page_index;
    public boolean pagination;
    /** Marks in ms: 0 a request, 1 its answer, 2 and 3 around binding the list. */
    public long[] timeLine = new long[4];

    public void requestDataAsyn(Context context, final ExchangeDataRequestListener listener) {
        timeLine[0] = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                timeLine[1] = System.currentTimeMillis();
                listener.dataReceived(0, new ArrayList<ExchangeItem>());
            }
        });
    }

    /** From the request, or from binding when there was none, to the list's binding. */
    public long getTimeConsuming() {
        return timeLine[3] - (timeLine[0] > 0 ? timeLine[0] : timeLine[2]);
    }
}
