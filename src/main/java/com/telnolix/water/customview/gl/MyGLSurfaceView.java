/*
 * Shows a natively rendered image in an OpenGL ES 3.0 surface that draws only on request. One
 * finger rotates the image and a pinch zooms it. Touch handling updates rotateX, rotateY and
 * scale, pushes them to GLRenderer through updateMatrix, then calls requestRender. Attaching to a
 * window initialises the native renderer and detaching tears it down, so image and matrix calls
 * belong between those two events. Once an image size is set, onMeasure shrinks the view to that
 * aspect ratio within the parent's bounds.
 */
package com.telnolix.water.customview.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class MyGLSurfaceView extends GLSurfaceView implements ScaleGestureDetector.OnScaleGestureListener {
    private final GLRenderer renderer;
    private ScaleGestureDetector scaleDetector;
    private final float aspectRatio = 9f / 16f;
    private int rotateX = -600;
    private int rotateY = 0;
    private long lastScaleTime;


    private int imageWidth = 0, imageHeight = 0; // 图片原始尺寸

    private float lastY, lastX;
    // 实时缩放参数
    private float baseScale = 1.8f;    // 初始缩放
    /**
     * scale is what the renderer receives during a pinch, and baseScale is its value when the last
     * pinch ended. Each pinch computes scale as an offset from baseScale.
     */
    private float scale = 1.8f;    // 初始缩放


    public MyGLSurfaceView(Context context) {
        this(context, null);
    }

    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 必须在设置渲染器前调用
        setEGLContextClientVersion(3); // OpenGL ES 3.0
        // Requests 8-bit red, green, blue and alpha channels, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        renderer = new GLRenderer();
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY); // 当调用requestRender()时主动渲染

        scaleDetector = new ScaleGestureDetector(context, this);
        // Sends the starting rotation (-600, 0) and scale 1.8, so the first frame uses them before
        // any touch arrives.
        renderer.updateMatrix(rotateX, rotateY, scale, scale);
    }

    private void loadImage(String imgPath) {
        renderer.setImagePath(imgPath);
        // This runs on the GL thread because setImagePath queues it, so the frame is requested
        // after the native path is set.
        requestRender(); // 请求重绘
    }

    public void setImageSize(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }

        imageWidth = width;
        imageHeight = height;
        // onMeasure reads these sizes, and a zero in either one turns off the aspect fit.
        requestLayout(); // 触发重新布局
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        renderer.init();
        scaleDetector = new ScaleGestureDetector(getContext(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        renderer.uninit();
        scaleDetector = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 防御性检查：确保原始尺寸有效
        if (imageWidth == 0 || imageHeight == 0) {
            setMeasuredDimension(
                    MeasureSpec.getSize(widthMeasureSpec),  // 宽度填满父容器
                    MeasureSpec.getSize(heightMeasureSpec) // 高度填满父容器
            );
            return;
        }

        // 获取父容器提供的约束
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = MeasureSpec.getSize(heightMeasureSpec);


        // Compares aspect ratios using integer math. For a 1080x1920 image in a 1000x1000 parent,
        // 1000 is not less than 562, so the view measures 562 wide by 1000 high.
        if (contentWidth < contentHeight * imageWidth / imageHeight) {
            setMeasuredDimension(
                    contentWidth,  // 宽度填满父容器
                    (imageHeight * contentWidth) / imageWidth
            );
        } else {
            setMeasuredDimension(
                    (imageWidth * contentHeight) / imageHeight, // 宽度按比例缩放
                    contentHeight                // 高度填满父容器
            );
        }
    }


    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true; // 确认开始缩放
    }

    public boolean onScale(ScaleGestureDetector detector) {
        // Because onScale returns false, the detector keeps the previous span at its value from
        // the start of the pinch. The difference is therefore the total change since the pinch
        // began, not the change since the last event.
        float viewT = detector.getPreviousSpan();
        float viewC = detector.getCurrentSpan();
        // Both branches equal baseScale + (viewC - viewT) / 200. Spreading from 300 px to 500 px
        // gives 1.8 + 1.0 = 2.8.
        if (viewC < viewT) {
            // 缩小手势（手指靠近）
            scale = baseScale - (viewT - viewC) / 200f;
        } else {
            // 放大手势（手指分开）
            scale = baseScale + (viewC - viewT) / 200f;
        }
        // 将缩放限制在 0.05 到 50 之间
        scale = Math.max(0.05f, Math.min(scale, 50.0f));

        // 更新变换矩阵
        renderer.updateMatrix(rotateX, rotateY, scale, scale);
        requestRender(); // 外部输入，需要主动渲染

        return false;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {

        // 固定最终尺寸
        baseScale = scale;
        // onTouchEvent reads this time to block rotation for 200 ms, so the finger left down after
        // a pinch does not spin the image.
        lastScaleTime = System.currentTimeMillis();
    }

    public void setImagePath(String imgPath) {
        // Queued so that loadImage and its native call run on the GL rendering thread, the same
        // thread as the draw callbacks.
        queueEvent(() -> MyGLSurfaceView.this.loadImage(imgPath));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1) { // 单指操作
            // Within 200 ms of a pinch ending, single-finger events do not rotate; they only
            // update lastX and lastY.
            if (System.currentTimeMillis() - lastScaleTime > 200) { // 缩放后200ms内禁止旋转
                float currY = event.getY();
                float currX = event.getX();

                // Down and up events only reset lastX and lastY, so the first move is measured
                // from the touch-down point rather than from the previous gesture.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float dy = currY - lastY;
                    float dx = currX - lastX;

                    // A 100 px horizontal drag adds 56.25, which the int compound assignment
                    // truncates to 56.
                    rotateY += (dx) * 0.5625f;
                    rotateX += (dy) * 0.5625f;

                }
                lastY = currY;
                lastX = currX;
                renderer.updateMatrix(rotateX, rotateY, scale, scale);
                requestRender(); // 外部输入，需要主动渲染
            } else {
                lastY = event.getY();
                lastX = event.getX();
            }
        } else { // 多指操作
            // Events with two or more pointers go only to the pinch detector and never change the
            // rotation.
            scaleDetector.onTouchEvent(event);
        }
        // Returning true keeps this view receiving the rest of each gesture's events.
        return true;
    }
}
