/*
 * Links the native game code to the Android activity. The native side calls the static request
 * methods. Each one packs its arguments into an android.os.Message tagged with a GG_MSG_ code and
 * posts it to the handler from GG_STG_BULLET.getInstance(), so they work only after that
 * activity's onCreate has stored the instance. Results go back through the native methods, called
 * on the instance the activity creates. Some requests also set AdManager flags or a static field
 * that the activity reads later.
 */
package com.talrolia.game.BulletFly;

import android.os.Message;

public class GGNativeHandler {
	
	 private GG_STG_BULLET mContext = null;
	
    /**
     * Message.what codes 0x00 through 0x0c; each is posted by exactly one request method below, so
     * a new code must not reuse a taken value.
     */
    public static final byte GG_MSG_VERIFY_START      					= 0x00;						//验证开始
    public static final byte GG_MSG_SHARE_WEIBO       					= 0x01;						//分享微博
    public static final byte GG_MSG_SHARE_RENREN      					= 0x02;						//分享人人
    public static final byte GG_MSG_AD_VISIBILITY_STATUS_REQUEST		= 0x03;						//请求广告显示状态
    public static final byte GG_MSG_AD_VISIBILITY_UPDATE				= 0x04;						//更新广告显示
    public static final byte GG_MSG_NEW_PRICES_REQUEST					= 0x05;						//请求道具新价格
    public static final byte GG_MSG_CHARGE_SHOW_OFFER_WALL				= 0x06;						//显示Tapjoy积分墙
    public static final byte GG_MSG_CHARGE_GMONEY_BALANCE				= 0x07;						//查询G币
    public static final byte GG_MSG_CHARGE_GMONEY_CONSUME				= 0x08;						//消费G币
    public static final byte GG_MSG_GET_GAME							= 0x09;						//推荐游戏
    public static final byte GG_MSG_CE_LEVEL_PLAY_INFO					= 0x0a;						//事件，关卡通过时间统计
    public static final byte GG_MSG_CE_ENTER_STORE_FROM					= 0x0b;						//事件，进入商店来源
    public static final byte GG_MSG_CHARGE_REMOVE_AD					= 0x0c;						//去广告;
    
    private static final String TAG = "<<<<<< GGNativeHandler >>>>>>";

        
    
    public  GGNativeHandler(GG_STG_BULLET context) {
    	this.mContext = context;
	}

	/**
	 * The activity's four deal callbacks call this with result 0 and 0f, or result 1 and the
	 * amount they received.
	 */
	public native void gg_deal_response(int result, float dealValue);
	
	public native void gg_ad_status_response_for_android(int status);

    public static void gg_verify_start_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_VERIFY_START);
    }
	
    /**
     * Takes the package name, then four name/value pairs, each name just before its value.
     */
    public native void gg_verify_doing_for_android(final String packageName,
    												final String umapName,
    												final String umapVal,
    												final String admobApiName,
    												final String admobApiVal, 
    												final String tapjoyApiName, 
    												final String tapjoyApiVal,
    												final String tapjoySecretName,
    												final String tapjoySecretVal);
    
    public static void gg_share_micro_blogging_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_SHARE_WEIBO);
    }
    
    public static void gg_share_social_network_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_SHARE_RENREN);
    }
    
    public static void gg_ad_status_request_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_AD_VISIBILITY_STATUS_REQUEST);
    }
    
    /**
     * The boolean is boxed into a Boolean in obj, so the receiver must cast obj to Boolean.
     */
    public static void gg_ad_update_visibility_for_android(boolean visible){
    	Message m = new Message();
    	m.what = GG_MSG_AD_VISIBILITY_UPDATE;
    	m.obj = visible;
    	GG_STG_BULLET.getInstance().getMessageHandler().sendMessage(m);
    }
    
    public static void gg_get_GGCXProps_new_price_request_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_NEW_PRICES_REQUEST);
    }
    
    public native void gg_get_GGCXProps_new_price_response_for_android(int[] values, float[] prices);
    
    public static void gg_show_offer_wall_request_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_CHARGE_SHOW_OFFER_WALL);
    }
    
    public static void gg_gmoney_balance_request_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_CHARGE_GMONEY_BALANCE);
    }
    
    /**
     * cost is truncated to int, so 4.9 becomes 4. Setting the ad-enabled flag marks this as the
     * pending request: the activity's deal callbacks check it, clear it and send code 0 or 1 to
     * adHandler.
     */
    public static void gg_buy_GGCXProps_request_for_android(int index, int count, float cost, int level){
    	PurchaseInfo req = new PurchaseInfo();
    	req.type = index;
    	req.count = count;
    	req.level = level;
    	req.cost = (int) cost;
    	AnalyticsHelper.purchaseInfo = req;
    	
    	Message m = new Message();
    	m.what =GG_MSG_CHARGE_GMONEY_CONSUME;
    	m.obj = req;
    	
    	AdManager.setAdEnabled(true);
    	AdManager.setBannerOff(false);
    	
    	GG_STG_BULLET.getInstance().getMessageHandler().sendMessage(m);
    }
    
    public static void gg_get_game_for_android(){
    	GG_STG_BULLET.getInstance().getMessageHandler().sendEmptyMessage(GG_MSG_GET_GAME);
    }
    
    /**
     * Reuses PurchaseInfo as a carrier: type is the level id, count the play time, cost the level
     * score, level the score, quantity the bullets owned and bonus the combo hits.
     */
    public static void gg_level_play_time_event_for_android(int levelId, float playTime, int levelScore, int score,
    		int bulletOwn, int comboHit) {
    	PurchaseInfo req = new PurchaseInfo();
    	req.type = levelId;
    	req.count = playTime;
    	req.cost = levelScore;
    	req.level = score;
    	req.quantity = bulletOwn;
    	req.bonus = comboHit;
    	
		Message m = new Message();
    	m.what = GG_MSG_CE_LEVEL_PLAY_INFO;
    	m.obj = req;
    	GG_STG_BULLET.getInstance().getMessageHandler().sendMessage(m);
	}
    
    public static void gg_enter_store_from_for_android(int storeSource) {
    	Message m = new Message();
    	m.what = GG_MSG_CE_ENTER_STORE_FROM;
    	m.obj = storeSource;
    	GG_STG_BULLET.getInstance().getMessageHandler().sendMessage(m);
	}
    
    
    /**
     * Mirrors the purchase request: it sets banner-off and clears ad-enabled, so the deal
     * callbacks send code 2 or 3 instead of 0 or 1. cost travels as a Float.
     */
    public static void gg_remove_ad_request_for_android(float cost){
    	Message m = new Message();
    	m.what = GG_MSG_CHARGE_REMOVE_AD;
    	m.obj = cost;
    	AdManager.setBannerOff(true);
    	AdManager.setAdEnabled(false);
    	GG_STG_BULLET.getInstance().getMessageHandler().sendMessage(m);
    }
    
    /**
     * Only the next onCreate reads this flag, so the banner choice changes for activities created
     * later in this process.
     */
    public static void gg_is_removed_ad_for_android(boolean removed) {
		GG_STG_BULLET.adRemoved = removed;
	}


}
