/*
 * Banner adapter for TakeImg pages showing an image with a left-aligned title. The title comes
 * from the item's light type, 0 to 3 each mapping to one string resource and any other value to an
 * empty string, and the image is loaded by GlideManager.loadPathOrUrl from the local path and the
 * image URL. getDatas hands the page list back as an ArrayList.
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

import java.util.ArrayList;
import java.util.List;

public class ImageLeftTitleAdapter extends BannerAdapter<TakeImg, ImageLeftTitleAdapter.ImageTitleHolder> {


    /**
     * Takes an ArrayList, the same type getDatas casts the stored list back to.
     */
    public ImageLeftTitleAdapter(ArrayList<TakeImg> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, TakeImg data, int position, int size) {


    String localTitle = null;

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
        // Unknown light types get an empty title rather than keeping text from a previously bound
        // page.
        default:
            localTitle = "";
            break;
    }

    holder.leftTitle.setText(localTitle);
        GlideManager.loadPathOrUrl(holder.leftImage.getContext(), data.getLocapath(),data.getImgUrl(),holder.leftImage);

}

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_left_title, parent, false));
    }


    @NonNull
    private String resolveString(ImageTitleHolder holder, int res) {
        return holder.leftImage.getContext().getResources().getString(res);
    }


    public static class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView leftImage;
        public TextView leftTitle;

        /**
         * Looks up the image and title views once per inflated page.
         */
        public ImageTitleHolder(@NonNull View view) {
            super(view);
            this.leftImage = view.findViewById(R.id.left_image);
            this.leftTitle = view.findViewById(R.id.left_title);
        }
    }

    /**
     * Returns the adapter's stored list cast to ArrayList, not a copy.
     */
    public ArrayList<TakeImg> getDatas() {
        return (ArrayList<TakeImg>) mDatas;
    }

    @Override
    public void setDatas(List<TakeImg> datas) {
        super.setDatas(datas);
    }
}
