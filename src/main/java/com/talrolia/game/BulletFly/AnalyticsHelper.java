/*
 * Starts the analytics libraries for a context, holds the latest purchase details, and checks
 * whether a string is a comma-separated list of exactly twenty digit runs.
 */
package com.talrolia.game.BulletFly;

import android.content.Context;

import com.umeng.b.e;
import com.umeng.common.a_2;

import java.util.regex.Pattern;

/**
 * <p> Wrap analytics methods for convenience </p>
 */
public final class AnalyticsHelper {
	
	/**
	 * GameMessageHandler reads this to build its purchase message, and it may be null.
	 */
	public static PurchaseInfo purchaseInfo;

	public static void initAnalytics(final Context ctx) {
		e.c();
		e.a();
		e.b();
		e.c(ctx);
		e.d(ctx);
		a_2.a = false;
		com.umeng.a.e.a();
		com.umeng.a.e.b();
	}

	public static boolean isValidNumberList(String str) {
		if(str == null || str.equals("")) { // EMPTY STRING IS TREATED AS INVALID
			return false;
		}
		// Nineteen "digits plus one comma" groups followed by a final digit run, so "1,2,…,20"
		// matches. Nineteen or twenty-one numbers, spaces, signs or a trailing comma do not match.
		String pattern = "([\\d]+,{1}){19}[\\d]+"; 
		return Pattern.compile(pattern).matcher(str).matches();
	}
	
}
