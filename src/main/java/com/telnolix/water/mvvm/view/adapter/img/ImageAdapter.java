/*
 * Banner adapter whose pages are strings, each either a single image source or a pair written as
 * "localPath;url". onBindView splits a pair and lets GlideManager.loadPathOrUrl choose between the
 * two; a single value goes to GlideManager.load. Each holder inflates banner_img and keeps its
 * item_img view.
 */
package com.telnolix.water.mvvm.view.adapter.img;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.water.R;
import com.telnolix.water.glide.GlideManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        //图片加载自己实现,本地路径;图片路径
        holder.setIsRecyclable(false);
        // setIsRecyclable(false) above keeps this holder out of RecyclerView's recycling, so a
        // bound page keeps its own view.
        if (data.contains(";")){
            String[] split = data.split(";");
            // Example: "/sdcard/a.jpg;remote-a" gives localPath "/sdcard/a.jpg" and url
            // "remote-a"; only the first two parts are read.
            String localPath = split[0], url = split[1];
            GlideManager.loadPathOrUrl(holder.imageView.getContext(),localPath,url,holder.imageView);
        }else {
            GlideManager.load(holder.imageView.getContext(), data, holder.imageView);

        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_img, parent, false));
    }


    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.item_img);
        }
    }


}
