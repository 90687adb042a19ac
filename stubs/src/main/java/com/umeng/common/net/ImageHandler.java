/*
 * Stand-in for the Umeng SDK's image loader. There is no image server here, so the view keeps the
 * default icon it has.
 */
package com.umeng.common.net;

import android.content.Context;
import android.widget.ImageView;

public final class ImageHandler {
    public static void loadImage(Context context, ImageView view, String url, boolean cache) {
    }
}
