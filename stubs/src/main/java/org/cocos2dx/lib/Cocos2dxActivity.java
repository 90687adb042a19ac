/*
 * Stand-in for Cocos2d-x's Java activity (the engine is not part of this project): a plain
 * Activity that keeps the package name the game gives it.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    private String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
