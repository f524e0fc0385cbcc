/*
 * Shows one photo, or a picture composed from two photos by the view model, and saves what the
 * image view displays to the album with a timestamp watermark. The paths come from the "photo"
 * string array extra. The bitmap callbacks fill imageView and set bitmapLoaded. An export click
 * asks for storage permission, and a grant calls exportIfReady, which does nothing until a bitmap
 * has arrived.
 */
package com.telnolix.water.mvvm.view.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.viewmodel.export.ExportImgViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.BitmapUtils;
import com.telnolix.water.utils.DateUtil;

/**
 * -----------------------------------------------
 * <p>
 * 图片导出页面
 *
 *
 * 显示一张照片（或两张合成的照片），添加时间水印后保存到相册
 *
 *
 * -----------------------------------------------
 */
public class ExportImgActivity extends BaseModelActivity<ExportImgViewModel> {
  /**
   * Set to true only by the bitmap callbacks; it keeps an empty view from being saved.
   */
  private boolean bitmapLoaded = false;
  private String[] photoPaths;
  private AppCompatImageView imageView;

  public static void start(Context context, String[] photo) {
    ActivityBuilder.build(context, ExportImgActivity.class).putStringArray("photo", photo).startActivity();
  }

  // 供回调类访问
  static void setBitmapLoaded(ExportImgActivity activity, boolean loaded) {
    activity.bitmapLoaded = loaded;
  }

  static AppCompatImageView getImageView(ExportImgActivity activity) {
    return activity.imageView;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_export_img;
  }

  @Override protected void initData() {
    loadPhotoExtras();
  }
  // 获取图片路径并加载图片资源
  private void loadPhotoExtras() {
    photoPaths = getBundle().getStringArray("photo");
    // With a missing or empty array nothing loads, so every export attempt does nothing.
    if (photoPaths == null || photoPaths.length == 0) return;
    // Two or more paths use only the first two; with three paths, the third is ignored.
    if (photoPaths.length == 1) loadSingleBitmap();
    else loadPairBitmap();
  }

  @Override protected void initView() {
    imageView = findViewById(R.id.iv_single);
    setOnClickListener(R.id.iv_back, R.id.tv_export);
  }

  @Override protected Class<ExportImgViewModel> initViewModel() {
    return ExportImgViewModel.class;
  }

  @Override protected int titleId() {
    return R.id.layout_title;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected void storageGranted(boolean isGranted) {
    if (isGranted) exportIfReady();
  }

  @Override public void singleClick(View v) {
    if (v.getId() == R.id.iv_back) finish();
    else storagePermissions();
  }
  // 保存到相册
  private void exportIfReady() {
    // A tap before loading finishes gives no message, and the user must tap again later.
    if (!bitmapLoaded) return;
    saveImageToAlbum();
  }

  // ------------------------------------------- 加载图片资源  (两张图片合成一张)
  private void loadPairBitmap() {
    mViewModel.composeImage(photoPaths[0], photoPaths[1]).observe(this, this::handlePairBitmap);
  }

  // 单张图片
  private void loadSingleBitmap() {
    mViewModel.loadBitmap(photoPaths[0]).observe(this, this::handleSingleBitmap);
  }

  // 图片资源设置 ImageView 显示
  private void handlePairBitmap(IntentType type) {
    type.handler(new PairBitmapCallback(this));
  }

  private void handleSingleBitmap(IntentType type) {
    type.handler(new SingleBitmapCallback(this));
  }

  // ---------------------------------- 保存图片资源
  private void saveImageToAlbum() {
    // Captures the view as drawn on screen, so its size and scaling decide the saved image, not
    // the source files.
    Bitmap bitmap = ImageUtils.view2Bitmap(imageView);
    // The current time goes in white 40 px text at offset 30,30; the final true lets the library
    // recycle the captured bitmap after the watermark is drawn.
    bitmap = ImageUtils.addTextWatermark(bitmap, DateUtil.getNowString("yyyy-MM-dd HH:mm:ss"), 40.0F, Color.WHITE, 30.0F, 30.0F, true);
    BitmapUtils.save2Album(bitmap, true);
    toast(R.string.text_export_success);
  }
}
