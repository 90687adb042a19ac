/*
 * Stand-in for the exchange SDK's item actions: the item acted on and its row.
 */
package com.umeng.xp.controller;

import com.umeng.xp.ExchangeItem;

public final class ItemActions {
    public static class ItemAction {
        public final ExchangeItem item;
        public final int position;

        public ItemAction(ExchangeItem item, int position) {
            this.item = item;
            this.position = position;
        }
    }
}
