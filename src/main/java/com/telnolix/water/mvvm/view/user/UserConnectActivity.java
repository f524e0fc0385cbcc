/*
 * Shows the connection-method screen. It sets the title and looks up the auto-connect layout and
 * icon; it loads no data and handles no clicks.
 */
package com.telnolix.water.mvvm.view.user;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.dj.water.R;
import com.telnolix.water.base.AppActivity;
import com.telnolix.water.utils.ActivityBuilder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class UserConnectActivity extends AppActivity {

    private ShapeRelativeLayout autoLayout;
    private AppCompatImageView autoIcon;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle(R.string.connect_method);
        autoLayout = findViewById(R.id.layout_auto);
        autoIcon = findViewById(R.id.iv_auto);
    }

    /**
     * Starts the screen as a plain activity, not for a result.
     */
    public static void start(Context context) {
        ActivityBuilder.build(context, UserConnectActivity.class)
                .startActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_connect;
    }
}
