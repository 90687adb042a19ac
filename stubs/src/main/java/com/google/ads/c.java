/*
 * Stand-in for the AdMob SDK's ad request. There is no ad server here, so it carries nothing.
 */
package com.google.ads;

public final class c {
    public void a() {
    }
}
