/*
 * Adds a ViewModel to BaseActivity. The concrete class's generic argument picks the ViewModel
 * type, and the instance is created before the base onCreate so it is ready inside initData.
 */
package com.dj.water.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dj.water.viewmodel.BaseViewModel;

import d.f.a.s.ViewModelHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @Description: 联合viewmodel 的基类Activity
 */

public abstract class BaseModelActivity<VM extends BaseViewModel> extends BaseActivity {

    public VM viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must precede super.onCreate, which calls initData; reversing them would leave viewModel
        // null there.
        initViewModel();
        super.onCreate(savedInstanceState);

    }

    public final void initViewModel() {
        if (viewModel == null) {
            // Reads the type argument of the direct superclass, e.g. LoginActivity extends
            // BaseModelActivity<LoginViewModel> yields LoginViewModel. A class that is not
            // directly parameterized falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) (((ParameterizedType) type).getActualTypeArguments()[0]);
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) ViewModelHelper.getViewModel(this, modelClass);
            viewModel.setLifecycleOwner(this);
        }

    }
}
