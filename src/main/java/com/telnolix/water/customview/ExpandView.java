package com.telnolix.water.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dj.water.R;

/**
 * The light picker of the capture screens (layout_expand): daylight, polarized, wood lamp and UV,
 * in the order of the device's LED commands. A tap reports (index, view id); toggle shows or hides
 * the list.
 */
public class ExpandView extends FrameLayout {

    public interface LedListener {
        void onLed(int index, int resId);
    }

    /**
     * This order is the index passed to onLed: 0 daylight, 1 polarized, 2 wood lamp, 3 UV.
     */
    private static final int[] LED_IDS = {R.id.iv_rg, R.id.iv_jh, R.id.iv_wl, R.id.iv_uv};

    private final View content;
    private LedListener ledListener;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and added by hand, so content is the inflated root and
        // toggle hides only it, not this frame.
        content = LayoutInflater.from(context).inflate(R.layout.layout_expand, this, false);
        addView(content);
        for (int i = 0; i < LED_IDS.length; i++) {
            final int index = i;
            content.findViewById(LED_IDS[i]).setOnClickListener(v -> {
                if (ledListener != null) ledListener.onLed(index, v.getId());
            });
        }
        // The first light starts selected, and nothing is reported to the listener.
        selectItem(LED_IDS[0]);
    }

    public void setLedListener(LedListener listener) {
        ledListener = listener;
    }

    /**
     * Shows or hides the light list.
     */
    public void toggle() {
        content.setVisibility(content.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /**
     * Marks the light with this view id as the chosen one.
     */
    public void selectItem(int resId) {
        for (int id : LED_IDS) {
            // An id that is not in LED_IDS clears every selection.
            content.findViewById(id).setSelected(id == resId);
        }
    }
}
