/*
 * Lets the signed-in user edit their store's region, address, name and contact. initData turns the
 * area hierarchy into three nested name lists for a cascading picker and prefills the form from
 * the session user. Picking a region writes the chosen ids into provinceId, cityId and districtId.
 * save validates the form and sends it through UserDetailsViewModel, and on success
 * StoreInfoSaveObserver updates the session and closes the screen.
 */
package com.dj.water.activity.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj.water.R;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.customview.CustomEditText;
import com.dj.water.entity.AreaBean;
import com.dj.water.entity.ResourceType;
import com.dj.water.entity.User;
import com.dj.water.viewmodel.UserDetailsViewModel;

import d.a.a.f.b_2;
import app.water.common.SessionManager;
import app.water.common.api.ApiParams;
import app.water.common.util.AreaDataHelper;

import java.util.ArrayList;
import java.util.List;

public class EditStoreActivity extends BaseModelActivity<UserDetailsViewModel> {
    @BindView
    public TextView phoneTV;
    @BindView
    public TextView regionTV;
    @BindView
    public CustomEditText regionET;
    @BindView
    public CustomEditText shopET;
    @BindView
    public CustomEditText contactsET;
    /**
     * Only districtId is initialised to -1; provinceId and cityId start at 0. These ids, not the
     * text in regionTV, are what save submits, and save refuses while districtId is still -1, when
     * no user region was loaded and nothing was picked.
     */
    public int provinceId, cityId, districtId = -1;
    /**
     * areas and the three name lists are built from the same data, so a picker position indexes
     * both at the same depth.
     */
    public List<AreaBean> areas;
    public List<String> provinceNames;
    public ArrayList<ArrayList<String>> cityNames;
    public ArrayList<ArrayList<ArrayList<String>>> districtNames;

    @Override
    public int getLayoutId() {
        return 2131427380;
    }


    @Override
    public String getTitleText() {
        return "编辑门店信息";
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initData() {
        // 加载并预处理三级联动数据
        loadRegionData();

        // 设置用户默认的门店信息
        User user = SessionManager.getInstance().getUser();
        shopET.setText(user.getDmname());
        // Keeps the first three digits, and an 11-digit number also keeps its last four. For
        // example, 12345678901 becomes 123****8901, while any other length shows only the prefix
        // and the asterisks.
        String phone = user.getPhone();
        int phoneNum = phone.length();
        String phoneStart = phone.substring(0, 3);
        String phoneEnd = "";
        if (phoneNum == 11) {
            phoneEnd = phone.substring(phoneNum - 4);
        }
        phoneTV.setText(phoneStart + "****" + phoneEnd);
        regionTV.setText(user.getAreatxt());
        regionET.setText(user.getAddress());
        contactsET.setText(user.getLxname());
        // Ids are read only when the province is set. In that case the city and region must also
        // parse as integers, or parseInt throws.
        if (!TextUtils.isEmpty(user.getAreaprovince())) {
            provinceId = Integer.parseInt(user.getAreaprovince());
            cityId = Integer.parseInt(user.getAreacity());
            districtId = Integer.parseInt(user.getArearegion());
        }
    }

    @OnClick
    public void onViewClick(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.save:
                save();
                break;
            case 2131231210:
                // loadRegionData already ran in initData, so areas is null here only if loadAreas
                // returned null.
                if (areas == null) {
                    showToast("地区数据准备中稍后");
                    return;
                }

                showRegionPicker();
                break;
        }

    }

    public void save() {
        String regionTVStr = getStringByUI(regionTV);
        String regionETStr = getStringByUI(regionET);
        String shopETStr = getStringByUI(shopET);
        String contactsETStr = getStringByUI(contactsET);
        // The first failing check returns, so only one toast is shown, in this order of fields.
        if (provinceId == -1 || cityId == -1 || districtId == -1) {
            showToast("地区不能为空");
            return;
        }
        if (TextUtils.isEmpty(regionETStr)) {
            showToast("门店地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(shopETStr)) {
            showToast("门店名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(contactsETStr)) {
            showToast("门店联系人不能为空");
            return;
        }
        // The lambda captures the four submitted strings so the success handler can copy them into
        // the session user.
        viewModel.updateUserDetails(ApiParams.storeParams(provinceId, cityId, districtId, regionTVStr, regionETStr, shopETStr, contactsETStr))
                .observe(this, n -> onSaveResult(regionTVStr, regionETStr, shopETStr, contactsETStr, n));
    }

    /**
     * Arguments arrive by position as region text, address, shop name and contacts. They are
     * passed in that same order to StoreInfoSaveObserver's regionText, address, shopName and
     * contactName.
     */
    private void onSaveResult(String regionStr, String shopStr, String contactsStr, String addressStr, ResourceType<String> stringResourceType) {
        stringResourceType.handler(new StoreInfoSaveObserver(this, regionStr, shopStr, contactsStr, addressStr));
    }

    public final void loadRegionData() {
        areas = AreaDataHelper.loadAreas();
        // The casts assume toPickerData returns the province, city and district lists at indexes
        // 0, 1 and 2.
        Object[] objects = AreaDataHelper.toPickerData(areas);
        provinceNames = (ArrayList<String>) objects[0];
        cityNames = (ArrayList<ArrayList<String>>) objects[1];
        districtNames = (ArrayList<ArrayList<ArrayList<String>>>) objects[2];
    }

    public final void showRegionPicker() {
        d.a.a.b.a_2 builder = new d.a.a.b.a_2(this, this::onRegionSelected);
        builder.e("");
        builder.c(-16777216);
        builder.d(-16777216);
        builder.b(20);
        b_2 pvOption = builder.a();

        pvOption.z(provinceNames, cityNames, districtNames);
        pvOption.u();
    }

    /**
     * The picker positions index the same nested area lists that built its columns. A city with no
     * districts clears districtId and shows an empty district.
     */
    private void onRegionSelected(int provincePos, int cityPos, int districtPos, View v) {
        provinceId = areas.get(provincePos).getId();
        cityId = areas.get(provincePos).getChilds().get(cityPos).getId();
        List<AreaBean> districts = areas.get(provincePos).getChilds().get(cityPos).getChilds();
        String districtTx = "";
        districtId = 0;
        if (districts != null && districts.size() != 0) {
            districtId = districts.get(districtPos).getId();
            districtTx = districts.get(districtPos).getName();
        }
        String provinceTx = areas.get(provincePos).getName();
        String cityTx = areas.get(provincePos).getChilds().get(cityPos).getName();
        // When the province and city share a name, the city is blanked. For example, province A,
        // city A and district B give "A  B" with two spaces.
        if (provinceTx.equals(cityTx)) {
            cityTx = "";
        }
        String tx = provinceTx + " " + cityTx + " " + districtTx;
        regionTV.setText(tx);
        // 设置颜色为正常颜色
        regionTV.setTextColor(getResources().getColor(2131034424));
    }


}
