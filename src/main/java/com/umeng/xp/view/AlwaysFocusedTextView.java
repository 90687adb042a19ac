/*
 * A TextView that always reports itself as focused and passes only focus gains, for the view and
 * for its window, on to TextView, so the base class never sees it lose focus.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysFocusedTextView extends TextView{
    public AlwaysFocusedTextView(Context context) {
        super(context);
    }

    public AlwaysFocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysFocusedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Focus losses stop here, so TextView's focus-loss handling never runs for this view.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        if(focused)super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }


    @Override
    public void onWindowFocusChanged(boolean focused)
    {
        if(focused) super.onWindowFocusChanged(focused);
    }


    /**
     * Returns true whatever the real focus state is, so any TextView logic that checks isFocused
     * acts as if the view had focus.
     */
    @Override
    public boolean isFocused()
    {
        return true;
    }
}
