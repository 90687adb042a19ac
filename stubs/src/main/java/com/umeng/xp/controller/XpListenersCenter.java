/*
 * Stand-in for the exchange SDK's listener types.
 */
package com.umeng.xp.controller;

import android.view.View;

import com.umeng.xp.ExchangeItem;

import java.util.List;

public final class XpListenersCenter {
    /** How a row's action button is to look. */
    public enum FitType {
        DOWNLOAD, BROWSE, OPEN, PHONE, NEW
    }

    public interface AdapterListener {
        void onFitType(View container, FitType type);
    }

    /** A non-zero code carries items; 0 carries none. */
    public interface ExchangeDataRequestListener {
        void dataReceived(int code, List<ExchangeItem> items);
    }

    public interface ListClickListener {
        void click(ExchangeItem item);
    }

    public interface MoreFinishListener {
    }
}
