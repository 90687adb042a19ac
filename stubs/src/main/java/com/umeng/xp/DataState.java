/*
 * Stand-in for the exchange SDK's preloaded data.
 */
package com.umeng.xp;

import java.util.List;

public class DataState {
    public enum PreloadState {
        NONE, EXIST
    }

    public PreloadState state;
    private final List<ExchangeItem> items;

    public DataState(PreloadState state, List<ExchangeItem> items) {
        this.state = state;
        this.items = items;
    }

    public List<ExchangeItem> getItems() {
        return items;
    }
}
