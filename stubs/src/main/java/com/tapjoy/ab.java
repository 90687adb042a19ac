/*
 * Stand-in for Tapjoy's offers and G-money service. There is no offer server here: the balance is
 * kept in memory, starts at 0 and grows only through earn(int), which tests call. The offer wall
 * shows nothing; asking for it is logged under the tag "tapjoy".
 */
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public final class ab {
    static final String TAG = "tapjoy";

    private static boolean connected;
    private static int balance;
    private static af earnedNotifier;

    /** Connects the app to the service. */
    public static void a(Context context, String appId, String secretKey) {
        connected = true;
    }

    /** The shared instance is this class, so there is nothing to fetch. */
    public static void a() {
    }

    /** Answers the balance, or a() when not connected. */
    public static void a(ae notifier) {
        if (connected) {
            notifier.a(balance);
        } else {
            notifier.a();
        }
    }

    /** Keeps the notifier that is told of points earned on the offer wall. */
    public static void a(af notifier) {
        earnedNotifier = notifier;
    }

    /** Spends amount points: b(new balance) when connected and covered, else d(). */
    public static void a(int amount, i notifier) {
        if (connected && amount <= balance) {
            balance -= amount;
            notifier.b(balance);
        } else {
            notifier.d();
        }
    }

    /** Ends the session. */
    public static void b() {
        connected = false;
    }

    /** Shows the offer wall. */
    public static void c() {
        Log.i(TAG, "offer wall shown");
    }

    /** Points earned on the offer wall: only a test calls this. */
    public static void earn(int points) {
        balance += points;
        if (earnedNotifier != null) {
            earnedNotifier.c(points);
        }
    }
}
