/*
 * Stand-in for the AdMob SDK's ad size: width and height in dp.
 */
package com.google.ads;

public final class f {
    /** The standard banner. */
    public static final f a = new f(320, 50);

    final int width;
    final int height;

    f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
