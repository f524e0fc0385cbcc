/*
 * Lets the signed-in user edit their store's area, detailed address, store name and contact name,
 * and saves them to the server. initView binds the views first; initData then fills them from the
 * view model's current user, masks the phone, parses the stored area codes into the three id
 * fields, starts loading the area list and ties the save button to the four inputs. The area
 * picker exists only after the address list loads, and its selection sets the area text and the
 * three ids that requestSave sends. After a successful save the same values are copied into the
 * cached user in AccountStore, an "up_Store" event is posted and the screen closes.
 */
package com.telnolix.water.mvvm.view.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.AddressBean;
import com.telnolix.water.mvvm.model.entity.AreaBean;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;
import com.telnolix.water.mvvm.viewmodel.user.UserViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.PickerUtils;
import com.hjq.shape.view.ShapeButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * <pre>
 * 页面:门店信息页
 * </pre>
 */
public class UserStoreActivity extends BaseModelActivity<UserViewModel> {

    private AppCompatTextView regionText, phoneText;
    private EmoJiEditText regionEdit, shopEdit, contactsEdit;
    private ShapeButton saveButton;
    /**
     * Only regionId starts at -1, while provinceId and cityId start at 0. All three keep these
     * values when the user's stored codes are empty and no area is picked, and they are then sent
     * and cached as they are.
     */
    private long provinceId, cityId, regionId = -1;
    /**
     * Null until loadAddress succeeds, so taps on the area row before then do nothing.
     */
    private OptionsPickerView<AreaBean> areaPicker;


    public static void start(Context context) {
        ActivityBuilder.build(context, UserStoreActivity.class)
                .startActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_shop;
    }

    @Override
    protected Class<UserViewModel> initViewModel() {
        return UserViewModel.class;
    }

    @Override
    protected void initData() {
        regionEdit.setLength(40);
        shopEdit.setLength(50);
        contactsEdit.setLength(20);
        // Every field is read from the view model's current user, and the view fields must already
        // have been bound by initView.
        User user = mViewModel.getCurrentUser();
        shopEdit.setText(user.getDmname());
        String phone = user.getPhone();
        // Only an 11-character number is masked, keeping the first three and last four characters,
        // so 13812345678 becomes 138****5678. Any other length, an empty value or null is shown
        // unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String start = phone.substring(0, 3);
            int phoneLength = phone.length();
            String end = phone.substring(phoneLength - 4);
            phone = start + "****" + end;
            phoneText.setText(phone);
        } else {
            phoneText.setText(phone);
        }
        regionText.setText(user.getAreatxt());
        regionEdit.setText(user.getAddress());
        contactsEdit.setText(user.getLxname());
        observeAddress();
        String areaProvince = user.getAreaprovince();
        String areaCity = user.getAreacity();
        String arearegion = user.getArearegion();
        // Each stored code is parsed only when it is non-empty. Long.parseLong throws
        // NumberFormatException for anything but a decimal long, so these codes must be numeric
        // strings.
        if (!TextUtils.isEmpty(areaProvince)) {
            provinceId = Long.parseLong(user.getAreaprovince());
        }
        if (!TextUtils.isEmpty(areaCity)) {
            cityId = Long.parseLong(user.getAreacity());
        }
        if (!TextUtils.isEmpty(arearegion)) {
            regionId = Long.parseLong(user.getArearegion());
        }
        // combineLatest emits only after every source has emitted, and RxTextView.textChanges
        // emits the current text on subscribe. The button state is therefore set at once and
        // re-checked on each edit, including when the picker sets the area text. The button is
        // enabled only when all four texts are non-empty.
        addDisposable(Observable.combineLatest(RxTextView.textChanges(regionText), RxTextView.textChanges(regionEdit),
                        RxTextView.textChanges(shopEdit), RxTextView.textChanges(contactsEdit),
                        (area, detail, shop, contacts) ->
                                !TextUtils.isEmpty(area)
                                        && !TextUtils.isEmpty(detail)
                                        && !TextUtils.isEmpty(shop)
                                        && !TextUtils.isEmpty(contacts)
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isEnable -> saveButton.setEnabled(isEnable))
        );
    }

    @Override
    protected void initView() {

        setTitle(R.string.text_edit_store_info);
        regionText = findViewById(R.id.region_tv);
        regionEdit = findViewById(R.id.region_et);
        shopEdit = findViewById(R.id.shop_et);
        contactsEdit = findViewById(R.id.contacts_et);
        phoneText = findViewById(R.id.phone_tv);
        saveButton = findViewById(R.id.save_button);


        // Both the area row and the save button route through singleClick.
        setOnClickListener(R.id.region_rl, R.id.save_button);
    }

    @Override
    public void singleClick(View v) {
        switch (v.getId()) {
            case R.id.region_rl:
                hideKeyboard(v);
                // Skips the tap when the picker has not been built because the address list has
                // not loaded yet.
                if (null != areaPicker) {
                    areaPicker.show();
                }
                break;
            case R.id.save_button:
                submitStore();
                break;
        }

    }

    /**
     * 提交信息
     */
    public void submitStore() {
        String region = getStringByUI(regionText);
        String regionDetail = getStringByUI(regionEdit);
        String shopName = getStringByUI(shopEdit);
        String contacts = getStringByUI(contactsEdit);
        requestSave(region, regionDetail, shopName, contacts);
    }

    private void requestSave(String region, String regionDetail, String shopName, String contacts) {
        // Sends the picked ids, or the ids parsed from the stored codes, together with the four
        // texts.
        mViewModel.updateProfile(ApiParams.addressParams(provinceId, cityId, regionId, region, regionDetail, shopName, contacts)).observe(this, t ->
                t.handler(new RepCallBack<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        // Writes the saved values back into the cached user so later reads from
                        // AccountStore see them. The ids are stored as strings, so an unset
                        // regionId is cached as "-1".
                        AccountStore accountStore = AccountStore.getInstance();
                        User user = accountStore.getUser();
                        user.setAreatxt(region);
                        user.setAreaprovince(String.valueOf(provinceId));
                        user.setAreacity(String.valueOf(cityId));
                        user.setArearegion(String.valueOf(regionId));
                        user.setAddress(regionDetail);
                        user.setDmname(shopName);
                        user.setLxname(contacts);
                        accountStore.setUser(user);
                        // The payload is empty, so the event carries only the fact that a save
                        // succeeded. It is posted before finish closes this screen.
                        LiveEventBus.get("up_Store").post("");
                        finish();
                    }

                })
        );
    }

    private void observeAddress() {
        mViewModel.loadAddress().observe(this, t ->
                t.handler(new RepCallBack<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean dists) {
                        List<AreaBean> item1 = dists.getOptions1Items();
                        List<List<AreaBean>> item2 = dists.getOptions2Items();
                        List<List<List<AreaBean>>> item3 = dists.getOptions3Items();
                        // Builds the picker from the province, city and region lists in the
                        // response. It is only shown when the area row is tapped.
                        areaPicker = PickerUtils.showTimeOptions(getContext(), item1, item2, item3, new PickerUtils.MyOnOptionsListener(item1, item2, item3) {
                            @Override
                            public void optionsSelect(String string1, long id1, long id2, long id3) {
                                regionText.setText(string1);
                                provinceId = id1;
                                cityId = id2;
                                regionId = id3;
                            }
                        });
                    }
                })
        );
    }

}
