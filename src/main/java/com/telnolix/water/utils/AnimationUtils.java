/*
 * Factories for view animations: a fade between two alpha values over a given time, a shortcut
 * that fades from fully visible to invisible, and an endlessly repeating pulse that scales a view
 * about its centre while changing its alpha.
 */
package com.telnolix.water.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public final class AnimationUtils {

    public static AlphaAnimation getAlphaAnimation(float start, float end, long durationMillis) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(start, end);
        alphaAnimation.setDuration(durationMillis);
        return alphaAnimation;
    }

    /**
     * 放大变半透明效果
     *
     * @param fromX     x轴初始缩放比例
     * @param toX       x轴结束时的缩放比例
     * @param fromY     y轴初始缩放比例
     * @param toY       y轴结束时的缩放比例
     * @param fromAlpha 初始动画前的透明度。1全不透明，0是全透明。
     * @param toAlpha   动画结束时候的透明度
     */
    public static AnimationSet getScaleAlphaSet(float fromX, float toX, float fromY, float toY, float fromAlpha, float toAlpha) {
        // Passing true makes the set's interpolator apply to both child animations.
        AnimationSet animationSet = new AnimationSet(true);
        // Both pivots are 0.5 relative to the view itself, so the view grows or shrinks around its
        // centre.
        ScaleAnimation scale = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(800);
        scale.setRepeatCount(-1);//设置重复次数。默认为0；-1表示设置动画为无限循环
        //ScaleAnimation(
        // fromX：开始x轴的缩放比例，1.0表示没有变化。
        // toX：x轴到结束时候的缩放比例。
        // fromY：开始y轴缩放
        // toY：y轴结束缩放
        // pivotX：x轴伸缩时心点的位置
        // pivotY：y轴伸缩时心点的位置
        // pivotXType：pivotX值指定的类型，ABSOLUTE：绝对值，RELATIVE：按百分比；RELATIVE_TO_PARENT：和父控件有关
        // pivotYType：y值指定的类型。
        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setRepeatCount(-1);//setRepeatCount()方法可以指定动画的播放次数
        // Setting the set's duration also applies it to the children, so the alpha animation,
        // which has no duration of its own, also runs 800 ms per cycle.
        animationSet.setDuration(800);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(alpha);
        return animationSet;
    }

    public static AlphaAnimation getHiddenAlphaAnimation(long durationMillis) {
        // For example, getHiddenAlphaAnimation(300) fades the view from alpha 1 to 0 over 300 ms.
        return getAlphaAnimation(1f, 0f, durationMillis);
    }
}
