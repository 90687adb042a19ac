/*
 * Stand-in for the exchange SDK's report: what was shown, where and when.
 */
package com.umeng.xp.net;

import android.content.Context;

import com.umeng.xp.ExchangeItem;

public final class ReportRequest {
    public int action;
    public int position;
    public long timeConsuming;
    public int page;
    public int pageType;
    public ExchangeItem[] items;
    public String slotId;
    public String sessionId;

    public static final class ReportRequestBuilder {
        private final ReportRequest request = new ReportRequest();

        public ReportRequestBuilder(Context context) {
        }

        public ReportRequestBuilder action(int action) {
            request.action = action;
            return this;
        }

        public ReportRequestBuilder position(int position) {
            request.position = position;
            return this;
        }

        public ReportRequestBuilder timeConsuming(long ms) {
            request.timeConsuming = ms;
            return this;
        }

        public ReportRequestBuilder page(int page) {
            request.page = page;
            return this;
        }

        public ReportRequestBuilder pageType(int pageType) {
            request.pageType = pageType;
            return this;
        }

        public ReportRequestBuilder items(ExchangeItem[] items) {
            request.items = items;
            return this;
        }

        public ReportRequestBuilder slotId(String slotId) {
            request.slotId = slotId;
            return this;
        }

        public ReportRequestBuilder sessionId(String sessionId) {
            request.sessionId = sessionId;
            return this;
        }

        public ReportRequest build() {
            return request;
        }
    }
}
