/*
 * Hosts the cocos2d-x game. It loads the native library, builds the GL view and, unless ads were
 * removed, a bottom banner, then starts analytics. onCreate stores the running instance statically
 * so GGNativeHandler's static methods can reach messageHandler. The helper methods read package
 * metadata or config strings and return the results through nativeHandler. The four deal callbacks
 * share AdManager's two flags with GGNativeHandler: whichever flag the pending request set picks
 * the codes sent to adHandler, and each callback then reports through gg_deal_response.
 */
package com.talrolia.game.BulletFly;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdView;
import com.tapjoy.ae;
import com.tapjoy.af;
import com.tapjoy.i;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GG_STG_BULLET extends Cocos2dxActivity implements ae, af, i, com.umeng.a.c, com.umeng.a.f{

    private Cocos2dxGLSurfaceView glSurfaceView;
    
    GGNativeHandler nativeHandler;
   
    /**
     * Holds the amount from the last a(int) or b(int) as a float, passed to native code with
     * result 1.
     */
    float dealValue = 0f;//维护交易价值
    
    static GG_STG_BULLET instance = null;
    public static boolean  adRemoved = false;
    
    static {
        // Runs at class initialization, before any GGNativeHandler native method can be called;
        // without it those calls throw UnsatisfiedLinkError.
        System.loadLibrary("game");
    }
    //获取当前运行实例
    public static GG_STG_BULLET getInstance(){
    	// Null until onCreate runs, so static callers must not run earlier.
    	return instance;
    }

    //将包名和各平台参数传给native层验证
    final void sendVerifyInfo(){
    	String packageName = getApplication().getPackageName();
    	String umengKey = "";
    	try {
    		umengKey = getPackageManager().getApplicationInfo(getApplication().getPackageName(),
    				PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY");
    	} catch (PackageManager.NameNotFoundException e) {
    		//取不到时使用空值
    	}
    	// Only the first value comes from manifest meta-data; the other three values are fixed
    	// strings.
    	nativeHandler.gg_verify_doing_for_android(packageName, "UMENG_APPKEY", umengKey,
    			"ADMOB_ID_AD_UNIT_ID", "YOUR_ADMOB_PUBLISHER_ID",
    			"TAPJOY_ID_APP_ID", "YOUR_TAPJOY_APP_ID",
    			"TAPJOY_ID_SECRET_KEY", "YOUR_TAPJOY_SECRET_KEY");
    }

    //读取在线参数中的广告显示状态
    final void sendAdStatus(){
    	String status = com.umeng.b.e.a(this, "GG_OC_AD_VISIBILITY_STATUS");
    	// Forwards only a non-empty value, parsed as an int, e.g. "1" becomes 1; otherwise native
    	// code gets no reply.
    	if (status != null && !status.equals("")) {
    		nativeHandler.gg_ad_status_response_for_android(Integer.parseInt(status));
    	}
    }

    //读取在线参数中的道具新价格：前10个为整数，后10个为价格
    final void sendNewPrices(){
    	String prices = com.umeng.b.e.a(this, "GG_OC_NEW_PRICES_110");
    	if (prices != null && !prices.equals("")) {
    		// Entry i pairs parts[i] as the int with parts[i+10] as the price, so parts[0] and
    		// parts[10] form the first entry and at least twenty numbers are read. A list that
    		// fails validation sends and logs nothing.
    		if (AnalyticsHelper.isValidNumberList(prices)) {
    			String[] parts = prices.split(",");
    			int[] values = new int[10];
    			float[] newPrices = new float[10];
    			for (int index = 0; index < 10; index++) {
    				values[index] = Integer.parseInt(parts[index]);
    				newPrices[index] = Float.parseFloat(parts[index + 10]);
    			}
    			nativeHandler.gg_get_GGCXProps_new_price_response_for_android(values, newPrices);
    			return;
    		}
    	} else {
    		Log.e("<<<<<< GG_STG_BULLET >>>>>>", "new_prices_request >> getConfigParams NULL");
    	}
    }

    final void shareText(){
    	Intent sendIntent = new Intent(Intent.ACTION_SEND);
    	sendIntent.setType("text/plain");
    	sendIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
    	sendIntent.putExtra(Intent.EXTRA_TEXT, "让子弹飞(Bullet Run)，很不错的游戏，快来玩吧");
    	startActivity(Intent.createChooser(sendIntent, "让子弹飞(Bullet Run)"));
    }

    //打开游戏下载页面
    final void openGetGamePage(){
    	Uri uri = Uri.parse("http://img.yingyonghui.com/apk/321466/com.talrolia.CrayonStar.1342162642464.apk");
    	startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that static GGNativeHandler calls and nativeHandler are ready before layout
        // and ad setup.
        instance = this;
        nativeHandler = new GGNativeHandler(this);
        
        String packageName = getApplication().getPackageName();
        super.setPackageName(packageName);
        
        setContentView(R$layout.game_demo);
       
        glSurfaceView = (Cocos2dxGLSurfaceView) findViewById(R$id.game_gl_surfaceview);  
        glSurfaceView.setTextField((Cocos2dxEditText) findViewById(R$id.textField));
        
        AdView adView = null;
        // When ads were removed, adView stays null and AdManager.initAds receives that null.
        if(adRemoved){
            Toast.makeText(this, "IS REMOVED AD", Toast.LENGTH_LONG).show();
        }else{
	        RelativeLayout mAdLayout = (RelativeLayout) findViewById(R$id.ad_container);
	        
	        adView = new AdView(this, com.google.ads.f.a , "YOUR_ADMOB_PUBLISHER_ID");
	        RelativeLayout.LayoutParams params =
	            new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.WRAP_CONTENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT);
	        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
	        // Centres the banner at the bottom, 3 pixels above the edge.
	        params.bottomMargin = 3;
	        adView.setLayoutParams(params);
	        mAdLayout.addView(adView);
	        
	        
	        com.google.ads.c adRequest = new  com.google.ads.c();
	        adRequest.a();
	        adView.a(adRequest);  
        }
        AdManager.initAds(this, this, adView);
        
        
        AnalyticsHelper.initAnalytics(this);
		
        // Registers this activity under both listener interfaces it implements, then passes it as
        // a Context.
        com.umeng.a.e.a((com.umeng.a.f) this);
        com.umeng.a.e.a((com.umeng.a.c) this);
        com.umeng.a.e.a((Context) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the GL rendering thread along with the activity.
        glSurfaceView.onPause();
        com.umeng.b.e.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        glSurfaceView.onResume();
        com.umeng.b.e.b(this);
    }
    
    /**
     * Gets codes 0 and 1 when the ad-enabled flag was set and codes 2 and 3 when the banner-off
     * flag was set.
     */
    private Handler adHandler = new GameMessageHandler(this);
    
    public final Handler getMessageHandler() {
		return messageHandler;
	}

	/**
	 * Receives every message GGNativeHandler posts; both handlers are built when the activity is
	 * constructed, before onCreate.
	 */
	private Handler messageHandler = new MessageHandler(this);

	@Override
	public final void a() {
		if(AdManager.isAdEnabled()){
			AdManager.setAdEnabled(false);
			adHandler.sendEmptyMessage(1);
		}
		if(AdManager.isBannerOff()){
			AdManager.setBannerOff(false);
			adHandler.sendEmptyMessage(3);
		}
		nativeHandler.gg_deal_response(0, 0f);	
	}

	@Override
	public final void d() {
		if(AdManager.isAdEnabled()){
			AdManager.setAdEnabled(false);
			adHandler.sendEmptyMessage(1);
		}
		if(AdManager.isBannerOff()){
			AdManager.setBannerOff(false);
			adHandler.sendEmptyMessage(3);
		}
		nativeHandler.gg_deal_response(0, 0f);	
		
	}
	
	//接受从offer墙面的消息,获得G币;
	@Override
	public final void c(int credit) {
		// Only records the credit in an event string, e.g. credit 50 appends "50"; native code is
		// not told.
		com.umeng.b.e.a(this, "CE_EARNED_GMONEY", "获得奖励：" + credit);
		
	}


	@Override
	public final void a(int priceNow) {
		dealValue=priceNow;
		
		if(AdManager.isAdEnabled()){
			AdManager.setAdEnabled(false);
			adHandler.sendEmptyMessage(0);
		}
		if(AdManager.isBannerOff()){
			AdManager.setBannerOff(false);
			adHandler.sendEmptyMessage(2);
		}
		nativeHandler.gg_deal_response(1, dealValue);
	}
	
	@Override
	public final void b(int amount) {
		dealValue=amount;

		if(AdManager.isAdEnabled()){
			AdManager.setAdEnabled(false);
			adHandler.sendEmptyMessage(0);
		}
		if(AdManager.isBannerOff()){
			AdManager.setBannerOff(false);
			adHandler.sendEmptyMessage(2);
		}
		
		nativeHandler.gg_deal_response(1, dealValue);
	}
	
	@Override
	public final void a(int type, com.umeng.a.d value) {
		// Only type 0 is forwarded; other types are ignored.
		switch(type){
			 case 0:
				 com.umeng.a.e.a(this, value);
				 break;
		}
		
	}





}
