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
    private final String adUnitId;
    private d listener;
    private c request;

    public AdView(Activity activity, f size, String adUnitId) {
        super(activity);
        this.size = size;
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    public void a(d listener) {
        this.listener = listener;
    }

    public void a(c request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }
}
