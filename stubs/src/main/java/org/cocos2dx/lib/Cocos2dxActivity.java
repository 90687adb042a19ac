/*
 * Stand-in for Cocos2d-x's Java activity (the engine is not part of this project): a plain
 * Activity. The engine would look up its resources under the package name; here nothing does.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void setPackageName(String packageName) {
    }
}
