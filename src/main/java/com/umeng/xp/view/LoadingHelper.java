/*
 * Shows and hides a loading spinner centred over a dialog's layout, creating the ProgressBar only
 * when it is first needed. After that, show and hide only switch its visibility.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * A spinner centred over the dialog's root layout. It is added on the first show().
 */
class LoadingHelper {
    private final Context context;
    private final RelativeLayout rootLayout;
    private ProgressBar spinner;

    LoadingHelper(Context context, RelativeLayout rootLayout) {
        this.context = context;
        this.rootLayout = rootLayout;
    }

    void show() {
        // The view is added once, so repeated calls never stack spinners.
        if (spinner == null) {
            spinner = new ProgressBar(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // CENTER_IN_PARENT works only through RelativeLayout params, which is why the root
            // must be a RelativeLayout.
            rootLayout.addView(spinner, params);
        }
        // This runs on every call, so show() after hide() brings back the same spinner.
        spinner.setVisibility(View.VISIBLE);
    }

    void hide() {
        if (spinner != null) {
            // hide() before any show() does nothing. GONE, unlike INVISIBLE, leaves the hidden
            // spinner no layout space.
            spinner.setVisibility(View.GONE);
        }
    }
}
