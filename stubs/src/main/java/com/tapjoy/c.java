/*
 * Stand-in for a Tapjoy SDK setting; it changes nothing here.
 */
package com.tapjoy;

public final class c {
    public static void a() {
    }
}
