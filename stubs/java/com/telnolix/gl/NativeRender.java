package com.telnolix.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Stand-in for the app's native 3-D image renderer (a JNI library not available here), done in
 * Java with OpenGL ES 3: the image is drawn as a textured quad, rotated about X and Y by the
 * given angles (degrees) and scaled. Methods keep the native names the callers use; the draw and
 * surface methods run on the GL thread.
 */
public class NativeRender {

    private static final String VERTEX_SHADER = "#version 300 es\n"
            + "layout(location = 0) in vec4 aPos;\nlayout(location = 1) in vec2 aTex;\n"
            + "uniform mat4 uMvp;\nout vec2 vTex;\n"
            + "void main() { gl_Position = uMvp * aPos; vTex = aTex; }\n";
    private static final String FRAGMENT_SHADER = "#version 300 es\nprecision mediump float;\n"
            + "in vec2 vTex;\nuniform sampler2D uTex;\nout vec4 outColor;\n"
            + "void main() { outColor = texture(uTex, vTex); }\n";
    private static final float[] QUAD = {
            -1f, -1f, 0f, 0f, 1f,
            1f, -1f, 0f, 1f, 1f,
            -1f, 1f, 0f, 0f, 0f,
            1f, 1f, 0f, 1f, 0f,
    };

    private final float[] model = new float[16];
    private final float[] projection = new float[16];
    private final float[] mvp = new float[16];
    private final FloatBuffer vertices = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private volatile String imagePath;
    private volatile boolean imageChanged;
    private float rotateX, rotateY, scaleX = 1f, scaleY = 1f;
    private float aspect = 1f;
    private int program;
    private int texture;

    public void native_Init() {
        vertices.position(0);
    }

    public void native_UnInit() {
        imagePath = null;
    }

    public void native_SetImagePath(String path, boolean keepOld) {
        if (keepOld && imagePath != null) return;
        imagePath = path;
        imageChanged = true;
    }

    public void native_UpdateMatrix(float rotateX, float rotateY, float scaleX, float scaleY) {
        this.rotateX = rotateX;
        this.rotateY = rotateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void native_OnSurfaceCreated() {
        program = GLES30.glCreateProgram();
        GLES30.glAttachShader(program, compile(GLES30.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES30.glAttachShader(program, compile(GLES30.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES30.glLinkProgram(program);
        int[] ids = new int[1];
        GLES30.glGenTextures(1, ids, 0);
        texture = ids[0];
        imageChanged = imagePath != null;
        GLES30.glClearColor(0f, 0f, 0f, 1f);
    }

    public void native_OnSurfaceChanged(int width, int height) {
        GLES30.glViewport(0, 0, width, height);
        aspect = height == 0 ? 1f : (float) width / height;
        Matrix.perspectiveM(projection, 0, 45f, aspect, 0.1f, 100f);
    }

    public void native_OnDrawFrame() {
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);
        if (imageChanged) uploadImage();
        if (imagePath == null) return;
        Matrix.setIdentityM(model, 0);
        Matrix.translateM(model, 0, 0f, 0f, -5f);
        Matrix.rotateM(model, 0, rotateX % 360f, 1f, 0f, 0f);
        Matrix.rotateM(model, 0, rotateY % 360f, 0f, 1f, 0f);
        Matrix.scaleM(model, 0, scaleX, scaleY, 1f);
        Matrix.multiplyMM(mvp, 0, projection, 0, model, 0);
        GLES30.glUseProgram(program);
        GLES30.glUniformMatrix4fv(GLES30.glGetUniformLocation(program, "uMvp"), 1, false, mvp, 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texture);
        GLES30.glUniform1i(GLES30.glGetUniformLocation(program, "uTex"), 0);
        vertices.position(0);
        GLES30.glVertexAttribPointer(0, 3, GLES30.GL_FLOAT, false, 20, vertices);
        GLES30.glEnableVertexAttribArray(0);
        vertices.position(3);
        GLES30.glVertexAttribPointer(1, 2, GLES30.GL_FLOAT, false, 20, vertices);
        GLES30.glEnableVertexAttribArray(1);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void uploadImage() {
        imageChanged = false;
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) return;
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texture);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
    }

    private static int compile(int type, String source) {
        int shader = GLES30.glCreateShader(type);
        GLES30.glShaderSource(shader, source);
        GLES30.glCompileShader(shader);
        return shader;
    }
}
