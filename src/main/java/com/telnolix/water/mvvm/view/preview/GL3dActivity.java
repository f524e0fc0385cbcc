/*
 * Shows the image at the path passed under "IMG" on a GL surface view titled "3D", first
 * displaying a gesture hint toast.
 */
package com.telnolix.water.mvvm.view.preview;

import com.dj.water.R;
import com.telnolix.water.base.AppActivity;
import com.telnolix.water.customview.gl.MyGLSurfaceView;

public class GL3dActivity extends AppActivity {

    private MyGLSurfaceView glView;
    
    
    @Override
    protected void initData() {
        setTitle("3D");
        
        toast(R.string.pic_3d_gesture);
        
        // glView is assigned in initView, and the path is handed to it 300 ms later.
        postRunDelayed(this::loadImagePath,300);
    }

    private void loadImagePath() {
        glView.setImagePath(getString("IMG"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gl;
    }

    @Override
    protected void initView() {
         glView = findViewById(R.id.glView);
    }
}
