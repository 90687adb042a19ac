/*
 * Handles each next-page response for an ExchangeListDialog, reading and updating the dialog's
 * package-visible fields directly. When the error code is non-zero and items remain after
 * filterItems, they are appended to the dialog's items and its paging adapter and reported, and
 * shortly afterwards the footer is hidden if the list is still at the top. In every other case
 * paging stops, and the footer shows a no-more-data message or is removed.
 */
package com.umeng.xp.view;

import android.os.Handler;
import android.view.View;

import com.umeng.common.Log;
import com.umeng.xp.ExchangeItem;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.XpListenersCenter.ExchangeDataRequestListener;
import com.umeng.xp.net.ReportRequest;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.StringRes;

import java.util.List;

class NextPageListener implements ExchangeDataRequestListener {

    final ExchangeListDialog dialog;

    NextPageListener(ExchangeListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dataReceived(int error, List<ExchangeItem> receivedItems) {
        List<ExchangeItem> items = null;
        // Only a non-zero error code is taken as data, as in the dialog's first-page listener;
        // received items are filtered against those already shown.
        if (error != 0) {
            items = dialog.filterItems(receivedItems);
        }
        if (null != items && items.size() > 0) {
            dialog.items.addAll(items);
            dialog.pagingAdapter.addItems(items);
            // Position is the index of the first new item: with 14 items after appending 7, it is
            // 7; reportPage is pre-incremented, so each page gets the next number.
            ReportRequest reportReq = new ReportRequest.ReportRequestBuilder(
                    dialog.context)
                    .action(0)
                    .timeConsuming(dialog.dataService.getTimeConsuming())
                    .position(dialog.items.size() - items.size())
                    .page(++dialog.reportPage)
                    .pageType(7)
                    .items(items.toArray(new ExchangeItem[0]))
                    .slotId(dialog.dataService.slot_id)
                    .sessionId(dialog.dataService.sessionId)
                    .build();
            new XpReportClient(dialog.context).sendAsync(reportReq, null);
            // Captured before the 150 ms delay, with header views subtracted.
            final int lastVisible = dialog.listView.getLastVisiblePosition()
                    - dialog.listView.getHeaderViewsCount();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // If the list is still at the top and the captured last position is within the
                    // item count, the footer is hidden again.
                    if (dialog.listView.getFirstVisiblePosition() == 0
                            && lastVisible <= dialog.items.size()) {
                        dialog.footerView.setVisibility(View.INVISIBLE);
                        dialog.footerView.setClickable(false);
                    }
                }
            }, 150);
        } else {
            Log.debug(ExchangeConstants.LOG_TAG, "Failed to request next page.");
            // Removing the scroll listener stops scrolling from requesting any more pages.
            dialog.listView.setOnScrollListener(null);
            dialog.footerIcon.clearAnimation();
            dialog.footerIcon.setVisibility(View.GONE);
            // When the list is scrolled or does not fit on screen, the footer stays as a tappable
            // no-more-data label that jumps back to the first row; when every row is visible, the
            // footer is removed.
            if (null != dialog.footerText
                    && (dialog.listView.getFirstVisiblePosition() > 0 || dialog.listView
                            .getLastVisiblePosition() < dialog.listView.getCount() - 1)) {
                dialog.footerText.setText(StringRes.noMoreData(dialog.context));
                dialog.footerView.setClickable(true);
                dialog.footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.listView.setSelectionAfterHeaderView();
                    }
                });
            } else {
                dialog.listView.removeFooterView(dialog.footerView);
            }
        }
    }
}
