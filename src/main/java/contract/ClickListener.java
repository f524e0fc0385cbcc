package contract;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Click handling shared by activities and fragments: the implementor is the listener of every view
 * registered here.
 */
public interface ClickListener extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }
}
