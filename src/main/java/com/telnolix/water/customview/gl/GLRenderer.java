/*
 * Adapts GLSurfaceView's renderer callbacks to a single NativeRender object. Surface creation,
 * size changes and each frame draw go straight to the matching native call, and so do init, image
 * loading, matrix updates and teardown. It keeps no state besides that native object, so the order
 * of calls is left to the caller and the native side.
 */
package com.telnolix.water.customview.gl;

import android.opengl.GLSurfaceView;

import com.telnolix.gl.NativeRender;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "MyGLRender";
    private NativeRender nativeRender = new NativeRender();

     /**
      * The constructor is package-private, so only classes in this package, such as the surface
      * view, can create a renderer.
      */
     GLRenderer() {
    }

    public void init() {
        nativeRender.native_Init();
    }

    public void setImagePath(String imgPath) {
        nativeRender.native_SetImagePath(imgPath, false);
    }

    public void uninit() {
        nativeRender.native_UnInit();
    }

    /**
     * @param rotateX X轴旋转
     * @param rotateY Y轴旋转
     * @param scaleX x轴缩放
     * @param scaleY y轴缩放
     * */
    public void updateMatrix(float rotateX, float rotateY, float scaleX, float scaleY) {
        nativeRender.native_UpdateMatrix(rotateX, rotateY, scaleX, scaleY);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        nativeRender.native_OnDrawFrame();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nativeRender.native_OnSurfaceChanged(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        nativeRender.native_OnSurfaceCreated();;
    }


}
