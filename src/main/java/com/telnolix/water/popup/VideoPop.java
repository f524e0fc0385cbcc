/*
 * Shows a centered popup whose layout is chosen by the constructor flag: an image layout, or a
 * video layout. In the video case, onCreate loads an animated GIF resource into iv_gif with Glide.
 * gifView stays null in the image case, so onDestroy checks it before clearing the Glide request.
 */
package com.telnolix.water.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.dj.water.R;
import com.telnolix.water.glide.GlideApp;
import com.lxj.xpopup.core.CenterPopupView;

public class VideoPop extends CenterPopupView {
    private boolean isImg;
    private AppCompatImageView gifView;

    @Override
    protected int getImplLayoutId() {
        return isImg ? R.layout.pop_img : R.layout.pop_video;
    }

    public VideoPop(@NonNull Context context, boolean img) {
        super(context);
        this.isImg = img;
    }

    @Override
    protected void onCreate() {
        if (!isImg) {
            gifView = findViewById(R.id.iv_gif);
            GlideApp.with(getContext())
                    .asGif()
                    .load(R.mipmap.gif_video)
                    .into(gifView);
        }
    }

    @Override
    public void onDestroy() {
        if (gifView != null) {
            GlideApp.with(getContext()).clear(gifView);
        }
        // The Glide request is cleared before the base class tears the popup down.
        super.onDestroy();
    }
}
