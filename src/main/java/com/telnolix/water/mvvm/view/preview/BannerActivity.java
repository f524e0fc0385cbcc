/*
 * Shows the TakeImg list passed by launch in a swipeable, non-looping banner, where tapping any
 * image closes the screen. The mode icon saves the image on the current page through
 * ExportImgViewModel and, on success, opens GL3dActivity with the returned path. currentPosition
 * is written by the page-change listener and read when the icon is clicked. initData dereferences
 * banner and modeIcon, which only initView assigns, so initView must have run first.
 */
package com.telnolix.water.mvvm.view.preview;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.mvvm.view.adapter.img.ImageCenterTitleAdapter;
import com.telnolix.water.mvvm.viewmodel.export.ExportImgViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;

public class BannerActivity extends BaseModelActivity<ExportImgViewModel> {


    private Banner<TakeImg, ImageCenterTitleAdapter> banner;
    private AppCompatImageView modeIcon;

    /**
     * The image list is stored without a key and read back in initData by the keyless
     * getParcelableArrayList, while the device type goes under "deviceType".
     */
    public static void launch(Context context, ArrayList<TakeImg> images, int deviceType) {
        ActivityBuilder.build(context, BannerActivity.class)
                .putParcelableArrayList(images)
                .putInt("deviceType", deviceType)
                .startActivity();
    }


    @Override
    protected int titleId() {
        return R.id.banner;
    }

    /**
     * Index of the selected page, which only onPageSelected updates; it starts at 0 because
     * initData never moves the banner off the first page.
     */
    private int currentPosition = 0;
    private ImageCenterTitleAdapter adapter;

    @Override
    protected void initData() {
        int deviceType = getInt("deviceType");
        // the mode icon is only shown for device type 2
        modeIcon.setVisibility(deviceType == 2 ? View.VISIBLE : View.INVISIBLE);

        // Kept in a field so singleClick can look up the item at currentPosition.
        adapter = new ImageCenterTitleAdapter(getParcelableArrayList(), deviceType);
        // Looping is off in both setAdapter and isAutoLoop, so pages stay in list order and the
        // pager stops at the first and last image.
        banner
                .setAdapter(adapter, false)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorNormalColorRes(R.color.navigationBarColor)
                .setIndicatorSelectedColorRes(R.color.color_bg_FFFFFF)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(20)))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, pos) -> onBannerClicked((TakeImg) data, pos));

        // 注册页面变化监听器
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so a later tap on the mode icon acts on this page, not on the first
                // one.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initView() {

        banner = findViewById(R.id.banner);
        modeIcon = findViewById(R.id.ic_mode);

        // Taps on the mode icon are routed to singleClick.
        setOnClickListener(R.id.ic_mode);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    protected Class<ExportImgViewModel> initViewModel() {
        return ExportImgViewModel.class;
    }

    @Override
    public void singleClick(View v) {
        // For example, after swiping to the third image currentPosition is 2, so
        // adapter.getData(2) is saved.
        requestType(adapter.getData(currentPosition));
    }

    private void onBannerClicked(TakeImg item, int pos) {
        // The item and its position are ignored, so a tap on any image simply closes the screen.
        finish();
    }

    /**
     * The IntentType result reports either a saved image path, which opens the 3D viewer, or an
     * error, which only shows a toast.
     */
    private void handleType(IntentType type) {
        type.handler(new RepCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                startGl3dActivity(s);
            }

            @Override
            public void onError(String msg) {
                toast(R.string.pic_3d_error);
            }
        });
    }

    private void requestType(TakeImg takeImg) {
        // The returned LiveData is observed for this activity's lifecycle, so handleType runs
        // whenever the save result is delivered.
        mViewModel.saveImage(takeImg.getPathOrUrl())
                .observe(this, this::handleType);
    }

    private void startGl3dActivity(String imagePath) {
        // "IMG" is the key GL3dActivity reads to find the image.
        ActivityBuilder.build(this, GL3dActivity.class)
                .putString("IMG", imagePath)
                .startActivity();
    }

}
