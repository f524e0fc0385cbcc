/*
 * Shows a centered consent dialog. Its body is one spannable text: a protocol paragraph, one line
 * per permission string, then a sentence with two colored, clickable link spans. Taps on the links
 * go to ContentClickListener. The cancel and confirm buttons each call their own listener at most
 * once and then dismiss the popup.
 */
package com.telnolix.water.popup;

import com.lxj.xpopup.interfaces.OnCancelListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.dj.water.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ProtocolPop extends CenterPopupView implements View.OnClickListener {
    private com.lxj.xpopup.interfaces.OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private TextView cancelView;
    private TextView confirmView;
    /**
     * These handlers read contentListener when the link is clicked, not when they are created. If
     * that listener is null, a tap on the link does nothing.
     */
    private final View.OnClickListener serviceClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (contentListener != null) {
                contentListener.onServiceClick();
            }
        }
    };
    private final View.OnClickListener privacyClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (contentListener != null) {
                contentListener.onPrivacyClick();
            }
        }
    };
    private ContentClickListener contentListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_protocol;
    }

    public ProtocolPop(@NonNull Context context, com.lxj.xpopup.interfaces.OnConfirmListener confirm, OnCancelListener cancel, ContentClickListener l) {
        super(context);
        this.cancelListener = cancel;
        this.confirmListener = confirm;
        this.contentListener = l;
    }

    @Override
    protected void onCreate() {
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        TextView contentView = findViewById(R.id.tv_content);
        // A transparent highlight stops a tapped link span from showing the default highlight
        // color behind it.
        contentView.setHighlightColor(getColorById(R.color.transparent));
        // Blank lines separate the protocol paragraph, the permission lines and the reading
        // sentence. Each setClickSpan applies to the text appended just before it, so only the
        // service agreement and privacy policy strings become links.
        SpanUtils.with(contentView)
                .append(getContext().getString(R.string.content_protocol)).append("\n")
                .append("\n" + getContext().getString(R.string.permission_buglu_sdk))
                .append("\n" + getContext().getString(R.string.permission_oss_sdk))
                .append("\n" + getContext().getString(R.string.permission_camera))
                .append("\n" + getContext().getString(R.string.permissions_storage))
                .append("\n" + getContext().getString(R.string.permissions_location))
                .append("\n\n" + getContext().getString(R.string.content_read))
                .append(getContext().getString(R.string.text_service_agreement)).setClickSpan(getColorById(R.color.color_bg_yellow), false, serviceClickHandler)
                .append(getContext().getString(R.string.text_and)).append(getContext().getString(R.string.text_privacy_policy)).setClickSpan(getColorById(R.color.color_bg_yellow), false, privacyClickHandler)
                .append(getContext().getString(R.string.content_details))
                .create();
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            // The listener is cleared after its first call, so a second tap on the same button
            // while the dialog closes does not call it again.
            if (cancelListener != null) {
                cancelListener.onCancel();
                cancelListener = null;
            }
        } else if (v == confirmView) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
                confirmListener = null;
            }
        }
        // Dismissal follows every click handled here, whether or not a listener was set.
        dismiss();
    }

    private int getColorById(int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    public interface ContentClickListener {
        void onServiceClick();

        void onPrivacyClick();
    }
}
