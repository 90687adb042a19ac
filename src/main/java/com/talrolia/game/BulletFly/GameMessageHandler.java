/*
 * Turns a what code posted to this handler into a long toast on the activity, shown on the
 * handler's looper thread. Codes 0 and 1 report a consume success or failure, and 2 and 3 report
 * an ad-removal success or failure. Codes 2 and 3 always pass an event key and text to e.a. Code 0
 * does so only when AnalyticsHelper.purchaseInfo is set and its type is 0 or 1. Any other code is
 * ignored.
 */
package com.talrolia.game.BulletFly;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.umeng.b.e;

final class GameMessageHandler extends Handler {
	private GG_STG_BULLET activity;
	
	GameMessageHandler(final GG_STG_BULLET activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
			case 0:
				// The handler does not clear purchaseInfo, so a later code 0 reports the same
				// details unless they are replaced first.
				if(AnalyticsHelper.purchaseInfo != null) {
					if(AnalyticsHelper.purchaseInfo.type == 0) {
						e.a(activity, "CE_BUY_BULLET", "成功购买>>子弹："+AnalyticsHelper.purchaseInfo.count+"个，花费："+AnalyticsHelper.purchaseInfo.cost);
					} else if (AnalyticsHelper.purchaseInfo.type == 1){
						e.a(activity, "CE_BUY_SUPER_EXPLOSION", "成功购买>>炸弹："+AnalyticsHelper.purchaseInfo.count+"个，花费："+AnalyticsHelper.purchaseInfo.cost);
					}
				}
				// The success toast is shown even when no purchase details were logged.
				Toast.makeText(activity, activity.getString(R$string.consume_success), Toast.LENGTH_LONG).show();
				break;
			case 1:
				Toast.makeText(activity, activity.getString(R$string.consume_fail), Toast.LENGTH_LONG).show();
				break;
			case 2:
				e.a(activity, "CE_REMOVE_AD", "去除广告成功");
				Toast.makeText(activity, activity.getString(R$string.remove_ad_success), Toast.LENGTH_LONG).show();
				break;
			case 3:
				e.a(activity, "CE_REMOVE_AD", "去除广告失败");
				Toast.makeText(activity, activity.getString(R$string.remove_ad_fail), Toast.LENGTH_LONG).show();
				break;
		}
	}
}
