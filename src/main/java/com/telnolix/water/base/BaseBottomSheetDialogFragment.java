/*
 * Base for bottom-sheet dialog fragments whose height is a share of the screen. onStart calls the
 * private setSheetHeight with the ratio from getSheetHeightRatio, which resizes the sheet
 * container and expands it; the default ratio of 0 keeps the library's own sizing.
 */
package com.telnolix.water.base;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.dj.water.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * 设置高度
     */
    private void setSheetHeight(float sheetHeightRatio) {
        // 0 is the "no custom height" marker, so the layout is not touched.
        if (sheetHeightRatio == 0) {
            return;
        }
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; dialog is
        // null when the fragment has no dialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Example: ratio 0.8 on a 2000 px tall screen gives 1600 px.
            layoutParams.height = (int) (sheetHeightRatio * ScreenUtils.getScreenHeight());
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Expanded so the sheet opens at the full set height rather than a peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        // 设置高度
        setSheetHeight(getSheetHeightRatio());
        super.onStart();
    }

    /**
     * @return 高度屏幕占比 如 屏幕的80%传入 0.8
     */
    protected float getSheetHeightRatio() {
        return 0;
    }

}
