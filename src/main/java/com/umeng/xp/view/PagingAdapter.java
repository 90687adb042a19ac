package com.umeng.xp.view;

import android.content.Context;
import android.widget.ListView;

import com.umeng.xp.ExchangeItem;
import com.umeng.xp.controller.ExchangeDataService;

import java.util.ArrayList;
import java.util.List;

/**
 * The list's adapter: it sets itself on the list, and grows by a page at a time. It keeps its own
 * copy of the items, so appending a page to the dialog's list and to the adapter adds each item
 * once.
 */
class PagingAdapter extends XpListAdapter {
    PagingAdapter(ListView listView, Context context, int layoutResId, boolean showHeader,
            List<ExchangeItem> items, int sourceType, ExchangeDataService dataService) {
        super(context, layoutResId, new ArrayList<ExchangeItem>(items), layoutResId, showHeader, sourceType,
                dataService);
        listView.setAdapter(this);
    }

    void addItems(List<ExchangeItem> items) {
        addAll(items);
    }
}
