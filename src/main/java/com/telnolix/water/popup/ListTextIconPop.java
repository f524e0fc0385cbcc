/*
 * Shows an attached menu of the items from LocalizedIcons.menuItems(), each with an image and a
 * text. A tap dismisses the popup and reports the tapped position to the listener. Positions
 * follow the order of that list, since the adapter gets the list at construction and no other data
 * is set.
 */
package com.telnolix.water.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.lxj.xpopup.core.AttachPopupView;

import app.ui.text.LocalizedIcons;

public class ListTextIconPop extends AttachPopupView {
    private final ItemClickListener itemListener;

    public ListTextIconPop(@NonNull Context context, ItemClickListener listener) {
        super(context);
        itemListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_attach_text_img;
    }

    @Override
    protected void onCreate() {
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        IconAdapter adapter = new IconAdapter();
        recyclerView.setAdapter(adapter);
        // Only the position is passed on, not the item. Dismissal is requested before the listener
        // runs.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            dismiss();
            itemListener.onItemClick(position);
        });
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    private static class IconAdapter extends BaseQuickAdapter<LocalizedIcons.MenuItem, BaseViewHolder> {
        public IconAdapter() {
            // The data is given to the super constructor, so onCreate does not need setList.
            super(R.layout.pop_item_img_text, LocalizedIcons.menuItems());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, LocalizedIcons.MenuItem resData) {
            holder
                    .setImageResource(R.id.iv_img, resData.getImgId())
                    .setText(R.id.tv_text, resData.getStrId());
        }
    }
}
