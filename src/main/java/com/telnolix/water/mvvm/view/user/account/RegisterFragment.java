/*
 * Dialog that completes a registration after phone verification. It takes the phone number and
 * verification code as arguments, fetches a store account from the server to display, and lets the
 * user choose a password. The view model is requested against the host activity rather than this
 * fragment. The register button is enabled only for a valid, repeated password. Submitting sends
 * the store account, password, phone and code; success opens the main screen, and failure
 * dismisses the dialog and posts "empty_login".
 */
package com.telnolix.water.mvvm.view.user.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dj.water.R;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.base.BaseDialogFragment;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;
import com.telnolix.water.mvvm.viewmodel.user.UserViewModel;
import com.telnolix.water.utils.ViewModelUtils;
import com.hjq.shape.view.ShapeButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class RegisterFragment extends BaseDialogFragment {

    private AppCompatEditText passwordEdit, repeatPasswordEdit;
    private AppCompatTextView storeText;
    private ShapeButton registerButton;
    private String phone, verifyCode;
    private UserViewModel userViewModel;

    public static RegisterFragment newInstance(String phone, String verifyCode) {

        // The values go into the arguments bundle so they survive re-creation of the fragment, and
        // onCreate reads them back.
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("verifyCode", verifyCode);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and are passed to registerUser as null.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            verifyCode = getArguments().getString("verifyCode");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_input_pass;
    }

    @Override
    protected void initDialogView(Bundle savedInstanceState) {
        passwordEdit = (AppCompatEditText) findViewById(R.id.et_password);
        repeatPasswordEdit = (AppCompatEditText) findViewById(R.id.et_repeat_password);
        storeText = (AppCompatTextView) findViewById(R.id.tv_store);
        registerButton = (ShapeButton) findViewById(R.id.tv_register);
        setOnClickListener(R.id.tv_register);
        userViewModel = ViewModelUtils.get(requireActivity(), UserViewModel.class);
        loadStoreAccount();
        bindPasswordValidation();
    }

    /**
     * Only tv_register is registered for clicks, so every click here is a register attempt.
     */
    @Override
    protected void onSingleClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        submitRegister();
    }

    private void bindPasswordValidation() {
        addDisposable(Observable.combineLatest(RxTextView.textChanges(passwordEdit), RxTextView.textChanges(repeatPasswordEdit),
                (password, repeat) -> isPasswordValid(password, repeat))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isEnable -> registerButton.setEnabled(isEnable))
        );
    }

    private static Boolean isPasswordValid(CharSequence password, CharSequence repeat) throws Throwable {
        // The password needs at least six characters and an exact match with the repeat field.
        // "abc123" entered twice enables the button, while "abc12" twice or "abc123" with "abc124"
        // does not.
        return password.length() >= 6 && StringUtils.equals(password, repeat);
    }

    private void submitRegister() {
        String password = getStringByUI(passwordEdit);
        String store = getStringByUI(storeText);
        // Only loadStoreAccount fills the store text. Until that request succeeds the field is
        // empty, and no registration is sent.
        if (TextUtils.isEmpty(store)) {
            showToast("\u83b7\u53d6\u95e8\u5e97\u8d26\u53f7\u5931\u8d25");
            return;
        }
        userViewModel.registerUser(store, password, phone, verifyCode)
                .observe(this, t -> t.handler(new RepCallBack<User>() {
                    @Override
                    public void onSuccess(User user) {
                        MainNavigator.getNavigator().openMain(requireActivity(), true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        showToastRes(R.string.sign_phone_exists);
                        dismiss();
                        LiveEventBus.get("empty_login").post("");
                    }
                }));


    }

    private void loadStoreAccount() {
        userViewModel.modifyPassword(ApiParams.withCode()).observe(this, t ->
                t.handler(new RepCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The returned string is the store account shown to the user and later
                        // submitted by submitRegister.
                        storeText.setText(s);
                    }
                })
        );
    }

    @Override
    protected float getSheetHeightRatio() {
        // Height ratio handed to the base dialog: 85 percent of whatever size the base measures
        // against.
        return 0.85f;
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
