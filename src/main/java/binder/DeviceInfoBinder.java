package binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

/**
 * One row of the device list (item_device): name, device number and last calibration time. The
 * row's icons are click targets handled by the list screen.
 */
public class DeviceInfoBinder extends QuickItemBinder<DeviceInfoBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_device;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DeviceInfoBean data) {
        // A time of 0 or less shows an empty field instead of a date.
        long time = data.getCalibrationTime();
        holder.setText(R.id.tv_device_name, data.getDeviceName())
                .setText(R.id.tv_device_number, data.getDeviceCode())
                .setText(R.id.tv_device_time, time > 0 ? DateUtil.millis2String(time) : "");
    }
}
