/*
 * Keeps the banner ad view and two ad flags in static state shared across the process, and
 * forwards setup, offer-listener, spending and release calls to the Tapjoy classes. initAds stores
 * the view only when GG_STG_BULLET.adRemoved is false at that moment. Until a view is stored,
 * setAdVisible returns without doing anything.
 */
package com.talrolia.game.BulletFly;

import android.content.Context;
import android.view.View;

import com.google.ads.AdView;
import com.tapjoy.ab;
import com.tapjoy.ae;
import com.tapjoy.af;
import com.tapjoy.i;

/**
 * <p> Managed ad view and tapjoy manager </p>

 */
public final class AdManager {
	/**
	 * Assigned only in initAds, so it stays null if ads were already removed at init time.
	 */
	private static AdView adView;
	private static boolean adEnabled;
	private static boolean bannerOff;
	
	public static void initAds(final Context context,final ae tapjoyNotifier, final AdView adView) {
		if(!GG_STG_BULLET.adRemoved) {
			AdManager.adView = adView;
			AdManager.adView.a(new BannerAdListener());
		}
		com.tapjoy.c.a();
		ab.a( context.getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
		ab.a();
		ab.a(tapjoyNotifier);
	}
	
	public static void setOffersListener(final af offersNotifier) {
		ab.a();
		ab.a(offersNotifier);
	}
	
	public static void spendCurrency(final i currencyNotifier, final float gold) {
		// The cast truncates toward zero, so 12.9 gold spends 12 and 0.7 spends 0.
		int spendAmount = (int)gold;
		ab.a();
		ab.a(spendAmount, currencyNotifier);
	}
	
	public static void setAdEnabled(final boolean enabled) {
		adEnabled = enabled;
	}
	
	public static boolean isAdEnabled() {
		return adEnabled;
	}
	
	public static void setBannerOff(final boolean off) {
		bannerOff = off;
	}
	
	public static boolean isBannerOff() {
		return bannerOff;
	}

	public static void releaseTapjoy() {
		ab.a();
		ab.b();
	}
	
	public static void setAdVisible(final boolean visible) {
		// Once ads are removed, the view is hidden whatever value of visible is passed.
		if(GG_STG_BULLET.adRemoved) {
			if(adView == null) {
				return;
			}
			adView.setVisibility(View.INVISIBLE);
			return;
		}
		if(adView == null) {
			return;
		}
		if(visible) {
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.INVISIBLE);
		}
	}
}
