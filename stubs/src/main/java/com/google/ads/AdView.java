/*
 * Stand-in for the AdMob SDK's banner: a plain view of the banner's size in one solid colour.
 * There is no ad server here, so a request fetches nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private final f size;

    public AdView(Activity activity, f size, String adUnitId) {
        super(activity);
        this.size = size;
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    /** Takes the listener; no ad event ever comes. */
    public void a(d listener) {
    }

    /** Takes a request; there is nothing to fetch. */
    public void a(c request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }
}
