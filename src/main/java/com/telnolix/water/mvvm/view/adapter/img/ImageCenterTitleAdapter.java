/*
 * Banner adapter for TakeImg pages showing an image with a centered title. The title comes from
 * the item's light type, where 0 to 3 each map to one string resource, and the image is loaded by
 * GlideManager.loadPathOrUrl from the local path and the image URL. The type passed to the
 * constructor is kept in deviceType; holders inflate banner_image_center_title.
 */
package com.telnolix.water.mvvm.view.adapter.img;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.water.R;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageCenterTitleAdapter extends BannerAdapter<TakeImg, ImageCenterTitleAdapter.ImageCenterTitleHolder> {

    private int deviceType;

    public ImageCenterTitleAdapter(List<TakeImg> mDatas, int type) {
        super(mDatas);
        this.deviceType = type;
    }

    @Override
    public void onBindView(ImageCenterTitleHolder holder, TakeImg data, int position, int size) {
        String lightType = data.getLocapath();
        // Starts empty, so a light type outside 0 to 3 leaves the title with no text.
        String localTitle = "";

        switch (data.getLighttype()) {
            case 0:
                localTitle = resolveString(holder, R.string.take_rg);
                break;
            case 1:
                localTitle = resolveString(holder, R.string.take_jh);
                break;
            case 2:
                localTitle = resolveString(holder, R.string.take_wl);
                break;
            case 3:
                localTitle = resolveString(holder, R.string.take_uv);
                break;


        }
        holder.centerTitle.setText(localTitle);

        // Both the local path and the remote URL are handed over, and GlideManager decides which
        // one to load.
        GlideManager.loadPathOrUrl(holder.centerImage.getContext(), data.getLocapath(), data.getImgUrl(), holder.centerImage);
    }

    @Override
    public ImageCenterTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageCenterTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_center_title, parent, false));
    }

    @NonNull
    private String resolveString(ImageCenterTitleHolder holder, int res) {
        return holder.centerImage.getContext().getResources().getString(res);
    }


    public static class ImageCenterTitleHolder extends RecyclerView.ViewHolder {
        public ImageView centerImage;
        public TextView centerTitle;

        /**
         * Looks up the image and title views once per inflated page, so binding does not search
         * the layout again.
         */
        public ImageCenterTitleHolder(@NonNull View view) {
            super(view);
            this.centerImage = view.findViewById(R.id.center_image);
            this.centerTitle = view.findViewById(R.id.center_title);
        }
    }

    @Override
    public TakeImg getData(int position) {
        return super.getData(position);
    }
}
