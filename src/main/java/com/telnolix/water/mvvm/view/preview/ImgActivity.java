/*
 * Shows full-screen the image strings passed under "AI" in a non-looping banner, starting at the
 * requested index, and closes when an image is tapped. It reuses the activity_banner layout and
 * hides its mode icon. The screen opens with a fade-in transition whenever the caller is an
 * Activity.
 */
package com.telnolix.water.mvvm.view.preview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dj.water.R;
import com.telnolix.water.base.AppActivity;
import com.telnolix.water.mvvm.view.adapter.img.ImageAdapter;
import com.telnolix.water.utils.ActivityBuilder;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;

public class ImgActivity extends AppActivity {

    private Banner<String, ImageAdapter> banner;

    public static void start(Context context,ArrayList<String>aiImage) {
        // Opens the viewer at the first image.
        startAtPosition(context, aiImage, 0);
    }

    public static void startAtPosition(Context context,ArrayList<String>aiImage, int position) {
        ActivityBuilder.build(context, ImgActivity.class)
                .putStringArrayList("AI", aiImage)
                .putInt("position", position)
                .startActivity();
        // overridePendingTransition exists only on Activity, so a plain Context such as the
        // application starts the screen with the default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.anim_dialogx_alpha_enter, R.anim.anim_dialogx_default_exit);
        }
    }

    
    @Override
    protected boolean isFinishAnim() {
        return false;
    }

    @Override
    protected void initData() {
        // Read directly from the bundle under the same "AI" key that startAtPosition writes.
        ArrayList<String> aiArrays = getBundle().getStringArrayList("AI");
        banner
                .setAdapter(new ImageAdapter(aiArrays), false)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorNormalColorRes(R.color.navigationBarColor)
                .setIndicatorSelectedColorRes(R.color.color_bg_FFFFFF)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(20)))
                .addBannerLifecycleObserver(this);


        int position = getInt("position");
        // With looping off the position is a plain list index, so 2 shows the third image, and
        // false jumps there without a scroll animation.
        banner.setCurrentItem(position, false);
        banner.setOnBannerListener(this::onBannerClicked);


    }

    @Override
    protected void initView() {

        banner = findViewById(R.id.banner);
        // This screen offers no save or 3D action, so the shared layout's mode icon is hidden
        // while still keeping its space.
        findViewById(R.id.ic_mode).setVisibility(View.INVISIBLE);

       
    }

    @Override
    protected int statusBarColor() {
        return R.color.black;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    protected int titleId() {
        return R.id.banner;
    }


    /**
     * Any tap, on whichever image, closes the viewer.
     */
    private void onBannerClicked(String item, int pos) {
        finish();
    }

   
}
