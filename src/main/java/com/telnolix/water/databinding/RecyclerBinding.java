/*
 * Wraps the recycler layout, whose root is itself a RecyclerView, so bind needs no child lookup:
 * the root view also serves as the recycler field.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dj.water.R;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recycler;

    private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind gets the RecyclerView itself; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // Makes a null argument fail at once, with a message naming rootView, before the casts
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // recycler and rootView are the same object; the cast throws ClassCastException if the
        // layout root is not a RecyclerView.
        RecyclerView recycler = (RecyclerView) rootView;

        return new RecyclerBinding((RecyclerView) rootView, recycler);
    }
}
