/*
 * Stand-in for Cocos2d-x's GL view (the engine is not part of this project): a GLSurfaceView with
 * no renderer, so pausing and resuming it touch no GL thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private Cocos2dxEditText textField;

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextField(Cocos2dxEditText textField) {
        this.textField = textField;
    }

    public Cocos2dxEditText getTextField() {
        return textField;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
