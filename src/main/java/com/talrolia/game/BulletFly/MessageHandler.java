/*
 * Routes each request code posted by GGNativeHandler to the activity or to AdManager, and does the
 * work on the thread of this handler's looper. Codes that carry data put it in msg.obj. That is a
 * Boolean for ad visibility, a Float cost for ad removal, a PurchaseInfo for consumes and level
 * statistics, and any object for the store-entry event, which is logged as its string form. A code
 * that matches no case falls through the switch and is ignored.
 */
package com.talrolia.game.BulletFly;

import android.os.Handler;
import android.os.Message;

import com.tapjoy.ab;
import com.tapjoy.ae;
import com.umeng.b.e;

/**
 * Dispatches the native game's requests (the GG_MSG_* codes of GGNativeHandler) to the activity,
 * on this Handler's thread.
 */
final class MessageHandler extends Handler {
	private GG_STG_BULLET activity;
	
	MessageHandler(final GG_STG_BULLET activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
			case GGNativeHandler.GG_MSG_VERIFY_START:
				activity.sendVerifyInfo();
				break;
			// Both share codes run the same text share.
			case GGNativeHandler.GG_MSG_SHARE_WEIBO:
			case GGNativeHandler.GG_MSG_SHARE_RENREN:
				activity.shareText();
				break;
			case GGNativeHandler.GG_MSG_AD_VISIBILITY_STATUS_REQUEST:
				activity.sendAdStatus();
				break;
			case GGNativeHandler.GG_MSG_AD_VISIBILITY_UPDATE:
				// The cast throws ClassCastException unless msg.obj is a Boolean or null.
				AdManager.setAdVisible((Boolean) msg.obj);
				break;
			case GGNativeHandler.GG_MSG_NEW_PRICES_REQUEST:
				activity.sendNewPrices();
				break;
			case GGNativeHandler.GG_MSG_CHARGE_SHOW_OFFER_WALL:
				AdManager.setOffersListener(activity);
				ab.a();
				ab.c();
				break;
			case GGNativeHandler.GG_MSG_CHARGE_GMONEY_BALANCE:
				ab.a();
				// The cast throws ClassCastException unless the activity implements ae.
				ab.a((ae) activity);
				break;
			case GGNativeHandler.GG_MSG_CHARGE_GMONEY_CONSUME:
				// Only the cost field of the PurchaseInfo is read for a consume.
				AdManager.spendCurrency(activity, ((PurchaseInfo) msg.obj).cost);
				break;
			case GGNativeHandler.GG_MSG_GET_GAME:
				activity.openGetGamePage();
				break;
			case GGNativeHandler.GG_MSG_CE_LEVEL_PLAY_INFO:
				// The fields hold the level's values, as gg_level_play_time_event_for_android sets them.
				PurchaseInfo info = (PurchaseInfo) msg.obj;
				e.a(activity, "CE_LEVEL_PLAY_INFO", "levelId:" + info.type + ", playTime:" + info.count
						+ ", levelScore:" + info.cost + ", score:" + info.level
						+ ", bulletOwn:" + info.quantity + ", comboHit:" + info.bonus);
				break;
			case GGNativeHandler.GG_MSG_CE_ENTER_STORE_FROM:
				// String.valueOf turns a null obj into the text "null" instead of throwing.
				e.a(activity, "CE_ENTER_STORE_FROM", String.valueOf(msg.obj));
				break;
			case GGNativeHandler.GG_MSG_CHARGE_REMOVE_AD:
				// Ad removal spends its Float cost through the same call as a consume.
				AdManager.spendCurrency(activity, (Float) msg.obj);
				break;
		}
	}
}
