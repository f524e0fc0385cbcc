package contract;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A screen with a TitleBar whose clicks it handles.
 */
public interface TitleBarListener extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    /**
     * The first TitleBar in the view tree under group, or null.
     */
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) return (TitleBar) view;
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) return titleBar;
            }
        }
        return null;
    }
}
