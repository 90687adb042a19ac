/*
 * Stand-in for the Umeng SDK's formatting helper.
 */
package com.umeng.common.util;

import android.content.Context;
import android.text.format.Formatter;

public final class FormatUtil {
    /** A byte count as the platform writes file sizes, e.g. "2.10 MB". */
    public static String formatSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }
}
