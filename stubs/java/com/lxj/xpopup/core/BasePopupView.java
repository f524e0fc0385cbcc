package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served here): written from the
 * app's callers. The popup is a full-screen layer added to the activity's decor view: its only
 * child is the content inflated from getImplLayoutId(), behind it a shadow. onCreate() runs
 * once, at the first show; onDismiss() at each dismiss; onDestroy() after a dismiss when
 * isDestroyOnDismiss is set, or when the window goes away while it shows. A touch outside the
 * content or the back key dismisses it unless the options say otherwise.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int DEFAULT_SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo;
    protected boolean isCreated;
    private boolean showing;

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
    }

    /** Resumed while shown, created while hidden, destroyed with onDestroy. */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Adds the content view; subclasses that build their content in code override it. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
        }
    }

    /** Sizes and places the content once it is added; each popup kind sets its gravity here. */
    void arrangeContent(View content, LayoutParams params) {
        params.gravity = android.view.Gravity.CENTER;
    }

    /** Moves the content after layout; only popups tied to a view do that. */
    void placeContent(View content) {
    }

    public View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    private void destroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!isCreated) {
            initPopupContent();
            View content = getPopupImplView();
            if (content != null) {
                LayoutParams params = (LayoutParams) content.getLayoutParams();
                arrangeContent(content, params);
                content.setLayoutParams(params);
                content.setClickable(true);
            }
        }
        setBackgroundColor(!popupInfo.hasShadowBg ? Color.TRANSPARENT
                : popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : DEFAULT_SHADOW_COLOR);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The popup is shown at once here, with none of the library's show animation.
        showing = true;
        if (!isCreated) {
            isCreated = true;
            onCreate();
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener(this::onKey);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        // onDismiss runs at once here; the library calls it only after its dismiss animation ends.
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !showing) return false;
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        if (content != null) placeContent(content);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            View content = getPopupImplView();
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (content == null || x < content.getLeft() || x > content.getRight()
                    || y < content.getTop() || y > content.getBottom()) {
                dismiss();
            }
        }
        // The layer takes every touch, so nothing under the popup reacts.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (showing) {
            // Removed with its window (the activity went away) rather than dismissed.
            showing = false;
            destroy();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
