/*
 * Stand-in for the exchange SDK's click handling: opens the item. An installed app is launched, a
 * tel: link dialled, and other links and downloads are viewed.
 */
package com.umeng.xp.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.umeng.common.DeviceUtil;
import com.umeng.xp.ExchangeItem;

public final class ItemClickHandler {
    public static void handleClick(ItemActions.ItemAction action, Context context, ExchangeDataService dataService,
                                   int sourceType, boolean fromButton, int position) {
        ExchangeItem item = action.item;
        Intent intent = null;
        if (DeviceUtil.isAppInstalled(item.packageName, context)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(item.packageName);
        }
        if (intent == null) {
            Uri uri = Uri.parse(item.url);
            boolean phone = ExchangeItem.SchemeType.TEL.toString().equalsIgnoreCase(uri.getScheme());
            intent = new Intent(phone ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, uri);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
