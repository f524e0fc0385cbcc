/*
 * Shows a full-screen image banner built from the BannerBean posted on the "banner" LiveEventBus
 * channel. Because the observer is sticky, a bean posted before this screen opened is still
 * delivered. Tapping any page closes the screen.
 */
package com.dj.water.activity;

import com.dj.water.R;
import com.dj.water.adapter.ImageCenterTitleAdapter;
import com.dj.water.base.BaseActivity;
import com.dj.water.entity.BannerBean;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerActivity extends BaseActivity {

    private void setupBanner(Banner swipeBanner, BannerBean it) {
        List items = it.getSkinBeanList();
        items.size();
        // Pages do not loop on their own, and the circle indicator sits 60 dp above the bottom so
        // it clears the centred titles.
        swipeBanner.setAdapter(new ImageCenterTitleAdapter(items))
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, (int) BannerUtils.dp2px(60)))
                .setOnBannerListener((o, i) -> onBannerClick(o, i));
    }

    private void onBannerClick(Object o, int i) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void initData() {

        Banner swipeBanner = findViewById(R.id.swipeBanner);

        // The observer is tied to this activity's lifecycle, and each delivered bean rebuilds the
        // banner's adapter.
        LiveEventBus.get("banner", BannerBean.class).observeSticky(this, it -> setupBanner(swipeBanner, it));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar();
    }
}
